/*
 * Fills the clientPresenter field of CatageryProductFragment from a Provider. injectMembers
 * rejects a null fragment with NullPointerException; the static injectClientPresenter assigns
 * without that check. Every call uses a new provider.get(), so sharing of the presenter between
 * fragments is set by the provider's scope.
 */
package com.dorsanor.app.view.fragment.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CatageryProductFragment_MembersInjector
    implements MembersInjector<CatageryProductFragment> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public CatageryProductFragment_MembersInjector(
      Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<CatageryProductFragment> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new CatageryProductFragment_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(CatageryProductFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment works because the field is package-private and this class is in the same
    // package.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      CatageryProductFragment instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
