/*
 * Fills the activity's merchantPresenter field from a Provider of MerchantPresenter. create() and
 * the constructor keep the provider, and each injection takes a fresh provider.get() value.
 * injectMembers rejects a null activity with NullPointerException, while the static
 * injectMerchantPresenter sets the field without that check.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditTimeLeaguercardRuleActivity_MembersInjector implements MembersInjector<EditTimeLeaguercardRuleActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public EditTimeLeaguercardRuleActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<EditTimeLeaguercardRuleActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new EditTimeLeaguercardRuleActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(EditTimeLeaguercardRuleActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the field directly, so it must stay visible within this package rather than private.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(EditTimeLeaguercardRuleActivity instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
