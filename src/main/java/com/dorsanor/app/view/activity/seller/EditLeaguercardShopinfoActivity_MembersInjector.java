/*
 * Dagger injector that fills the merchantPresenter field of EditLeaguercardShopinfoActivity from a
 * provider. injectMembers rejects a null activity, and the static helper does the same assignment
 * without that check.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditLeaguercardShopinfoActivity_MembersInjector
    implements MembersInjector<EditLeaguercardShopinfoActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public EditLeaguercardShopinfoActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<EditLeaguercardShopinfoActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new EditLeaguercardShopinfoActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(EditLeaguercardShopinfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every call, so whether instances are shared depends on the provider's
    // scope.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  /**
   * Static form for use without an injector object; a null instance throws NullPointerException on
   * the assignment.
   */
  public static void injectMerchantPresenter(EditLeaguercardShopinfoActivity instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
