/*
 * Dagger members injector that assigns the card-info activity's merchantPresenter from a Provider.
 * injectMembers throws NullPointerException for a null instance before assigning, while the static
 * injectMerchantPresenter assigns directly without that check.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashLeaguercardInfoActivity_MembersInjector
    implements MembersInjector<CashLeaguercardInfoActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public CashLeaguercardInfoActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<CashLeaguercardInfoActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new CashLeaguercardInfoActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(CashLeaguercardInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() is made for each injected instance; sharing depends on the provider's scope.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      CashLeaguercardInfoActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
