/*
 * Fills the banner editor's injected MerchantPresenter field from a Provider, either through an
 * instance that keeps the provider or through the static helper that takes one directly. Each call
 * asks the provider for a value, so sharing of the presenter depends on how the provider is bound.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerEditBannerActivity_MembersInjector implements MembersInjector<SellerEditBannerActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SellerEditBannerActivity_MembersInjector(Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SellerEditBannerActivity> create(Provider<MerchantPresenter> merchantPresenterProvider) {
    return new SellerEditBannerActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(SellerEditBannerActivity instance) {
    // Only this path checks for null; the static helper would fail on a null instance with a plain
    // NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(SellerEditBannerActivity instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
