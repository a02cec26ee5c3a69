/*
 * Assigns the MerchantPresenter field of a SellerCashFragment from a Provider. injectMembers
 * rejects a null fragment and fetches a fresh value from the provider on each call. The static
 * injectMerchantPresenter performs the same assignment without checking for null.
 */
package com.dorsanor.app.view.fragment.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerCashFragment_MembersInjector implements MembersInjector<SellerCashFragment> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SellerCashFragment_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SellerCashFragment> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new SellerCashFragment_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(SellerCashFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Because get() runs per injection, sharing one presenter between fragments depends on the
    // provider's scope.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(SellerCashFragment instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
