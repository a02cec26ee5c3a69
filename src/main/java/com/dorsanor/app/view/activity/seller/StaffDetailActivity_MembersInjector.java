/*
 * Sets the merchantPresenter field of StaffDetailActivity from a Dagger provider, calling get()
 * once per injection. injectMembers throws NullPointerException for a null activity. The static
 * injectMerchantPresenter assigns the field on a given instance without that check.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffDetailActivity_MembersInjector implements MembersInjector<StaffDetailActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public StaffDetailActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    // The provider is kept unresolved until an activity is injected.
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<StaffDetailActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new StaffDetailActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(StaffDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      StaffDetailActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
