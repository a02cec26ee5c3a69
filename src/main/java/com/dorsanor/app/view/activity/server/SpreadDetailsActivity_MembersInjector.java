/*
 * Sets SpreadDetailsActivity's serverPresenter field from a Provider, calling get() on each
 * injection, so the provider decides whether instances are shared. injectMembers rejects a null
 * activity with NullPointerException, while the static injectServerPresenter sets the same field
 * without that check.
 */
package com.dorsanor.app.view.activity.server;

import com.dorsanor.app.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpreadDetailsActivity_MembersInjector
    implements MembersInjector<SpreadDetailsActivity> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  public SpreadDetailsActivity_MembersInjector(Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  /**
   * Wraps the given provider in a new injector.
   */
  public static MembersInjector<SpreadDetailsActivity> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new SpreadDetailsActivity_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(SpreadDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serverPresenter = serverPresenterProvider.get();
  }

  public static void injectServerPresenter(
      SpreadDetailsActivity instance, Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
