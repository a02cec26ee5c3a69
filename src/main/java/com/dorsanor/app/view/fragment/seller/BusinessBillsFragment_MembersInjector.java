/*
 * Dagger members injector for BusinessBillsFragment. It holds a provider of MerchantPresenter and,
 * in injectMembers, assigns provider.get() directly to the fragment's package-private
 * merchantPresenter field, which is why it sits in the fragment's package.
 */
package com.dorsanor.app.view.fragment.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessBillsFragment_MembersInjector implements MembersInjector<BusinessBillsFragment> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public BusinessBillsFragment_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<BusinessBillsFragment> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new BusinessBillsFragment_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(BusinessBillsFragment instance) {
    // A null fragment is rejected with NullPointerException before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  /**
   * Static form of the same field assignment, without the null check.
   */
  public static void injectMerchantPresenter(BusinessBillsFragment instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
