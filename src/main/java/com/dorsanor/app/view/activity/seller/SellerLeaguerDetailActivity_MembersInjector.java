/*
 * Assigns a MerchantPresenter from a dagger Provider to the package-private field of
 * SellerLeaguerDetailActivity. create wraps the provider in an injector, injectMembers rejects a
 * null activity before assigning, and the static injectMerchantPresenter performs the same
 * assignment without the null check. Each assignment calls get on the provider once, so whether
 * the activity receives a shared or a new presenter is decided by the provider.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerLeaguerDetailActivity_MembersInjector implements MembersInjector<SellerLeaguerDetailActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SellerLeaguerDetailActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SellerLeaguerDetailActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new SellerLeaguerDetailActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(SellerLeaguerDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(SellerLeaguerDetailActivity instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
