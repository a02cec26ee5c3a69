/*
 * Implements Dagger's MembersInjector for TraderCenterFragment by holding one Provider per
 * injected presenter and writing each into the fragment's package-visible field. injectMembers
 * rejects a null fragment with NullPointerException and then assigns both fields, while each
 * static helper assigns one field.
 */
package com.dorsanor.app.view.fragment;

import com.dorsanor.app.presenter.login.LoginPresenter;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TraderCenterFragment_MembersInjector implements MembersInjector<TraderCenterFragment> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  public TraderCenterFragment_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<TraderCenterFragment> create(
      Provider<MerchantPresenter> merchantPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    return new TraderCenterFragment_MembersInjector(
        merchantPresenterProvider, loginPresenterProvider);
  }

  /**
   * get() is called once per field on each injection, so whether the fragment receives a fresh or
   * a shared presenter depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(TraderCenterFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      TraderCenterFragment instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectLoginPresenter(
      TraderCenterFragment instance, Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
