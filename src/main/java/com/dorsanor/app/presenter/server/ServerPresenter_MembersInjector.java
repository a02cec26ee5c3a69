/*
 * Fills a ServerPresenter's serverModel field from a Provider of ServerModelImpl. The instance
 * method throws NullPointerException on a null presenter before touching it, while the static
 * injectServerModel assigns directly with no such check. Both call provider.get() on every
 * injection, so whether presenters share one model depends on the provider.
 */
package com.dorsanor.app.presenter.server;

import com.dorsanor.app.model.server.ServerModelImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerPresenter_MembersInjector implements MembersInjector<ServerPresenter> {
  private final Provider<ServerModelImpl> serverModelProvider;

  public ServerPresenter_MembersInjector(Provider<ServerModelImpl> serverModelProvider) {
    this.serverModelProvider = serverModelProvider;
  }

  public static MembersInjector<ServerPresenter> create(
      Provider<ServerModelImpl> serverModelProvider) {
    return new ServerPresenter_MembersInjector(serverModelProvider);
  }

  @Override
  public void injectMembers(ServerPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serverModel = serverModelProvider.get();
  }

  public static void injectServerModel(ServerPresenter instance,
      Provider<ServerModelImpl> serverModelProvider) {
    instance.serverModel = serverModelProvider.get();
  }
}
