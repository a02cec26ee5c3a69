/*
 * Fills the staffPresenter field of a StaffDealRecordsFragment from a Provider stored at
 * construction. injectMembers rejects a null fragment with a NullPointerException. The static
 * injectStaffPresenter takes its own Provider and has no null check. Each injection calls get()
 * once, so whether fragments share one presenter depends on the Provider.
 */
package com.dorsanor.app.view.fragment.staff;

import com.dorsanor.app.presenter.staff.StaffPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffDealRecordsFragment_MembersInjector
    implements MembersInjector<StaffDealRecordsFragment> {
  private final Provider<StaffPresenter> staffPresenterProvider;

  public StaffDealRecordsFragment_MembersInjector(Provider<StaffPresenter> staffPresenterProvider) {
    this.staffPresenterProvider = staffPresenterProvider;
  }

  public static MembersInjector<StaffDealRecordsFragment> create(
      Provider<StaffPresenter> staffPresenterProvider) {
    return new StaffDealRecordsFragment_MembersInjector(staffPresenterProvider);
  }

  @Override
  public void injectMembers(StaffDealRecordsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.staffPresenter = staffPresenterProvider.get();
  }

  public static void injectStaffPresenter(StaffDealRecordsFragment instance,
      Provider<StaffPresenter> staffPresenterProvider) {
    instance.staffPresenter = staffPresenterProvider.get();
  }
}
