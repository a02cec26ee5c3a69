/*
 * Fills DayFinanceDetailActivity's merchantPresenter field from a Provider, calling get() once per
 * injection. injectMembers rejects a null activity with a NullPointerException. The static
 * injectMerchantPresenter sets the same field with no null check.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DayFinanceDetailActivity_MembersInjector implements MembersInjector<DayFinanceDetailActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public DayFinanceDetailActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<DayFinanceDetailActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new DayFinanceDetailActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(DayFinanceDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-private in the activity, which lets this class in the same package
    // assign it directly.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(DayFinanceDetailActivity instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
