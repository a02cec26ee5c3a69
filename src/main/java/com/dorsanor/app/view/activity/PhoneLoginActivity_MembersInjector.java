/*
 * Fills PhoneLoginActivity's two injected fields, loginPresenter and clientPresenter, from Dagger
 * Providers. injectMembers sets both after rejecting a null instance, and each static helper sets
 * only its own field without that check. Every assignment calls get() again, so whether instances
 * are shared depends on how each provider is scoped.
 */
package com.dorsanor.app.view.activity;

import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.login.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneLoginActivity_MembersInjector implements MembersInjector<PhoneLoginActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  private final Provider<ClientPresenter> clientPresenterProvider;

  public PhoneLoginActivity_MembersInjector(Provider<LoginPresenter> loginPresenterProvider, Provider<ClientPresenter> clientPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<PhoneLoginActivity> create(Provider<LoginPresenter> loginPresenterProvider, Provider<ClientPresenter> clientPresenterProvider) {
    return new PhoneLoginActivity_MembersInjector(loginPresenterProvider, clientPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneLoginActivity instance) {
    // Fails with an explicit message before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginPresenter = loginPresenterProvider.get();
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectLoginPresenter(PhoneLoginActivity instance,
      Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectClientPresenter(PhoneLoginActivity instance,
      Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
