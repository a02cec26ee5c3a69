/*
 * Sets the ClientPresenter field of a ClientCollectionsActivity from a stored Provider.
 * injectMembers throws on a null activity, then assigns a value from the provider. The static
 * injectClientPresenter does the assignment without the check. Each call asks the provider for a
 * value again.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientCollectionsActivity_MembersInjector
    implements MembersInjector<ClientCollectionsActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public ClientCollectionsActivity_MembersInjector(
      Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<ClientCollectionsActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new ClientCollectionsActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(ClientCollectionsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Must complete before initView, which calls onRefresh and so uses clientPresenter.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(ClientCollectionsActivity instance,
      Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
