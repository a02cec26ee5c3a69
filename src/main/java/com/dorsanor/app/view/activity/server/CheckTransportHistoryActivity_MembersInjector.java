/*
 * Fills CheckTransportHistoryActivity's serverPresenter field from a Dagger Provider.
 * injectMembers checks the instance and assigns it, and the static method performs the same
 * assignment for a given instance.
 */
package com.dorsanor.app.view.activity.server;

import com.dorsanor.app.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckTransportHistoryActivity_MembersInjector implements MembersInjector<CheckTransportHistoryActivity> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  public CheckTransportHistoryActivity_MembersInjector(
      Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<CheckTransportHistoryActivity> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new CheckTransportHistoryActivity_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(CheckTransportHistoryActivity instance) {
    // A null activity fails immediately, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls provider.get, so sharing of the presenter follows the provider's scope.
    instance.serverPresenter = serverPresenterProvider.get();
  }

  /**
   * Same assignment as injectMembers but without the null check.
   */
  public static void injectServerPresenter(
      CheckTransportHistoryActivity instance, Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
