/*
 * Fills AddStaffActivity's merchantPresenter field from a Provider, either through injectMembers
 * on an instance or through the static injectMerchantPresenter helper. Each call asks the provider
 * again, so whether activities share one presenter depends on that provider.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddStaffActivity_MembersInjector
    implements MembersInjector<AddStaffActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public AddStaffActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<AddStaffActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new AddStaffActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(AddStaffActivity instance) {
    // A null activity fails fast before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(AddStaffActivity instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    // This helper has no null check, so a null instance throws at the assignment.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
