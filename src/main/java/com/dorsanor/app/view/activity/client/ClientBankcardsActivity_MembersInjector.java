/*
 * Supplies ClientBankcardsActivity with its ClientPresenter. The constructor keeps the provider,
 * and injectMembers checks for a null activity before setting the field. The static
 * injectClientPresenter sets the field without that check. The provider is asked for a value on
 * every injection.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientBankcardsActivity_MembersInjector
    implements MembersInjector<ClientBankcardsActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public ClientBankcardsActivity_MembersInjector(
      Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<ClientBankcardsActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new ClientBankcardsActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(ClientBankcardsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Must run before initView, because onResume's refresh calls into clientPresenter.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(ClientBankcardsActivity instance,
      Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
