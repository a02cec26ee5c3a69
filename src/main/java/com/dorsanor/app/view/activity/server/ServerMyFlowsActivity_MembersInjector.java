/*
 * Puts a ServerPresenter from a Provider into ServerMyFlowsActivity's serverPresenter field.
 * injectMembers fills the field on a whole instance, and injectServerPresenter sets that one field
 * alone. Both write the package-visible field directly, so the activity must keep it non-private.
 */
package com.dorsanor.app.view.activity.server;

import com.dorsanor.app.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerMyFlowsActivity_MembersInjector implements MembersInjector<ServerMyFlowsActivity> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  public ServerMyFlowsActivity_MembersInjector(Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<ServerMyFlowsActivity> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new ServerMyFlowsActivity_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(ServerMyFlowsActivity instance) {
    // A null instance fails here before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field takes whatever the provider returns on this call.
    instance.serverPresenter = serverPresenterProvider.get();
  }

  public static void injectServerPresenter(ServerMyFlowsActivity instance,
      Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
