/*
 * Fills the two presenter fields of WithdrawActivity from providers. create and the constructor
 * keep one provider per field; injectMembers sets both fields, and each static method sets one.
 * The assignments go straight to the fields, so those fields must stay non-private and in this
 * package.
 */
package com.dorsanor.app.view.activity.server;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawActivity_MembersInjector implements MembersInjector<WithdrawActivity> {
  /**
   * Providers are kept rather than instances, so every injection asks them anew.
   */
  private final Provider<ServerPresenter> serverPresenterProvider;

  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public WithdrawActivity_MembersInjector(
      Provider<ServerPresenter> serverPresenterProvider,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<WithdrawActivity> create(
      Provider<ServerPresenter> serverPresenterProvider,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new WithdrawActivity_MembersInjector(serverPresenterProvider, merchantPresenterProvider);
  }

  @Override
  public void injectMembers(WithdrawActivity instance) {
    // A null activity throws before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are filled on every call, so injecting twice replaces the earlier presenters.
    instance.serverPresenter = serverPresenterProvider.get();
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  /**
   * Sets a single field without needing an injector instance.
   */
  public static void injectServerPresenter(
      WithdrawActivity instance, Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      WithdrawActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
