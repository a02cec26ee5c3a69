/*
 * Fills the staffPresenter field of a StaffOrderFragment from a Provider stored at construction.
 * injectMembers throws a NullPointerException for a null fragment, while the static
 * injectStaffPresenter uses the Provider it is given and has no such check. Each call asks the
 * Provider for a presenter once, and that presenter must be in place before the fragment's
 * doBusiness requests orders.
 */
package com.dorsanor.app.view.fragment.staff;

import com.dorsanor.app.presenter.staff.StaffPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffOrderFragment_MembersInjector
    implements MembersInjector<StaffOrderFragment> {
  private final Provider<StaffPresenter> staffPresenterProvider;

  public StaffOrderFragment_MembersInjector(Provider<StaffPresenter> staffPresenterProvider) {
    this.staffPresenterProvider = staffPresenterProvider;
  }

  public static MembersInjector<StaffOrderFragment> create(
      Provider<StaffPresenter> staffPresenterProvider) {
    return new StaffOrderFragment_MembersInjector(staffPresenterProvider);
  }

  @Override
  public void injectMembers(StaffOrderFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.staffPresenter = staffPresenterProvider.get();
  }

  public static void injectStaffPresenter(StaffOrderFragment instance,
      Provider<StaffPresenter> staffPresenterProvider) {
    instance.staffPresenter = staffPresenterProvider.get();
  }
}
