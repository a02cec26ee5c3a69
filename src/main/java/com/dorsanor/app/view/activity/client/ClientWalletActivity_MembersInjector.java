/*
 * Supplies the ClientPresenter field of a ClientWalletActivity from a Dagger Provider.
 * injectMembers rejects a null activity and then assigns a presenter taken from the provider. The
 * static injectClientPresenter does the same assignment without the null check.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientWalletActivity_MembersInjector
    implements MembersInjector<ClientWalletActivity> {
  /**
   * Asked for a presenter on every injection. Whether activities share an instance depends on how
   * this provider is bound.
   */
  private final Provider<ClientPresenter> clientPresenterProvider;

  public ClientWalletActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<ClientWalletActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new ClientWalletActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(ClientWalletActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Sets the field directly, so the activity field must not be private.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(ClientWalletActivity instance,
      Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
