/*
 * Fills ActivationCodeActivity's injected serverPresenter field from a Provider. injectMembers
 * rejects a null activity with a NullPointerException before assigning, while the static
 * injectServerPresenter assigns with no null check. Each call asks the provider again, so whether
 * activities share one presenter depends on how the provider is built.
 */
package com.dorsanor.app.view.activity.server;

import com.dorsanor.app.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivationCodeActivity_MembersInjector
    implements MembersInjector<ActivationCodeActivity> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  public ActivationCodeActivity_MembersInjector(
      Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<ActivationCodeActivity> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new ActivationCodeActivity_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(ActivationCodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serverPresenter = serverPresenterProvider.get();
  }

  public static void injectServerPresenter(
      ActivationCodeActivity instance, Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
