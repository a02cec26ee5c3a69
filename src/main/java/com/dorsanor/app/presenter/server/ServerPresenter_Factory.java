/*
 * Builds ServerPresenter instances: get() constructs a new presenter with its no-argument
 * constructor and hands it to the stored members injector to fill its fields before returning it,
 * so each call yields a separate instance. The static create method is a shortcut for the
 * constructor.
 */
package com.dorsanor.app.presenter.server;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServerPresenter_Factory implements Factory<ServerPresenter> {
  private final MembersInjector<ServerPresenter> serverPresenterMembersInjector;

  public ServerPresenter_Factory(MembersInjector<ServerPresenter> serverPresenterMembersInjector) {
    this.serverPresenterMembersInjector = serverPresenterMembersInjector;
  }

  @Override
  public ServerPresenter get() {
    return MembersInjectors.injectMembers(serverPresenterMembersInjector, new ServerPresenter());
  }

  public static Factory<ServerPresenter> create(
      MembersInjector<ServerPresenter> serverPresenterMembersInjector) {
    return new ServerPresenter_Factory(serverPresenterMembersInjector);
  }
}
