/*
 * Fills the ClientPresenter field of SecondCatageryProductActivity from a Provider held by this
 * injector. create wraps the provider, injectMembers rejects a null target and assigns
 * provider.get(), and the static injectClientPresenter makes the same assignment without the null
 * check.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondCatageryProductActivity_MembersInjector implements MembersInjector<SecondCatageryProductActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public SecondCatageryProductActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<SecondCatageryProductActivity> create(Provider<ClientPresenter> clientPresenterProvider) {
    return new SecondCatageryProductActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(SecondCatageryProductActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a value from the provider on each call; whether that is a new presenter depends on the
    // provider's scope.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(SecondCatageryProductActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    // Without the null check, a null instance fails with a NullPointerException when the field is
    // assigned.
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
