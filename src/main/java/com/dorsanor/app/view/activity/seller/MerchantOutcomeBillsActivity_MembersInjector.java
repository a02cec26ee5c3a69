/*
 * Fills MerchantOutcomeBillsActivity's injected presenter field from a Provider. create or the
 * constructor keeps the provider; injectMembers, after a null check, and the static
 * injectMerchantPresenter, without one, each copy provider.get() into the field.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantOutcomeBillsActivity_MembersInjector
    implements MembersInjector<MerchantOutcomeBillsActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public MerchantOutcomeBillsActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<MerchantOutcomeBillsActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new MerchantOutcomeBillsActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(MerchantOutcomeBillsActivity instance) {
    // Throws a NullPointerException for a null target before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call; whether the value is shared is up to its scoping.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      MerchantOutcomeBillsActivity instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
