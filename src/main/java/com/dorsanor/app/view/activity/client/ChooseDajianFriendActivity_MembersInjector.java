/*
 * Fills the clientPresenter field of a ChooseDajianFriendActivity from a Provider held since
 * construction. injectMembers rejects a null activity and asks the provider for a value on each
 * call. The static injectClientPresenter makes the same assignment without the null check, for
 * callers that bring their own provider.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseDajianFriendActivity_MembersInjector
    implements MembersInjector<ChooseDajianFriendActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public ChooseDajianFriendActivity_MembersInjector(
      Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<ChooseDajianFriendActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new ChooseDajianFriendActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseDajianFriendActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-visible, which is what lets this injector assign it directly instead of
    // going through a setter.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(ChooseDajianFriendActivity instance,
      Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
