/*
 * Dagger Factory that builds each ClientPresenter with its no-argument constructor and then fills
 * its injected fields through the supplied MembersInjector, so callers get a ready instance from
 * get().
 */
package com.dorsanor.app.presenter.client;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ClientPresenter_Factory implements Factory<ClientPresenter> {
  private final MembersInjector<ClientPresenter> clientPresenterMembersInjector;

  public ClientPresenter_Factory(MembersInjector<ClientPresenter> clientPresenterMembersInjector) {
    this.clientPresenterMembersInjector = clientPresenterMembersInjector;
  }

  @Override
  public ClientPresenter get() {
    // Each call creates a new instance; no caching happens here.
    return MembersInjectors.injectMembers(
        clientPresenterMembersInjector, new ClientPresenter());
  }

  public static Factory<ClientPresenter> create(
      MembersInjector<ClientPresenter> clientPresenterMembersInjector) {
    return new ClientPresenter_Factory(clientPresenterMembersInjector);
  }
}
