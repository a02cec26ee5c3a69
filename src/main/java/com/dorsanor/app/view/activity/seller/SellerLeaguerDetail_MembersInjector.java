/*
 * Assigns a MerchantPresenter from a dagger Provider to the package-private field of
 * SellerLeaguerDetail. create wraps the provider in an injector, injectMembers throws on a null
 * screen before assigning, and the static injectMerchantPresenter does the same assignment without
 * that check. Each assignment calls get on the provider once, so the provider decides whether the
 * presenter is shared or new.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerLeaguerDetail_MembersInjector implements MembersInjector<SellerLeaguerDetail> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SellerLeaguerDetail_MembersInjector(Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SellerLeaguerDetail> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new SellerLeaguerDetail_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(SellerLeaguerDetail instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(SellerLeaguerDetail instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
