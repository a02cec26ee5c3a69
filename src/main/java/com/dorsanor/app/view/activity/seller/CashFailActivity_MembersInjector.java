/*
 * Dagger members injector that fills the activity's merchantPresenter field from a Provider.
 * injectMembers rejects a null instance with a NullPointerException and then assigns the
 * provider's result, while the static injectMerchantPresenter does the same assignment without the
 * null check.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashFailActivity_MembersInjector implements MembersInjector<CashFailActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public CashFailActivity_MembersInjector(Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<CashFailActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new CashFailActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(CashFailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether activities share one presenter depends on the
    // provider's scope.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      CashFailActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
