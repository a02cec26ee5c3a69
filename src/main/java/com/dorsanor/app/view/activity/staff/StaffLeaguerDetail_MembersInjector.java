/*
 * Dagger members injector for StaffLeaguerDetail. injectMembers checks for null and then sets
 * staffPresenter from the Provider; the static injectStaffPresenter does the same assignment
 * without the check.
 */
package com.dorsanor.app.view.activity.staff;

import com.dorsanor.app.presenter.staff.StaffPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffLeaguerDetail_MembersInjector implements MembersInjector<StaffLeaguerDetail> {
  private final Provider<StaffPresenter> staffPresenterProvider;

  public StaffLeaguerDetail_MembersInjector(Provider<StaffPresenter> staffPresenterProvider) {
    this.staffPresenterProvider = staffPresenterProvider;
  }

  public static MembersInjector<StaffLeaguerDetail> create(
      Provider<StaffPresenter> staffPresenterProvider) {
    return new StaffLeaguerDetail_MembersInjector(staffPresenterProvider);
  }

  @Override
  public void injectMembers(StaffLeaguerDetail instance) {
    // Rejects a null target with a NullPointerException before touching any field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.staffPresenter = staffPresenterProvider.get();
  }

  public static void injectStaffPresenter(
      StaffLeaguerDetail instance, Provider<StaffPresenter> staffPresenterProvider) {
    instance.staffPresenter = staffPresenterProvider.get();
  }
}
