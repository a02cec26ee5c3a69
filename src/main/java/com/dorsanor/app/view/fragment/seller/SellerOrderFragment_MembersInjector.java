/*
 * Sets SellerOrderFragment's MerchantPresenter from a Provider passed to the constructor or to
 * create. injectMembers rejects a null fragment with NullPointerException, then reads one
 * presenter from the provider. The static helper writes the package-visible field directly.
 */
package com.dorsanor.app.view.fragment.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerOrderFragment_MembersInjector
    implements MembersInjector<SellerOrderFragment> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SellerOrderFragment_MembersInjector(Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SellerOrderFragment> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new SellerOrderFragment_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(SellerOrderFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectMerchantPresenter(instance, merchantPresenterProvider);
  }

  public static void injectMerchantPresenter(SellerOrderFragment instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
