/*
 * Supplies MerchantDirectPointIncomeListActivity with its MerchantPresenter. The presenter is
 * taken from a Provider held since construction, either through injectMembers or through the
 * static injectMerchantPresenter.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantDirectPointIncomeListActivity_MembersInjector implements MembersInjector<MerchantDirectPointIncomeListActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public MerchantDirectPointIncomeListActivity_MembersInjector(Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<MerchantDirectPointIncomeListActivity> create(Provider<MerchantPresenter> merchantPresenterProvider) {
    return new MerchantDirectPointIncomeListActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(MerchantDirectPointIncomeListActivity instance) {
    // Throws before touching the instance if no activity is given.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter comes from a new get() call on every injection, so the provider's scoping
    // decides whether activities share a presenter.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  /**
   * Assigns the field directly without the null check that injectMembers performs.
   */
  public static void injectMerchantPresenter(MerchantDirectPointIncomeListActivity instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
