/*
 * Fills the clientPresenter field of a MeFragment from a Provider.
 */
package com.dorsanor.app.view.fragment;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public MeFragment_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<MeFragment> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new MeFragment_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    // A null fragment is rejected with NullPointerException before anything is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so whether fragments share one presenter depends on how the
    // provider is bound.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Static form that sets the same field without the null check.
   */
  public static void injectClientPresenter(
      MeFragment instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
