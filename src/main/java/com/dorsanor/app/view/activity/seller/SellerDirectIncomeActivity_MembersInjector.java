/*
 * Injects the MerchantPresenter that SellerDirectIncomeActivity uses to fetch income data, taking
 * it from the held Provider and assigning the activity's field directly. injectMembers throws a
 * NullPointerException for a null activity, and the static injectMerchantPresenter assigns without
 * that check. Each call runs provider.get() afresh, so whether calls share a presenter depends on
 * the provider's scope.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerDirectIncomeActivity_MembersInjector implements MembersInjector<SellerDirectIncomeActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SellerDirectIncomeActivity_MembersInjector(Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SellerDirectIncomeActivity> create(Provider<MerchantPresenter> merchantPresenterProvider) {
    return new SellerDirectIncomeActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(SellerDirectIncomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      SellerDirectIncomeActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
