/*
 * Puts a ClientPresenter into AddressListActivity's package-visible clientPresenter field. create
 * and the constructor only store the Provider, and nothing is fetched until an injection call
 * runs. injectMembers and the static injectClientPresenter both call get() on the provider and
 * assign the result. Only injectMembers checks for a null activity.
 */
package com.dorsanor.app.view.activity;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressListActivity_MembersInjector
    implements MembersInjector<AddressListActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public AddressListActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<AddressListActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new AddressListActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(AddressListActivity instance) {
    // Fails fast with a NullPointerException instead of writing into a missing activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      AddressListActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
