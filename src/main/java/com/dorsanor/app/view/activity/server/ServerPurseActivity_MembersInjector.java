/*
 * Puts two presenters into ServerPurseActivity, a ServerPresenter and a MerchantPresenter, each
 * from its own Provider. injectMembers fills both fields on an instance. injectServerPresenter and
 * injectMerchantPresenter each set one field alone. The fields are written directly, so they must
 * stay non-private in the activity.
 */
package com.dorsanor.app.view.activity.server;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerPurseActivity_MembersInjector
    implements MembersInjector<ServerPurseActivity> {
  /**
   * Each provider is held for the life of this injector and is asked again on every injection.
   */
  private final Provider<ServerPresenter> serverPresenterProvider;

  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public ServerPurseActivity_MembersInjector(
      Provider<ServerPresenter> serverPresenterProvider,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  /**
   * create just forwards both providers to the constructor, in the same order.
   */
  public static MembersInjector<ServerPurseActivity> create(
      Provider<ServerPresenter> serverPresenterProvider,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new ServerPurseActivity_MembersInjector(
        serverPresenterProvider, merchantPresenterProvider);
  }

  @Override
  public void injectMembers(ServerPurseActivity instance) {
    // A null instance fails here before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The server presenter is set before the merchant presenter, so one call to injectMembers
    // leaves both fields filled.
    instance.serverPresenter = serverPresenterProvider.get();
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  /**
   * This sets only serverPresenter; merchantPresenter keeps its current value.
   */
  public static void injectServerPresenter(
      ServerPurseActivity instance, Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      ServerPurseActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
