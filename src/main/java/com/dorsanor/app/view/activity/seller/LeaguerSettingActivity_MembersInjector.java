/*
 * Supplies LeaguerSettingActivity's merchantPresenter field from a Dagger provider. create and the
 * constructor keep the provider. injectMembers asks it for a value on every call and assigns the
 * package-visible field directly. The static injectMerchantPresenter does the same with a provider
 * given per call.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaguerSettingActivity_MembersInjector
    implements MembersInjector<LeaguerSettingActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public LeaguerSettingActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<LeaguerSettingActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new LeaguerSettingActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(LeaguerSettingActivity instance) {
    // A null activity fails at once with an explicit NullPointerException, before the provider is
    // used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      LeaguerSettingActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
