/*
 * Supplies StartLoginActivity with its LoginPresenter by assigning the field from a Provider.
 * create builds the injector, and injectMembers applies it to one activity and rejects null.
 */
package com.dorsanor.app.view.activity;

import com.dorsanor.app.presenter.login.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartLoginActivity_MembersInjector implements MembersInjector<StartLoginActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  public StartLoginActivity_MembersInjector(Provider<LoginPresenter> loginPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<StartLoginActivity> create(
      Provider<LoginPresenter> loginPresenterProvider) {
    return new StartLoginActivity_MembersInjector(loginPresenterProvider);
  }

  @Override
  public void injectMembers(StartLoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginPresenter = loginPresenterProvider.get();
  }

  /**
   * Assigns the presenter directly, without checking the instance for null.
   */
  public static void injectLoginPresenter(
      StartLoginActivity instance, Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
