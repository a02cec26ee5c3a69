/*
 * Fills the activity's injected MerchantPresenter field from a Provider, either through an
 * instance that keeps the provider or through the static helper that takes one directly. Each call
 * asks the provider for a value, so whether activities share one presenter or get new ones depends
 * on how the provider is bound.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerDirectIncomeDetailsActivity_MembersInjector implements MembersInjector<SellerDirectIncomeDetailsActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SellerDirectIncomeDetailsActivity_MembersInjector(Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SellerDirectIncomeDetailsActivity> create(Provider<MerchantPresenter> merchantPresenterProvider) {
    return new SellerDirectIncomeDetailsActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(SellerDirectIncomeDetailsActivity instance) {
    // Only this path checks for null; injectMerchantPresenter would fail on a null instance with a
    // plain NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(SellerDirectIncomeDetailsActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
