/*
 * Sets the fragment's package-private clientPresenter field from a Provider. injectMembers rejects
 * a null fragment with a NullPointerException. The static injectClientPresenter makes the same
 * assignment without that check. Every call asks the provider again, so whether fragments share
 * one presenter depends on that provider.
 */
package com.dorsanor.app.view.fragment;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientMeFragment_MembersInjector implements MembersInjector<ClientMeFragment> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public ClientMeFragment_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<ClientMeFragment> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new ClientMeFragment_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(ClientMeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      ClientMeFragment instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
