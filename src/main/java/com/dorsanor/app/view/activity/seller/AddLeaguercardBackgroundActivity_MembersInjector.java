/*
 * Puts a MerchantPresenter taken from its Provider into the activity's merchantPresenter field,
 * either through an instance built by create or through the static injectMerchantPresenter.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddLeaguercardBackgroundActivity_MembersInjector implements MembersInjector<AddLeaguercardBackgroundActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public AddLeaguercardBackgroundActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<AddLeaguercardBackgroundActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new AddLeaguercardBackgroundActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(AddLeaguercardBackgroundActivity instance) {
    // A null activity is rejected with an explicit message before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  /**
   * Same assignment as injectMembers but without the null check; each call asks the provider
   * again.
   */
  public static void injectMerchantPresenter(AddLeaguercardBackgroundActivity instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
