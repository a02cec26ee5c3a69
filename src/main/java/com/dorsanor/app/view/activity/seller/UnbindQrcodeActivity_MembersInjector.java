/*
 * Fills UnbindQrcodeActivity's merchantPresenter field from a Dagger Provider. injectMembers()
 * rejects a null instance and then assigns the result of get(). The static
 * injectMerchantPresenter() makes the same assignment without the null check.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnbindQrcodeActivity_MembersInjector implements MembersInjector<UnbindQrcodeActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public UnbindQrcodeActivity_MembersInjector(Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<UnbindQrcodeActivity> create(Provider<MerchantPresenter> merchantPresenterProvider) {
    return new UnbindQrcodeActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(UnbindQrcodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called again on every injection, so whether the same presenter instance comes back
    // depends on how the provider is scoped.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(UnbindQrcodeActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
