/*
 * Injects the ServerPresenter field of ServerIndirectMerchantsActivity from a Provider held since
 * construction; create is a static factory for the same injector.
 */
package com.dorsanor.app.view.activity.server;

import com.dorsanor.app.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerIndirectMerchantsActivity_MembersInjector
    implements MembersInjector<ServerIndirectMerchantsActivity> {
  /**
   * Asked for a value at each injection, not at construction, so each activity gets whatever the
   * provider returns then.
   */
  private final Provider<ServerPresenter> serverPresenterProvider;

  public ServerIndirectMerchantsActivity_MembersInjector(
      Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<ServerIndirectMerchantsActivity> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new ServerIndirectMerchantsActivity_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(ServerIndirectMerchantsActivity instance) {
    // Rejects a null activity with NullPointerException before calling the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serverPresenter = serverPresenterProvider.get();
  }

  /**
   * Performs the same assignment with a provider given per call and no null check, so a null
   * instance fails when the field is written.
   */
  public static void injectServerPresenter(
      ServerIndirectMerchantsActivity instance, Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
