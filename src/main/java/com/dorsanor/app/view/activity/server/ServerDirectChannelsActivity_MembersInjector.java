/*
 * Fills the activity's presenter field from a Provider, with one get() call per injection.
 */
package com.dorsanor.app.view.activity.server;

import com.dorsanor.app.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerDirectChannelsActivity_MembersInjector implements MembersInjector<ServerDirectChannelsActivity> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  public ServerDirectChannelsActivity_MembersInjector(Provider<ServerPresenter> serverPresenterProvider) {  
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<ServerDirectChannelsActivity> create(Provider<ServerPresenter> serverPresenterProvider) {  
      return new ServerDirectChannelsActivity_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(ServerDirectChannelsActivity instance) {  
    // injectMembers rejects a null target with a NullPointerException before touching the
    // provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serverPresenter = serverPresenterProvider.get();
  }

  /**
   * Static form of the same assignment, for a caller that already holds the instance; it has no
   * null check of its own.
   */
  public static void injectServerPresenter(
      ServerDirectChannelsActivity instance, Provider<ServerPresenter> serverPresenterProvider) {  
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
