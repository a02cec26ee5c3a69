/*
 * Fills GiftAddActivity's clientPresenter field from a Provider. create wraps the provider;
 * injectMembers rejects a null activity and assigns provider.get(). The static
 * injectClientPresenter does the same assignment without the null check, so whether a presenter is
 * shared depends on the provider.
 */
package com.dorsanor.app.view.activity;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftAddActivity_MembersInjector implements MembersInjector<GiftAddActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public GiftAddActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<GiftAddActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new GiftAddActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(GiftAddActivity instance) {
    // A null instance fails here with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(GiftAddActivity instance,
      Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
