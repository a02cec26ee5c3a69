/*
 * Dagger MembersInjector that sets ClientPresenter's clientModel field from a Provider of
 * ClientModelImpl, either on an instance passed to injectMembers or through the static
 * injectClientModel helper.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.model.client.ClientModelImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientPresenter_MembersInjector implements MembersInjector<ClientPresenter> {
  private final Provider<ClientModelImpl> clientModelProvider;

  public ClientPresenter_MembersInjector(Provider<ClientModelImpl> clientModelProvider) {
    this.clientModelProvider = clientModelProvider;
  }

  public static MembersInjector<ClientPresenter> create(
      Provider<ClientModelImpl> clientModelProvider) {
    return new ClientPresenter_MembersInjector(clientModelProvider);
  }

  @Override
  public void injectMembers(ClientPresenter instance) {
    // Null would otherwise fail at the field write with a less descriptive NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientModel = clientModelProvider.get();
  }

  public static void injectClientModel(
      ClientPresenter instance, Provider<ClientModelImpl> clientModelProvider) {
    // Unlike injectMembers, this helper does not check instance for null.
    instance.clientModel = clientModelProvider.get();
  }
}
