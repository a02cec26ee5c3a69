/*
 * Fills SellerLeaguerCostRecordsFragment's MerchantPresenter field from a Provider. create wraps
 * the provider, and injectMembers throws NullPointerException for a null fragment before it reads
 * from the provider. Each injection calls get once, so whether fragments share a presenter depends
 * on how the provider is bound.
 */
package com.dorsanor.app.view.fragment.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerLeaguerCostRecordsFragment_MembersInjector
    implements MembersInjector<SellerLeaguerCostRecordsFragment> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SellerLeaguerCostRecordsFragment_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SellerLeaguerCostRecordsFragment> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new SellerLeaguerCostRecordsFragment_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(SellerLeaguerCostRecordsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectMerchantPresenter(instance, merchantPresenterProvider);
  }

  public static void injectMerchantPresenter(SellerLeaguerCostRecordsFragment instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    // Assigns the field directly, which works because the field is package-visible and this class
    // is in the same package.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
