/*
 * Fills the merchantPresenter field of a SellerLeaguersStatisticsActivity from a Dagger Provider.
 * injectMembers throws NullPointerException for a null activity, then takes a value from the
 * provider. The static injectMerchantPresenter makes the same assignment without the null check.
 * Each call asks the provider anew, so sharing depends on its scope.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerLeaguersStatisticsActivity_MembersInjector implements MembersInjector<SellerLeaguersStatisticsActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SellerLeaguersStatisticsActivity_MembersInjector(Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SellerLeaguersStatisticsActivity> create(Provider<MerchantPresenter> merchantPresenterProvider) {
    return new SellerLeaguersStatisticsActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(SellerLeaguersStatisticsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(SellerLeaguersStatisticsActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
