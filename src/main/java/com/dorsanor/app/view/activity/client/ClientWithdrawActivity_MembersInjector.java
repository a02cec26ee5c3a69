/*
 * Supplies the ClientPresenter field of a ClientWithdrawActivity from a Dagger Provider.
 * injectMembers throws on a null activity, then assigns a presenter from the provider. The static
 * injectClientPresenter performs the same assignment without that check.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientWithdrawActivity_MembersInjector
    implements MembersInjector<ClientWithdrawActivity> {
  /**
   * get() is called on every injection, so instance sharing depends on how this provider is bound.
   */
  private final Provider<ClientPresenter> clientPresenterProvider;

  public ClientWithdrawActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<ClientWithdrawActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new ClientWithdrawActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(ClientWithdrawActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(ClientWithdrawActivity instance,
      Provider<ClientPresenter> clientPresenterProvider) {
    // Unlike injectMembers, a null instance here fails with a plain field-access exception.
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
