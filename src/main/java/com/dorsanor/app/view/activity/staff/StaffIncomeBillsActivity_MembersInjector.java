/*
 * Dagger members injector that fills StaffIncomeBillsActivity.staffPresenter by calling the
 * provider's get once per injection.
 */
package com.dorsanor.app.view.activity.staff;

import com.dorsanor.app.presenter.staff.StaffPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffIncomeBillsActivity_MembersInjector implements MembersInjector<StaffIncomeBillsActivity> {
  private final Provider<StaffPresenter> staffPresenterProvider;

  public StaffIncomeBillsActivity_MembersInjector(Provider<StaffPresenter> staffPresenterProvider) {
    this.staffPresenterProvider = staffPresenterProvider;
  }

  public static MembersInjector<StaffIncomeBillsActivity> create(
      Provider<StaffPresenter> staffPresenterProvider) {
    return new StaffIncomeBillsActivity_MembersInjector(staffPresenterProvider);
  }

  @Override
  public void injectMembers(StaffIncomeBillsActivity instance) {
    // A null activity fails here with a clear message rather than at the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.staffPresenter = staffPresenterProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check.
   */
  public static void injectStaffPresenter(
      StaffIncomeBillsActivity instance, Provider<StaffPresenter> staffPresenterProvider) {
    instance.staffPresenter = staffPresenterProvider.get();
  }
}
