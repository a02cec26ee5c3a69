/*
 * Dagger injector for EditPrescriptionLeaguercardRuleActivity that sets its merchantPresenter
 * field from a provider. injectMembers checks for a null activity first, while the static
 * injectMerchantPresenter performs only the assignment.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPrescriptionLeaguercardRuleActivity_MembersInjector
    implements MembersInjector<EditPrescriptionLeaguercardRuleActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public EditPrescriptionLeaguercardRuleActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<EditPrescriptionLeaguercardRuleActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new EditPrescriptionLeaguercardRuleActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(EditPrescriptionLeaguercardRuleActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider again on each injection; whether the presenter is shared depends on the
    // provider's binding scope.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  /**
   * Callers of this form must pass a non-null instance, or the assignment throws
   * NullPointerException.
   */
  public static void injectMerchantPresenter(EditPrescriptionLeaguercardRuleActivity instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
