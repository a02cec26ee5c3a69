/*
 * Dagger member injector for ClientGroupbuyDetailActivity: it fills the activity's one injected
 * field, clientPresenter, with a fresh get() from the Provider it was created with.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientGroupbuyDetailActivity_MembersInjector implements MembersInjector<ClientGroupbuyDetailActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public ClientGroupbuyDetailActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<ClientGroupbuyDetailActivity> create(Provider<ClientPresenter> clientPresenterProvider) {
    return new ClientGroupbuyDetailActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(ClientGroupbuyDetailActivity instance) {
    // A null instance fails fast with NullPointerException; the static helper below does the same
    // assignment without this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(ClientGroupbuyDetailActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
