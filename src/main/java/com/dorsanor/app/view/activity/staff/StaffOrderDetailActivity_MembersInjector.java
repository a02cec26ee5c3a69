/*
 * Fills the staffPresenter field of StaffOrderDetailActivity from a Provider of StaffPresenter.
 * injectMembers throws on a null activity; the static injectStaffPresenter makes the same
 * assignment without that check. The provider is asked on every injection, so its binding decides
 * whether instances are shared.
 */
package com.dorsanor.app.view.activity.staff;

import com.dorsanor.app.presenter.staff.StaffPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffOrderDetailActivity_MembersInjector implements MembersInjector<StaffOrderDetailActivity> {
  private final Provider<StaffPresenter> staffPresenterProvider;

  public StaffOrderDetailActivity_MembersInjector(
      Provider<StaffPresenter> staffPresenterProvider) {
    this.staffPresenterProvider = staffPresenterProvider;
  }

  public static MembersInjector<StaffOrderDetailActivity> create(
      Provider<StaffPresenter> staffPresenterProvider) {
    return new StaffOrderDetailActivity_MembersInjector(staffPresenterProvider);
  }

  @Override
  public void injectMembers(StaffOrderDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct write to the package-private field, possible because this class sits in the
    // activity's package.
    instance.staffPresenter = staffPresenterProvider.get();
  }

  public static void injectStaffPresenter(
      StaffOrderDetailActivity instance, Provider<StaffPresenter> staffPresenterProvider) {
    instance.staffPresenter = staffPresenterProvider.get();
  }
}
