/*
 * Sets StaffRefundListActivity's staffPresenter field from a Provider. injectMembers rejects a
 * null activity with a NullPointerException and then assigns provider.get(). The static
 * injectStaffPresenter does the same assignment without the null check, and create wraps a
 * provider in a new injector.
 */
package com.dorsanor.app.view.activity.staff;

import com.dorsanor.app.presenter.staff.StaffPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffRefundListActivity_MembersInjector
    implements MembersInjector<StaffRefundListActivity> {
  private final Provider<StaffPresenter> staffPresenterProvider;

  public StaffRefundListActivity_MembersInjector(Provider<StaffPresenter> staffPresenterProvider) {
    this.staffPresenterProvider = staffPresenterProvider;
  }

  public static MembersInjector<StaffRefundListActivity> create(
      Provider<StaffPresenter> staffPresenterProvider) {
    return new StaffRefundListActivity_MembersInjector(staffPresenterProvider);
  }

  @Override
  public void injectMembers(StaffRefundListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again rather than reusing an earlier value.
    instance.staffPresenter = staffPresenterProvider.get();
  }

  public static void injectStaffPresenter(
      StaffRefundListActivity instance, Provider<StaffPresenter> staffPresenterProvider) {
    instance.staffPresenter = staffPresenterProvider.get();
  }
}
