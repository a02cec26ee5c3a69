/*
 * Sets the StaffPresenter field of a StaffBusinessBillsFragment from a Provider, under Dagger's
 * MembersInjector contract. injectMembers rejects a null target with a NullPointerException. The
 * static injectStaffPresenter makes the same assignment for a caller that supplies its own
 * provider.
 */
package com.dorsanor.app.view.fragment.staff;

import com.dorsanor.app.presenter.staff.StaffPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffBusinessBillsFragment_MembersInjector
    implements MembersInjector<StaffBusinessBillsFragment> {
  private final Provider<StaffPresenter> staffPresenterProvider;

  public StaffBusinessBillsFragment_MembersInjector(
      Provider<StaffPresenter> staffPresenterProvider) {
    this.staffPresenterProvider = staffPresenterProvider;
  }

  public static MembersInjector<StaffBusinessBillsFragment> create(
      Provider<StaffPresenter> staffPresenterProvider) {
    return new StaffBusinessBillsFragment_MembersInjector(staffPresenterProvider);
  }

  @Override
  public void injectMembers(StaffBusinessBillsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes whatever provider.get() returns at that moment; nothing is cached in this
    // class.
    instance.staffPresenter = staffPresenterProvider.get();
  }

  public static void injectStaffPresenter(
      StaffBusinessBillsFragment instance, Provider<StaffPresenter> staffPresenterProvider) {
    instance.staffPresenter = staffPresenterProvider.get();
  }
}
