/*
 * Fills the ClientPresenter field of ShopDetailActivity from a Provider held by this injector.
 * injectMembers rejects a null target and assigns provider.get(), and the static
 * injectClientPresenter makes the same assignment without the null check.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopDetailActivity_MembersInjector implements MembersInjector<ShopDetailActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public ShopDetailActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<ShopDetailActivity> create(Provider<ClientPresenter> clientPresenterProvider) {
    return new ShopDetailActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(ShopDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a value from the provider on each call; whether that is a new presenter depends on the
    // provider's scope.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(ShopDetailActivity instance,
      Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
