/*
 * Sets FriendFragment.clientPresenter from a Provider, either through injectMembers, which throws
 * NullPointerException for a null fragment, or through the static injectClientPresenter, which has
 * no such check. The field is assigned directly, so this class must share the fragment's package.
 * Each call asks the provider again; whether the presenter is new or shared depends on that
 * provider.
 */
package com.dorsanor.app.view.fragment;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendFragment_MembersInjector implements MembersInjector<FriendFragment> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public FriendFragment_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<FriendFragment> create(Provider<ClientPresenter> clientPresenterProvider) {
    return new FriendFragment_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(FriendFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(FriendFragment instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
