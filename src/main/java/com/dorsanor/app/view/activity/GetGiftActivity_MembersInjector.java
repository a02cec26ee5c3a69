/*
 * Fills GetGiftActivity's clientPresenter field from a Provider. create wraps the provider;
 * injectMembers rejects a null activity, then assigns provider.get(). The static
 * injectClientPresenter does the same assignment without checking for null, so the presenter's
 * sharing follows the provider's scope.
 */
package com.dorsanor.app.view.activity;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetGiftActivity_MembersInjector implements MembersInjector<GetGiftActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public GetGiftActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<GetGiftActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new GetGiftActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(GetGiftActivity instance) {
    // A null target is rejected with a clear message before any field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(GetGiftActivity instance,
      Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
