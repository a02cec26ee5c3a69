/*
 * Sets the injected StaffPresenter on a StaffAllBusinessBillsActivity by assigning its
 * package-visible field from a Provider's get(). create wraps a provider in a new injector.
 * injectMembers throws NullPointerException for a null activity, whereas the static
 * injectStaffPresenter writes the field with no null check.
 */
package com.dorsanor.app.view.activity.staff;

import com.dorsanor.app.presenter.staff.StaffPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffAllBusinessBillsActivity_MembersInjector implements MembersInjector<StaffAllBusinessBillsActivity> {
  private final Provider<StaffPresenter> staffPresenterProvider;

  public StaffAllBusinessBillsActivity_MembersInjector(Provider<StaffPresenter> staffPresenterProvider) {
    this.staffPresenterProvider = staffPresenterProvider;
  }

  public static MembersInjector<StaffAllBusinessBillsActivity> create(
      Provider<StaffPresenter> staffPresenterProvider) {
    return new StaffAllBusinessBillsActivity_MembersInjector(staffPresenterProvider);
  }

  @Override
  public void injectMembers(StaffAllBusinessBillsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.staffPresenter = staffPresenterProvider.get();
  }

  public static void injectStaffPresenter(
      StaffAllBusinessBillsActivity instance, Provider<StaffPresenter> staffPresenterProvider) {
    instance.staffPresenter = staffPresenterProvider.get();
  }
}
