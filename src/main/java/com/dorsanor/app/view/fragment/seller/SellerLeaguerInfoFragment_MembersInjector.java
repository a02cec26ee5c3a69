/*
 * Fills SellerLeaguerInfoFragment's MerchantPresenter field using the supplied Provider. create
 * builds the injector around that provider. injectMembers throws NullPointerException when the
 * fragment is null and otherwise calls get once per injection.
 */
package com.dorsanor.app.view.fragment.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerLeaguerInfoFragment_MembersInjector
    implements MembersInjector<SellerLeaguerInfoFragment> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SellerLeaguerInfoFragment_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SellerLeaguerInfoFragment> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new SellerLeaguerInfoFragment_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(SellerLeaguerInfoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectMerchantPresenter(instance, merchantPresenterProvider);
  }

  public static void injectMerchantPresenter(SellerLeaguerInfoFragment instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    // The field is package-visible, which lets this same-package class set it directly.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
