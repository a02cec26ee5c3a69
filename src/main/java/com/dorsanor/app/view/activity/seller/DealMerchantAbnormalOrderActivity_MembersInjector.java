/*
 * Fills DealMerchantAbnormalOrderActivity's merchantPresenter field from a Provider, with one
 * get() per injection. injectMembers throws a NullPointerException for a null activity. The static
 * injectMerchantPresenter assigns the same field without that check.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealMerchantAbnormalOrderActivity_MembersInjector implements MembersInjector<DealMerchantAbnormalOrderActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public DealMerchantAbnormalOrderActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<DealMerchantAbnormalOrderActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new DealMerchantAbnormalOrderActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(DealMerchantAbnormalOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigning directly is possible because the field is package-private and this class sits in
    // the same package.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(DealMerchantAbnormalOrderActivity instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
