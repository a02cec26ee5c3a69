/*
 * Sets the merchantPresenter field of SellerScanLeaguercardActivity from a Provider, which is why
 * that field must not be private. The constructor and create keep a single provider. injectMembers
 * throws NullPointerException for a null activity, then calls get() once per injection. The static
 * injectMerchantPresenter makes the same assignment with a provider the caller supplies, and it
 * has no null check.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerScanLeaguercardActivity_MembersInjector
    implements MembersInjector<SellerScanLeaguercardActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SellerScanLeaguercardActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SellerScanLeaguercardActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new SellerScanLeaguercardActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(SellerScanLeaguercardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get() returns a shared or a new presenter depends on the scope behind the provider.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      SellerScanLeaguercardActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
