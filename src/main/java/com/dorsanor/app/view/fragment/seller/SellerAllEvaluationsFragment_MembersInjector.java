/*
 * Assigns the MerchantPresenter field of a SellerAllEvaluationsFragment from a Provider. An
 * instance made by create keeps the provider, and injectMembers fetches a value on each call and
 * rejects a null fragment. The static injectMerchantPresenter does the same assignment without the
 * null check.
 */
package com.dorsanor.app.view.fragment.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerAllEvaluationsFragment_MembersInjector implements MembersInjector<SellerAllEvaluationsFragment> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SellerAllEvaluationsFragment_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SellerAllEvaluationsFragment> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new SellerAllEvaluationsFragment_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(SellerAllEvaluationsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per injection, so whether fragments share one presenter depends on the
    // provider's scope.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(SellerAllEvaluationsFragment instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
