/*
 * Sets HomepageFragment.clientPresenter from a Dagger Provider. injectMembers throws
 * NullPointerException for a null fragment, while the static injectClientPresenter assigns without
 * that check. Each call asks the provider again, so whether fragments share one presenter depends
 * on the provider's scope.
 */
package com.dorsanor.app.view.fragment;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomepageFragment_MembersInjector implements MembersInjector<HomepageFragment> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public HomepageFragment_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<HomepageFragment> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new HomepageFragment_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(HomepageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      HomepageFragment instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
