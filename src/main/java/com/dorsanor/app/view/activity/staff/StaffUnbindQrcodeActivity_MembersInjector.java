/*
 * Sets StaffUnbindQrcodeActivity's staffPresenter field from a Provider. injectMembers throws a
 * NullPointerException for a null activity and otherwise assigns provider.get(). The static
 * injectStaffPresenter performs the same assignment without that check, and create builds an
 * injector around a given provider.
 */
package com.dorsanor.app.view.activity.staff;

import com.dorsanor.app.presenter.staff.StaffPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffUnbindQrcodeActivity_MembersInjector
    implements MembersInjector<StaffUnbindQrcodeActivity> {
  private final Provider<StaffPresenter> staffPresenterProvider;

  public StaffUnbindQrcodeActivity_MembersInjector(
      Provider<StaffPresenter> staffPresenterProvider) {
    this.staffPresenterProvider = staffPresenterProvider;
  }

  public static MembersInjector<StaffUnbindQrcodeActivity> create(
      Provider<StaffPresenter> staffPresenterProvider) {
    return new StaffUnbindQrcodeActivity_MembersInjector(staffPresenterProvider);
  }

  @Override
  public void injectMembers(StaffUnbindQrcodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() call on every injection; nothing is cached here.
    instance.staffPresenter = staffPresenterProvider.get();
  }

  public static void injectStaffPresenter(
      StaffUnbindQrcodeActivity instance, Provider<StaffPresenter> staffPresenterProvider) {
    instance.staffPresenter = staffPresenterProvider.get();
  }
}
