/*
 * Fills the clientPresenter field of AllOrdersFragment from a Provider. injectMembers throws
 * NullPointerException for a null fragment; the static injectClientPresenter does the same
 * assignment without that check. Each call takes a fresh get() from the provider, so whether
 * fragments share one presenter depends on the provider's scope.
 */
package com.dorsanor.app.view.fragment.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllOrdersFragment_MembersInjector implements MembersInjector<AllOrdersFragment> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public AllOrdersFragment_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<AllOrdersFragment> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new AllOrdersFragment_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(AllOrdersFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-private, which is why this class, in the same package, can assign it
    // directly.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      AllOrdersFragment instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
