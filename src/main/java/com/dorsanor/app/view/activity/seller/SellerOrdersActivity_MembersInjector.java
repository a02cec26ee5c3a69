/*
 * Puts a MerchantPresenter into SellerOrdersActivity's merchantPresenter field through Dagger's
 * MembersInjector contract. create wraps a Provider, and both injectMembers and the static
 * injectMerchantPresenter pull one presenter from that Provider on every call.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerOrdersActivity_MembersInjector implements MembersInjector<SellerOrdersActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SellerOrdersActivity_MembersInjector(Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SellerOrdersActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new SellerOrdersActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(SellerOrdersActivity instance) {
    // A null activity fails at once with a NullPointerException, before the Provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  /**
   * Static route for callers that hold only a Provider and no injector. Unlike injectMembers, it
   * does no null check of its own.
   */
  public static void injectMerchantPresenter(SellerOrdersActivity instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
