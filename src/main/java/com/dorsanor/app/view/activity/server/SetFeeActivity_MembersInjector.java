/*
 * Supplies the ServerPresenter field of SetFeeActivity through Dagger's MembersInjector interface.
 * injectMembers rejects a null activity with a NullPointerException, then assigns the provider's
 * value. The static injectServerPresenter makes the same assignment without that check, and create
 * wraps a provider in a new injector.
 */
package com.dorsanor.app.view.activity.server;

import com.dorsanor.app.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetFeeActivity_MembersInjector implements MembersInjector<SetFeeActivity> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  public SetFeeActivity_MembersInjector(Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<SetFeeActivity> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new SetFeeActivity_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(SetFeeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serverPresenter = serverPresenterProvider.get();
  }

  public static void injectServerPresenter(SetFeeActivity instance,
      Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
