/*
 * Gives an ActiveSellerActivity its MerchantPresenter by writing the activity's merchantPresenter
 * field with the value from the stored Provider. The constructor and create only keep the
 * provider, and get is called only when injectMembers or injectMerchantPresenter runs.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveSellerActivity_MembersInjector implements MembersInjector<ActiveSellerActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public ActiveSellerActivity_MembersInjector(Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<ActiveSellerActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new ActiveSellerActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(ActiveSellerActivity instance) {
    // A null activity is rejected before the provider is used; the static helper below skips this
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      ActiveSellerActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
