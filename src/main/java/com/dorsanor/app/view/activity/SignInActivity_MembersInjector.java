/*
 * Supplies SignInActivity with its ClientPresenter by writing the package-visible field from a
 * Provider. create wraps a provider in an injector, and injectMembers does the assignment for a
 * given activity.
 */
package com.dorsanor.app.view.activity;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  /**
   * Queried once per injection; whether each call yields a new presenter depends on how the
   * provider is set up.
   */
  private final Provider<ClientPresenter> clientPresenterProvider;

  public SignInActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<SignInActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new SignInActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Same assignment as injectMembers but without its null check, so a null instance fails on the
   * field access itself.
   */
  public static void injectClientPresenter(
      SignInActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
