/*
 * Fills AllBusinessBillsActivity's merchantPresenter field from a Provider, either through
 * injectMembers on an instance or through the static injectMerchantPresenter helper. Every
 * injection calls provider.get() again, so sharing of the presenter is decided by the provider.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllBusinessBillsActivity_MembersInjector
    implements MembersInjector<AllBusinessBillsActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public AllBusinessBillsActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<AllBusinessBillsActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new AllBusinessBillsActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(AllBusinessBillsActivity instance) {
    // A null activity is rejected before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(AllBusinessBillsActivity instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    // This helper skips the null check, so a null instance throws at this assignment.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
