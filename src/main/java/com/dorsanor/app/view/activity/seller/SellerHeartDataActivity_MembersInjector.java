/*
 * Supplies SellerHeartDataActivity with its MerchantPresenter by writing a Provider's value
 * straight into the activity's merchantPresenter field. injectMembers refuses a null activity with
 * NullPointerException. The static injectMerchantPresenter does the same assignment without that
 * check.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerHeartDataActivity_MembersInjector implements MembersInjector<SellerHeartDataActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SellerHeartDataActivity_MembersInjector(Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SellerHeartDataActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new SellerHeartDataActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(SellerHeartDataActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each injection, so whether two activities share a presenter depends on
    // the provider.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(SellerHeartDataActivity instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
