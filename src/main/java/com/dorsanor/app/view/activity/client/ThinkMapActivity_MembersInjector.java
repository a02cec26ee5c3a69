/*
 * Supplies ThinkMapActivity's presenter field from a Dagger provider. injectMembers and the static
 * injectClientPresenter both assign a fresh provider.get() result to clientPresenter. Only
 * injectMembers checks for a null activity first.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThinkMapActivity_MembersInjector implements MembersInjector<ThinkMapActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public ThinkMapActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<ThinkMapActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new ThinkMapActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(ThinkMapActivity instance) {
    // A null activity fails fast with a descriptive NullPointerException instead of failing at the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(ThinkMapActivity instance,
      Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
