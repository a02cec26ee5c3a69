/*
 * Assigns StaffPresenter's staffModel field from a Provider. This step must run before any
 * presenter method, since each one dereferences staffModel. Both injectMembers and the static
 * injectStaffModel take a value from the provider at the moment they are called.
 */
package com.dorsanor.app.presenter.staff;

import com.dorsanor.app.model.staff.StaffModelImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffPresenter_MembersInjector implements MembersInjector<StaffPresenter> {
  private final Provider<StaffModelImpl> staffModelProvider;

  public StaffPresenter_MembersInjector(Provider<StaffModelImpl> staffModelProvider) {
    this.staffModelProvider = staffModelProvider;
  }

  public static MembersInjector<StaffPresenter> create(
      Provider<StaffModelImpl> staffModelProvider) {
    return new StaffPresenter_MembersInjector(staffModelProvider);
  }

  @Override
  public void injectMembers(StaffPresenter instance) {
    // A null target fails fast here with a descriptive NullPointerException, instead of failing on
    // the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.staffModel = staffModelProvider.get();
  }

  /**
   * Static variant without the null check, so a null instance throws on the field write.
   */
  public static void injectStaffModel(
      StaffPresenter instance, Provider<StaffModelImpl> staffModelProvider) {
    instance.staffModel = staffModelProvider.get();
  }
}
