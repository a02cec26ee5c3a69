/*
 * Gives an UploadAvatorActivity its loginPresenter, which uploadAvatorSuc uses to re-read the
 * account; the field is filled from the provider held here.
 */
package com.dorsanor.app.view.activity;

import com.dorsanor.app.presenter.login.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadAvatorActivity_MembersInjector implements MembersInjector<UploadAvatorActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  public UploadAvatorActivity_MembersInjector(Provider<LoginPresenter> loginPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<UploadAvatorActivity> create(Provider<LoginPresenter> loginPresenterProvider) {
    return new UploadAvatorActivity_MembersInjector(loginPresenterProvider);
  }

  @Override
  public void injectMembers(UploadAvatorActivity instance) {
    // A null instance is rejected up front with a message, before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginPresenter = loginPresenterProvider.get();
  }

  /**
   * Static form that fills only this field; it calls get() just as injectMembers does, but checks
   * nothing first.
   */
  public static void injectLoginPresenter(
      UploadAvatorActivity instance, Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
