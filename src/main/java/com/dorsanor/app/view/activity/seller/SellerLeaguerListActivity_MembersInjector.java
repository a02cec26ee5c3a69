/*
 * Fills the merchantPresenter field of a SellerLeaguerListActivity from a Dagger Provider.
 * injectMembers rejects a null activity with NullPointerException before calling get. The static
 * injectMerchantPresenter makes the same assignment without that check. Each injection calls get
 * again, so the provider's scope decides whether activities share one presenter.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerLeaguerListActivity_MembersInjector implements MembersInjector<SellerLeaguerListActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SellerLeaguerListActivity_MembersInjector(Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SellerLeaguerListActivity> create(Provider<MerchantPresenter> merchantPresenterProvider) {
    return new SellerLeaguerListActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(SellerLeaguerListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(SellerLeaguerListActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
