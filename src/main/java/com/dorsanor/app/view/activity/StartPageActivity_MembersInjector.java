/*
 * Gives a StartPageActivity its loginPresenter: the provider passed in is held once, and its get()
 * result is written into the activity's field each time an instance is injected.
 */
package com.dorsanor.app.view.activity;

import com.dorsanor.app.presenter.login.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartPageActivity_MembersInjector implements MembersInjector<StartPageActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  public StartPageActivity_MembersInjector(Provider<LoginPresenter> loginPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<StartPageActivity> create(Provider<LoginPresenter> loginPresenterProvider) {
    return new StartPageActivity_MembersInjector(loginPresenterProvider);
  }

  @Override
  public void injectMembers(StartPageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginPresenter = loginPresenterProvider.get();
  }

  /**
   * Static form that fills only this field; unlike injectMembers it does no null check first, so a
   * null instance fails on the field write itself.
   */
  public static void injectLoginPresenter(
      StartPageActivity instance, Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
