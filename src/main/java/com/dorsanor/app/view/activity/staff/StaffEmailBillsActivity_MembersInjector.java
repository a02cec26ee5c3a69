/*
 * Fills the staffPresenter field of a StaffEmailBillsActivity under Dagger's MembersInjector
 * contract: create and the constructor keep the Provider, and each injectMembers call asks it for
 * a presenter.
 */
package com.dorsanor.app.view.activity.staff;

import com.dorsanor.app.presenter.staff.StaffPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffEmailBillsActivity_MembersInjector implements MembersInjector<StaffEmailBillsActivity> {
  private final Provider<StaffPresenter> staffPresenterProvider;

  public StaffEmailBillsActivity_MembersInjector(Provider<StaffPresenter> staffPresenterProvider) {
    this.staffPresenterProvider = staffPresenterProvider;
  }

  public static MembersInjector<StaffEmailBillsActivity> create(Provider<StaffPresenter> staffPresenterProvider) {
    return new StaffEmailBillsActivity_MembersInjector(staffPresenterProvider);
  }

  @Override
  public void injectMembers(StaffEmailBillsActivity instance) {
    // A null instance fails here with a message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.staffPresenter = staffPresenterProvider.get();
  }

  /**
   * Does the same field write as injectMembers, for a caller passing its own provider.
   */
  public static void injectStaffPresenter(
      StaffEmailBillsActivity instance, Provider<StaffPresenter> staffPresenterProvider) {
    instance.staffPresenter = staffPresenterProvider.get();
  }
}
