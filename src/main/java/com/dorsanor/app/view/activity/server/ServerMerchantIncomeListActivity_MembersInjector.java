/*
 * Injects the ServerPresenter field of ServerMerchantIncomeListActivity from a Provider held since
 * construction; create is a static factory for the same injector.
 */
package com.dorsanor.app.view.activity.server;

import com.dorsanor.app.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerMerchantIncomeListActivity_MembersInjector
    implements MembersInjector<ServerMerchantIncomeListActivity> {
  /**
   * Consulted on every injection rather than at construction, so each activity receives whatever
   * the provider returns at that time.
   */
  private final Provider<ServerPresenter> serverPresenterProvider;

  public ServerMerchantIncomeListActivity_MembersInjector(
      Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<ServerMerchantIncomeListActivity> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new ServerMerchantIncomeListActivity_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(ServerMerchantIncomeListActivity instance) {
    // A null activity throws NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serverPresenter = serverPresenterProvider.get();
  }

  /**
   * Assigns the field from a provider passed per call, with no null check, so a null instance
   * fails on the write.
   */
  public static void injectServerPresenter(
      ServerMerchantIncomeListActivity instance,
      Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
