/*
 * Fills the clientPresenter field of ClientOrderDetailActivity from a Dagger Provider.
 * injectMembers does this for a whole instance, and the static injectClientPresenter helper sets
 * the field on its own.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientOrderDetailActivity_MembersInjector implements MembersInjector<ClientOrderDetailActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public ClientOrderDetailActivity_MembersInjector(
      Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<ClientOrderDetailActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new ClientOrderDetailActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(ClientOrderDetailActivity instance) {
    // A null instance is rejected before any assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each injection, so whether instances are shared depends on how the provider
    // is scoped.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      ClientOrderDetailActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    // Unlike injectMembers, this has no null check; a null instance fails with a plain
    // NullPointerException on the assignment.
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
