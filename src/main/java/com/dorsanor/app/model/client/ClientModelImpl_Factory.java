/*
 * Dagger factory that builds a ClientModelImpl with its no-argument constructor and then runs the
 * given MembersInjector on it, so each get call returns a new member-injected instance. The static
 * create method wraps an injector into this factory.
 */
package com.dorsanor.app.model.client;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ClientModelImpl_Factory implements Factory<ClientModelImpl> {
  private final MembersInjector<ClientModelImpl> clientModelImplMembersInjector;

  public ClientModelImpl_Factory(MembersInjector<ClientModelImpl> clientModelImplMembersInjector) {
    this.clientModelImplMembersInjector = clientModelImplMembersInjector;
  }

  @Override
  public ClientModelImpl get() {
    return MembersInjectors.injectMembers(
        clientModelImplMembersInjector, new ClientModelImpl());
  }

  public static Factory<ClientModelImpl> create(
      MembersInjector<ClientModelImpl> clientModelImplMembersInjector) {
    return new ClientModelImpl_Factory(clientModelImplMembersInjector);
  }
}
