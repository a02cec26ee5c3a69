/*
 * Fills the staffPresenter field of StaffOutcomeBillsActivity from a Provider. injectMembers
 * throws on a null activity and otherwise assigns provider.get(); the static injectStaffPresenter
 * does the same assignment without the null check. Both write the field directly, which works
 * because it is package-visible and this class is in the same package.
 */
package com.dorsanor.app.view.activity.staff;

import com.dorsanor.app.presenter.staff.StaffPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffOutcomeBillsActivity_MembersInjector implements MembersInjector<StaffOutcomeBillsActivity> {
  private final Provider<StaffPresenter> staffPresenterProvider;

  public StaffOutcomeBillsActivity_MembersInjector(Provider<StaffPresenter> staffPresenterProvider) {
    this.staffPresenterProvider = staffPresenterProvider;
  }

  public static MembersInjector<StaffOutcomeBillsActivity> create(
      Provider<StaffPresenter> staffPresenterProvider) {
    return new StaffOutcomeBillsActivity_MembersInjector(staffPresenterProvider);
  }

  @Override
  public void injectMembers(StaffOutcomeBillsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Takes a new get() on each injection, so whether activities share a presenter depends on
      // the provider.
      instance.staffPresenter = staffPresenterProvider.get();
    }
  }

  public static void injectStaffPresenter(StaffOutcomeBillsActivity instance,
      Provider<StaffPresenter> staffPresenterProvider) {
    instance.staffPresenter = staffPresenterProvider.get();
  }
}
