/*
 * Supplies StaffModelImpl instances to Dagger: get() makes a new object through the no-argument
 * constructor and then runs the stored MembersInjector on it. Each call to get() yields a separate
 * instance; create() wraps the injector in a factory.
 */
package com.dorsanor.app.model.staff;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StaffModelImpl_Factory implements Factory<StaffModelImpl> {
  private final MembersInjector<StaffModelImpl> staffModelImplMembersInjector;

  public StaffModelImpl_Factory(MembersInjector<StaffModelImpl> staffModelImplMembersInjector) {
    this.staffModelImplMembersInjector = staffModelImplMembersInjector;
  }

  @Override
  public StaffModelImpl get() {
    // The object is built first and its members injected afterwards, so the constructor cannot
    // rely on anything injected.
    return MembersInjectors.injectMembers(
        staffModelImplMembersInjector, new StaffModelImpl());
  }

  public static Factory<StaffModelImpl> create(
      MembersInjector<StaffModelImpl> staffModelImplMembersInjector) {
    return new StaffModelImpl_Factory(staffModelImplMembersInjector);
  }
}
