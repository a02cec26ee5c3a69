/*
 * Fills the serverPresenter field of a ServerActiveCodesActivity from a Dagger Provider.
 * injectMembers rejects a null instance and then assigns the field. The static
 * injectServerPresenter does the same assignment without the null check.
 */
package com.dorsanor.app.view.activity.server;

import com.dorsanor.app.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerActiveCodesActivity_MembersInjector implements MembersInjector<ServerActiveCodesActivity> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  public ServerActiveCodesActivity_MembersInjector(
      Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<ServerActiveCodesActivity> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new ServerActiveCodesActivity_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(ServerActiveCodesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether activities share one presenter depends on how
    // the provider is scoped.
    instance.serverPresenter = serverPresenterProvider.get();
  }

  public static void injectServerPresenter(ServerActiveCodesActivity instance,
      Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
