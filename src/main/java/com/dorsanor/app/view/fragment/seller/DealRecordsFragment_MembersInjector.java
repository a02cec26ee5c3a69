/*
 * Dagger members injector for DealRecordsFragment. It keeps a MerchantPresenter provider and
 * writes provider.get() into the fragment's package-private merchantPresenter field, so it shares
 * the fragment's package.
 */
package com.dorsanor.app.view.fragment.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealRecordsFragment_MembersInjector implements MembersInjector<DealRecordsFragment> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public DealRecordsFragment_MembersInjector(Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<DealRecordsFragment> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new DealRecordsFragment_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(DealRecordsFragment instance) {
    // A null fragment raises NullPointerException before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  /**
   * Static variant that performs the same field assignment, without the null check.
   */
  public static void injectMerchantPresenter(DealRecordsFragment instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
