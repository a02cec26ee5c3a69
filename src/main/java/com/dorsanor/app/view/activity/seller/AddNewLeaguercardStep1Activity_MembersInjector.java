/*
 * Fills the activity's merchantPresenter field from a Dagger Provider. injectMembers and the
 * static injectMerchantPresenter each call get() once and assign the result. Whether that result
 * is shared or new depends on the provider's binding.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewLeaguercardStep1Activity_MembersInjector implements MembersInjector<AddNewLeaguercardStep1Activity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public AddNewLeaguercardStep1Activity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<AddNewLeaguercardStep1Activity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new AddNewLeaguercardStep1Activity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(AddNewLeaguercardStep1Activity instance) {
    // Rejects a null activity before touching its field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  /**
   * Lets a caller inject the presenter field alone without building an injector instance.
   */
  public static void injectMerchantPresenter(
      AddNewLeaguercardStep1Activity instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
