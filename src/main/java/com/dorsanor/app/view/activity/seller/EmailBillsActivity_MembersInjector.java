/*
 * Fills the activity's merchantPresenter field from a Provider of MerchantPresenter, taking a
 * fresh provider.get() value on each call. injectMembers rejects a null activity with
 * NullPointerException, while the static injectMerchantPresenter assigns without that check.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailBillsActivity_MembersInjector implements MembersInjector<EmailBillsActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public EmailBillsActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<EmailBillsActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new EmailBillsActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(EmailBillsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment, so the field must stay visible within this package rather than private.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(EmailBillsActivity instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
