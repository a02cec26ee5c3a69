/*
 * Dagger injector that fills ShopenterInfoActivity's two presenter fields. It keeps one provider
 * per presenter. On each injectMembers call it asks each provider for a value and assigns it
 * straight to the package-visible field, and the static inject methods do the same for one field
 * at a time. A null activity is rejected with NullPointerException before any field is touched.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.common.CommonPresenter;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopenterInfoActivity_MembersInjector
    implements MembersInjector<ShopenterInfoActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public ShopenterInfoActivity_MembersInjector(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  /**
   * Same as the constructor, but returns the result as the MembersInjector interface.
   */
  public static MembersInjector<ShopenterInfoActivity> create(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new ShopenterInfoActivity_MembersInjector(
        commonPresenterProvider, merchantPresenterProvider);
  }

  @Override
  public void injectMembers(ShopenterInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether instances are shared depends on the
    // providers' scope.
    instance.commonPresenter = commonPresenterProvider.get();
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectCommonPresenter(
      ShopenterInfoActivity instance, Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      ShopenterInfoActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
