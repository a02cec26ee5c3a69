/*
 * Dagger members injector that sets the category activity's merchantPresenter from a Provider.
 * injectMembers throws NullPointerException on a null instance first, while the static
 * injectMerchantPresenter assigns without checking.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CatageryActivity_MembersInjector implements MembersInjector<CatageryActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public CatageryActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<CatageryActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new CatageryActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(CatageryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so sharing depends on the provider's scope.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      CatageryActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
