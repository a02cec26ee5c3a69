/*
 * Gives an InviteContactBookFriendsActivity its clientPresenter, which sends the phone book to the
 * server and receives the matches; the provider is held here and asked once per injection.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteContactBookFriendsActivity_MembersInjector implements MembersInjector<InviteContactBookFriendsActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public InviteContactBookFriendsActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<InviteContactBookFriendsActivity> create(Provider<ClientPresenter> clientPresenterProvider) {
    return new InviteContactBookFriendsActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(InviteContactBookFriendsActivity instance) {
    // A null instance is refused with an explicit message before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Static form that fills only this field; it does no null check and makes a fresh get() call
   * each time.
   */
  public static void injectClientPresenter(
      InviteContactBookFriendsActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
