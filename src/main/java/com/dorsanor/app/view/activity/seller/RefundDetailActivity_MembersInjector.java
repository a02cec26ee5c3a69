/*
 * Fills the MerchantPresenter field of RefundDetailActivity from a Provider. injectMembers checks
 * the activity and then assigns a value taken from the provider on each call. The static
 * injectMerchantPresenter makes the same assignment without the null check.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundDetailActivity_MembersInjector
    implements MembersInjector<RefundDetailActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public RefundDetailActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<RefundDetailActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new RefundDetailActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(RefundDetailActivity instance) {
    if (instance == null) {
      // A null activity is rejected before anything is assigned.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a value from the provider; whether it is the same instance each time depends
    // on the provider's scope.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      RefundDetailActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
