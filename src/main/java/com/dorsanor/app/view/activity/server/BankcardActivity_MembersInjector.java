/*
 * Fills BankcardActivity's two injected presenter fields, ServerPresenter and MerchantPresenter,
 * from their Providers. injectMembers rejects a null activity with a NullPointerException and then
 * sets both fields, server first. The two static methods each set one field with no null check.
 * Every call asks the provider again, so whether presenters are shared depends on how the
 * providers are built.
 */
package com.dorsanor.app.view.activity.server;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankcardActivity_MembersInjector implements MembersInjector<BankcardActivity> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public BankcardActivity_MembersInjector(
      Provider<ServerPresenter> serverPresenterProvider,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  /**
   * Static factory that only wraps the constructor; both providers are kept for later
   * injectMembers calls.
   */
  public static MembersInjector<BankcardActivity> create(
      Provider<ServerPresenter> serverPresenterProvider,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new BankcardActivity_MembersInjector(serverPresenterProvider, merchantPresenterProvider);
  }

  @Override
  public void injectMembers(BankcardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serverPresenter = serverPresenterProvider.get();
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectServerPresenter(
      BankcardActivity instance, Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      BankcardActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
