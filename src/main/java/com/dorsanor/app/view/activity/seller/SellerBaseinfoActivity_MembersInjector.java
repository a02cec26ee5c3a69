/*
 * Supplies SellerBaseinfoActivity with its MerchantPresenter by taking one from the held Provider
 * and writing it straight into the activity's field. The constructor and create() only wrap the
 * provider. injectMembers rejects a null activity before assigning, while the static
 * injectMerchantPresenter makes the same assignment without that check.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerBaseinfoActivity_MembersInjector implements MembersInjector<SellerBaseinfoActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SellerBaseinfoActivity_MembersInjector(Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SellerBaseinfoActivity> create(Provider<MerchantPresenter> merchantPresenterProvider) {
    return new SellerBaseinfoActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(SellerBaseinfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether repeated injections share one presenter
    // depends on how that provider is scoped.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      SellerBaseinfoActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
