/*
 * Puts a LoginPresenter into BindPhoneActivity's package-visible loginPresenter field. The
 * constructor and create only store the Provider. injectMembers and the static
 * injectLoginPresenter each call get() on it at injection time and assign the result. Only
 * injectMembers rejects a null activity.
 */
package com.dorsanor.app.view.activity;

import com.dorsanor.app.presenter.login.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneActivity_MembersInjector implements MembersInjector<BindPhoneActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  public BindPhoneActivity_MembersInjector(Provider<LoginPresenter> loginPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<BindPhoneActivity> create(
      Provider<LoginPresenter> loginPresenterProvider) {
    return new BindPhoneActivity_MembersInjector(loginPresenterProvider);
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    // Throws NullPointerException rather than dereferencing a missing activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectLoginPresenter(
      BindPhoneActivity instance, Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
