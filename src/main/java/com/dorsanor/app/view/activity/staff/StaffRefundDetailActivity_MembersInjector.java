/*
 * Fills the staffPresenter field of StaffRefundDetailActivity from a Provider. injectMembers
 * throws NullPointerException for a null activity and otherwise assigns provider.get(); the static
 * injectStaffPresenter makes the same assignment without checking for null. Both write the
 * package-visible field directly from this same-package class.
 */
package com.dorsanor.app.view.activity.staff;

import com.dorsanor.app.presenter.staff.StaffPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffRefundDetailActivity_MembersInjector implements MembersInjector<StaffRefundDetailActivity> {
  private final Provider<StaffPresenter> staffPresenterProvider;

  public StaffRefundDetailActivity_MembersInjector(Provider<StaffPresenter> staffPresenterProvider) {
    this.staffPresenterProvider = staffPresenterProvider;
  }

  public static MembersInjector<StaffRefundDetailActivity> create(
      Provider<StaffPresenter> staffPresenterProvider) {
    return new StaffRefundDetailActivity_MembersInjector(staffPresenterProvider);
  }

  @Override
  public void injectMembers(StaffRefundDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // get() is called on every injection, so whether activities share one presenter is up to the
      // provider.
      instance.staffPresenter = staffPresenterProvider.get();
    }
  }

  public static void injectStaffPresenter(StaffRefundDetailActivity instance,
      Provider<StaffPresenter> staffPresenterProvider) {
    instance.staffPresenter = staffPresenterProvider.get();
  }
}
