/*
 * Fills AddFriendsActivity's ClientPresenter field from a Provider. injectMembers throws
 * NullPointerException for a null activity and otherwise assigns a fresh provider value. The
 * static injectClientPresenter performs the same assignment without the null check.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFriendsActivity_MembersInjector implements MembersInjector<AddFriendsActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public AddFriendsActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<AddFriendsActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new AddFriendsActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(AddFriendsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the field directly, which works because the field in the same package is not private.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(AddFriendsActivity instance,
      Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
