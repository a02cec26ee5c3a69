/*
 * Sets the single @Inject field of StaffAuthorityActivity, merchantPresenter, from a Dagger
 * provider. injectMembers rejects a null activity with NullPointerException and asks the provider
 * once per injection. The static method does the same assignment on a given instance.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffAuthorityActivity_MembersInjector implements MembersInjector<StaffAuthorityActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public StaffAuthorityActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    // The provider is stored unresolved, so each injection asks it again for a presenter.
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<StaffAuthorityActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new StaffAuthorityActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(StaffAuthorityActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      StaffAuthorityActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
