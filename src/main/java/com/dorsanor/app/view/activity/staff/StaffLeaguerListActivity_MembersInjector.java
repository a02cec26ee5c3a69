/*
 * Fills the staffPresenter field of StaffLeaguerListActivity from a Provider of StaffPresenter.
 * injectMembers rejects a null activity, while the static injectStaffPresenter writes the same
 * field without that check. Each injection asks the provider again, so whether activities share
 * one presenter depends on how the provider is bound.
 */
package com.dorsanor.app.view.activity.staff;

import com.dorsanor.app.presenter.staff.StaffPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffLeaguerListActivity_MembersInjector implements MembersInjector<StaffLeaguerListActivity> {
  private final Provider<StaffPresenter> staffPresenterProvider;

  public StaffLeaguerListActivity_MembersInjector(Provider<StaffPresenter> staffPresenterProvider) {
    this.staffPresenterProvider = staffPresenterProvider;
  }

  public static MembersInjector<StaffLeaguerListActivity> create(
      Provider<StaffPresenter> staffPresenterProvider) {
    return new StaffLeaguerListActivity_MembersInjector(staffPresenterProvider);
  }

  @Override
  public void injectMembers(StaffLeaguerListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the package-private field directly, which works only because this class is in the
    // activity's package.
    instance.staffPresenter = staffPresenterProvider.get();
  }

  public static void injectStaffPresenter(
      StaffLeaguerListActivity instance, Provider<StaffPresenter> staffPresenterProvider) {
    instance.staffPresenter = staffPresenterProvider.get();
  }
}
