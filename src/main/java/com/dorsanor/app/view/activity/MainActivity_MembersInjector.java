/*
 * Fills MainActivity's two injected presenter fields from Dagger providers. injectMembers rejects
 * a null instance, then calls get() on each provider once per injection. Whether the presenters
 * are shared therefore depends on the providers' scope. The static inject methods each set a
 * single field.
 */
package com.dorsanor.app.view.activity;

import com.dorsanor.app.presenter.common.CommonPresenter;
import com.dorsanor.app.presenter.login.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  public MainActivity_MembersInjector(
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new MainActivity_MembersInjector(loginPresenterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Throws before either field is touched, so a null instance never gets partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginPresenter = loginPresenterProvider.get();
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectLoginPresenter(
      MainActivity instance, Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectCommonPresenter(
      MainActivity instance, Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
