/*
 * Gives EditLeaguercardActivity the MerchantPresenter it uses for loading and deleting cards. It
 * takes the presenter from a Provider and writes it to the package-visible field. create() wraps
 * the Provider in an injector. injectMembers() rejects a null target before assigning, while the
 * static injectMerchantPresenter() assigns without that check.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditLeaguercardActivity_MembersInjector implements MembersInjector<EditLeaguercardActivity> {
  /**
   * Kept for the injector's lifetime; get() is called once for each injected activity.
   */
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public EditLeaguercardActivity_MembersInjector(Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<EditLeaguercardActivity> create(Provider<MerchantPresenter> merchantPresenterProvider) {
    return new EditLeaguercardActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(EditLeaguercardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(EditLeaguercardActivity instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
