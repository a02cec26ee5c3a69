/*
 * Supplies StaffPresenter instances for Dagger. get() builds a fresh presenter with the
 * no-argument constructor and runs the members injector on it. Each call therefore yields a new
 * instance whose staffModel is already set.
 */
package com.dorsanor.app.presenter.staff;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StaffPresenter_Factory implements Factory<StaffPresenter> {
  private final MembersInjector<StaffPresenter> staffPresenterMembersInjector;

  public StaffPresenter_Factory(MembersInjector<StaffPresenter> staffPresenterMembersInjector) {
    this.staffPresenterMembersInjector = staffPresenterMembersInjector;
  }

  @Override
  public StaffPresenter get() {
    return MembersInjectors.injectMembers(
        staffPresenterMembersInjector, new StaffPresenter());
  }

  /**
   * Static entry point; it only wraps the injector, and no presenter is built until get() is
   * called.
   */
  public static Factory<StaffPresenter> create(
      MembersInjector<StaffPresenter> staffPresenterMembersInjector) {
    return new StaffPresenter_Factory(staffPresenterMembersInjector);
  }
}
