/*
 * Fills StaffDayFinanceDetailActivity's injected staffPresenter field from a Provider. create and
 * the constructor just store the provider. Each injection asks the provider again, so whether
 * instances are shared depends on how the provider is scoped.
 */
package com.dorsanor.app.view.activity.staff;

import com.dorsanor.app.presenter.staff.StaffPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffDayFinanceDetailActivity_MembersInjector implements MembersInjector<StaffDayFinanceDetailActivity> {
  private final Provider<StaffPresenter> staffPresenterProvider;

  public StaffDayFinanceDetailActivity_MembersInjector(Provider<StaffPresenter> staffPresenterProvider) {
    this.staffPresenterProvider = staffPresenterProvider;
  }

  public static MembersInjector<StaffDayFinanceDetailActivity> create(Provider<StaffPresenter> staffPresenterProvider) {
    return new StaffDayFinanceDetailActivity_MembersInjector(staffPresenterProvider);
  }

  @Override
  public void injectMembers(StaffDayFinanceDetailActivity instance) {
    // Rejects a null activity before touching it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.staffPresenter = staffPresenterProvider.get();
  }

  /**
   * Sets the field directly, with no null check on instance.
   */
  public static void injectStaffPresenter(
      StaffDayFinanceDetailActivity instance, Provider<StaffPresenter> staffPresenterProvider) {
    instance.staffPresenter = staffPresenterProvider.get();
  }
}
