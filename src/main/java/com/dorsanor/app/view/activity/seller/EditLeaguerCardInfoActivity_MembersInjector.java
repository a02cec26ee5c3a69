/*
 * Supplies EditLeaguerCardInfoActivity with its MerchantPresenter by writing the package-visible
 * field from a Provider. create() wraps the Provider in an injector. injectMembers() is the path
 * used through the MembersInjector interface, and the static injectMerchantPresenter() makes the
 * same assignment for a caller that holds its own Provider.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditLeaguerCardInfoActivity_MembersInjector implements MembersInjector<EditLeaguerCardInfoActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public EditLeaguerCardInfoActivity_MembersInjector(Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<EditLeaguerCardInfoActivity> create(Provider<MerchantPresenter> merchantPresenterProvider) {
    return new EditLeaguerCardInfoActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(EditLeaguerCardInfoActivity instance) {
    // A null target fails at once with a NullPointerException, before the Provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(EditLeaguerCardInfoActivity instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    // Unlike injectMembers(), this path has no null check on the instance.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
