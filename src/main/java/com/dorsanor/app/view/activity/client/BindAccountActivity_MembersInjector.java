/*
 * Supplies the loginPresenter and clientPresenter fields of a BindAccountActivity from two Dagger
 * Providers. create wraps both providers, and injectMembers sets both fields in one call after
 * rejecting a null activity. Each of the two static methods sets a single field with no null
 * check.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.login.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindAccountActivity_MembersInjector
    implements MembersInjector<BindAccountActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  private final Provider<ClientPresenter> clientPresenterProvider;

  public BindAccountActivity_MembersInjector(
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<ClientPresenter> clientPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<BindAccountActivity> create(
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<ClientPresenter> clientPresenterProvider) {
    return new BindAccountActivity_MembersInjector(loginPresenterProvider, clientPresenterProvider);
  }

  @Override
  public void injectMembers(BindAccountActivity instance) {
    // Null is refused before either field is written, so a rejected call leaves nothing
    // half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes whatever its provider's get returns at that moment; neither assignment
    // depends on the other.
    instance.loginPresenter = loginPresenterProvider.get();
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectLoginPresenter(
      BindAccountActivity instance, Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectClientPresenter(
      BindAccountActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
