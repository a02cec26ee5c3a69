/*
 * Fills FootmarkActivity's clientPresenter field from a Provider. create wraps the provider;
 * injectMembers rejects a null activity and assigns provider.get(). The static
 * injectClientPresenter performs the same assignment without the null check, so each call may or
 * may not yield the same presenter depending on the provider.
 */
package com.dorsanor.app.view.activity;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FootmarkActivity_MembersInjector implements MembersInjector<FootmarkActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public FootmarkActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<FootmarkActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new FootmarkActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(FootmarkActivity instance) {
    // A null target fails immediately with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(FootmarkActivity instance,
      Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
