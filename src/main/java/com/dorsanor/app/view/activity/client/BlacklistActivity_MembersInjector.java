/*
 * Puts a ClientPresenter into BlacklistActivity's injected field. Each call to injectMembers or
 * injectClientPresenter takes a value from the Provider, and the Provider decides whether that is
 * a shared or a new presenter.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlacklistActivity_MembersInjector
        implements MembersInjector<BlacklistActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public BlacklistActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<BlacklistActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new BlacklistActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(BlacklistActivity instance) {
    // A null target is rejected with a message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Does the same assignment as injectMembers, but without the null check.
   */
  public static void injectClientPresenter(
      BlacklistActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
