/*
 * Fills ShopInfoActivity's merchantPresenter field from a Provider, meeting Dagger's
 * MembersInjector contract. injectMembers rejects a null instance, then delegates to the static
 * injectMerchantPresenter. That method calls get() on each injection, so whether the presenter is
 * shared or new depends on the provider's scope.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopInfoActivity_MembersInjector
    implements MembersInjector<ShopInfoActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public ShopInfoActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<ShopInfoActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new ShopInfoActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(ShopInfoActivity instance) {
    // Failing early gives a clear message instead of an error inside the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectMerchantPresenter(instance, merchantPresenterProvider);
  }

  public static void injectMerchantPresenter(
      ShopInfoActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    // Assigns the package-visible field directly, replacing any earlier value.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
