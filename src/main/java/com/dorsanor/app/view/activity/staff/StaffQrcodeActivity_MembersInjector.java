/*
 * Fills the staffPresenter field of StaffQrcodeActivity from a Provider. injectMembers throws
 * NullPointerException for a null activity and otherwise assigns provider.get(); the static
 * injectStaffPresenter assigns the same field without that check. Direct field writes work because
 * the field is package-visible.
 */
package com.dorsanor.app.view.activity.staff;

import com.dorsanor.app.presenter.staff.StaffPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffQrcodeActivity_MembersInjector implements MembersInjector<StaffQrcodeActivity> {
  private final Provider<StaffPresenter> staffPresenterProvider;

  public StaffQrcodeActivity_MembersInjector(Provider<StaffPresenter> staffPresenterProvider) {
    this.staffPresenterProvider = staffPresenterProvider;
  }

  public static MembersInjector<StaffQrcodeActivity> create(
      Provider<StaffPresenter> staffPresenterProvider) {
    return new StaffQrcodeActivity_MembersInjector(staffPresenterProvider);
  }

  @Override
  public void injectMembers(StaffQrcodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Each injection calls get() again, so presenter sharing is decided by the provider.
      instance.staffPresenter = staffPresenterProvider.get();
    }
  }

  public static void injectStaffPresenter(StaffQrcodeActivity instance,
      Provider<StaffPresenter> staffPresenterProvider) {
    instance.staffPresenter = staffPresenterProvider.get();
  }
}
