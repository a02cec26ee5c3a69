/*
 * Fills the serverPresenter field of a ServerBatchTransportActivecodeActivity from a Dagger
 * Provider. injectMembers throws on a null instance before assigning. The static
 * injectServerPresenter performs the same assignment without that check.
 */
package com.dorsanor.app.view.activity.server;

import com.dorsanor.app.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerBatchTransportActivecodeActivity_MembersInjector implements MembersInjector<ServerBatchTransportActivecodeActivity> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  public ServerBatchTransportActivecodeActivity_MembersInjector(
      Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<ServerBatchTransportActivecodeActivity> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new ServerBatchTransportActivecodeActivity_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(ServerBatchTransportActivecodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() call runs on each injection, so whether the presenter is shared follows from the
    // provider's scope.
    instance.serverPresenter = serverPresenterProvider.get();
  }

  public static void injectServerPresenter(ServerBatchTransportActivecodeActivity instance,
      Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
