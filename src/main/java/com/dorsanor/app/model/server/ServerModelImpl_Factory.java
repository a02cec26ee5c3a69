/*
 * Dagger provider for ServerModelImpl: get builds a fresh instance with the no-argument
 * constructor each time, then runs it through the stored members injector before returning it.
 */
package com.dorsanor.app.model.server;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ServerModelImpl_Factory implements Factory<ServerModelImpl> {
  private final MembersInjector<ServerModelImpl> serverModelImplMembersInjector;

  public ServerModelImpl_Factory(MembersInjector<ServerModelImpl> serverModelImplMembersInjector) {
    this.serverModelImplMembersInjector = serverModelImplMembersInjector;
  }

  @Override
  public ServerModelImpl get() {
    // No caching occurs here, so every get call yields a distinct ServerModelImpl object.
    return MembersInjectors.injectMembers(serverModelImplMembersInjector, new ServerModelImpl());
  }

  public static Factory<ServerModelImpl> create(
      MembersInjector<ServerModelImpl> serverModelImplMembersInjector) {
    return new ServerModelImpl_Factory(serverModelImplMembersInjector);
  }
}
