/*
 * Fills the activity's merchantPresenter field from a Provider when the Dagger component injects
 * the activity, so the field is set before the presenter is used.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerLeaguerCardSettingActivity_MembersInjector implements MembersInjector<SellerLeaguerCardSettingActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SellerLeaguerCardSettingActivity_MembersInjector(Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SellerLeaguerCardSettingActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new SellerLeaguerCardSettingActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(SellerLeaguerCardSettingActivity instance) {
    // A null instance fails at once with a message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  /**
   * Static form that sets the same field from a given provider without creating an injector.
   */
  public static void injectMerchantPresenter(
      SellerLeaguerCardSettingActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
