/*
 * Fills LoginPresenter's loginModel field from a Provider<LoginModelImp>. injectMembers rejects a
 * null instance with NullPointerException and then assigns the model. The static injectLoginModel
 * performs the same assignment without that check. Every injection calls provider.get() again, so
 * whether presenters share one model depends on the provider.
 */
package com.dorsanor.app.presenter.login;

import com.dorsanor.app.model.login.LoginModelImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector
    implements MembersInjector<LoginPresenter> {
  private final Provider<LoginModelImp> loginModelProvider;

  public LoginPresenter_MembersInjector(Provider<LoginModelImp> loginModelProvider) {
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<LoginModelImp> loginModelProvider) {
    return new LoginPresenter_MembersInjector(loginModelProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // Checked explicitly so that a null presenter fails with a clear message rather than at the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginModel = loginModelProvider.get();
  }

  /**
   * Has no null check, so a null instance fails with an ordinary NullPointerException at the
   * assignment.
   */
  public static void injectLoginModel(
      LoginPresenter instance, Provider<LoginModelImp> loginModelProvider) {
    instance.loginModel = loginModelProvider.get();
  }
}
