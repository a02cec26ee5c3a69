/*
 * Sets the MerchantPresenter field of MerchantAbroadIncomeListActivity from a Provider. Both
 * injectMembers and the static injectMerchantPresenter assign the field by calling get() on the
 * provider each time they run.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantAbroadIncomeListActivity_MembersInjector implements MembersInjector<MerchantAbroadIncomeListActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public MerchantAbroadIncomeListActivity_MembersInjector(Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<MerchantAbroadIncomeListActivity> create(Provider<MerchantPresenter> merchantPresenterProvider) {
    return new MerchantAbroadIncomeListActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(MerchantAbroadIncomeListActivity instance) {
    // A null activity is rejected with a message before any assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh get() from the provider. Whether this returns the same presenter
    // depends on how the provider is scoped.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  /**
   * The static form does no null check, so a null instance fails on the assignment itself.
   */
  public static void injectMerchantPresenter(MerchantAbroadIncomeListActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
