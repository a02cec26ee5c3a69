/*
 * Builds LoginPresenter instances for Dagger. get() calls the no-arg constructor and runs the
 * stored members injector on the new object before returning it, so each presenter handed out
 * already has loginModel set. create() is the static entry that wraps a given injector.
 */
package com.dorsanor.app.presenter.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  public LoginPresenter_Factory(MembersInjector<LoginPresenter> loginPresenterMembersInjector) {
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
  }

  @Override
  public LoginPresenter get() {
    // Each get() call builds a fresh presenter and injects it.
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector, new LoginPresenter());
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector) {
    return new LoginPresenter_Factory(loginPresenterMembersInjector);
  }
}
