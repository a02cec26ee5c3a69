/*
 * Fills the serverPresenter field of a ServerChannelIncomeListActivity from a Dagger Provider.
 * injectMembers throws on a null instance before assigning. The static injectServerPresenter does
 * the same assignment without the null check.
 */
package com.dorsanor.app.view.activity.server;

import com.dorsanor.app.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerChannelIncomeListActivity_MembersInjector implements MembersInjector<ServerChannelIncomeListActivity> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  public ServerChannelIncomeListActivity_MembersInjector(
      Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<ServerChannelIncomeListActivity> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new ServerChannelIncomeListActivity_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(ServerChannelIncomeListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so whether a single presenter is reused depends on how the
    // provider is scoped.
    instance.serverPresenter = serverPresenterProvider.get();
  }

  public static void injectServerPresenter(ServerChannelIncomeListActivity instance,
      Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
