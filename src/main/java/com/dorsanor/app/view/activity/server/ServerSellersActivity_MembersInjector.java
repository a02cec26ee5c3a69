/*
 * Supplies the ServerPresenter field of ServerSellersActivity through Dagger's MembersInjector
 * interface. injectMembers throws a NullPointerException for a null activity, then assigns what
 * the provider returns. The static injectServerPresenter makes the same assignment without the
 * null check. create is a static factory that wraps the given provider in a new injector.
 */
package com.dorsanor.app.view.activity.server;

import com.dorsanor.app.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerSellersActivity_MembersInjector implements MembersInjector<ServerSellersActivity> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  public ServerSellersActivity_MembersInjector(Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<ServerSellersActivity> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new ServerSellersActivity_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(ServerSellersActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serverPresenter = serverPresenterProvider.get();
  }

  public static void injectServerPresenter(ServerSellersActivity instance,
      Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
