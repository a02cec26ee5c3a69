/*
 * Supplies CommonModelImpl instances to the injector. get() builds a fresh object with the
 * no-argument constructor and then runs the stored MembersInjector on it, so each call returns a
 * new, member-injected instance and nothing is cached.
 */
package com.dorsanor.app.model.common;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CommonModelImpl_Factory implements Factory<CommonModelImpl> {
  private final MembersInjector<CommonModelImpl> commonModelImplMembersInjector;

  public CommonModelImpl_Factory(
      MembersInjector<CommonModelImpl> commonModelImplMembersInjector) {
    this.commonModelImplMembersInjector = commonModelImplMembersInjector;
  }

  @Override
  public CommonModelImpl get() {
    return MembersInjectors.injectMembers(
        commonModelImplMembersInjector, new CommonModelImpl());
  }

  public static Factory<CommonModelImpl> create(
      MembersInjector<CommonModelImpl> commonModelImplMembersInjector) {
    return new CommonModelImpl_Factory(commonModelImplMembersInjector);
  }
}
