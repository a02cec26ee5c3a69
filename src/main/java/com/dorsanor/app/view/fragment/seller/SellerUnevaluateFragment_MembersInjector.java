/*
 * Fills SellerUnevaluateFragment's merchantPresenter field from a Provider, following dagger's
 * MembersInjector contract. injectMembers throws NullPointerException for a null fragment and
 * otherwise calls get() on the provider each time it runs. The static injectMerchantPresenter sets
 * the same field without that null check.
 */
package com.dorsanor.app.view.fragment.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerUnevaluateFragment_MembersInjector implements MembersInjector<SellerUnevaluateFragment> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SellerUnevaluateFragment_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SellerUnevaluateFragment> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new SellerUnevaluateFragment_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(SellerUnevaluateFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether repeated injections share one presenter depends on the provider that was passed in.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      SellerUnevaluateFragment instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
