/*
 * Assigns the fragment's clientPresenter field from a provider. The injector stores the provider,
 * and each injectMembers call takes a value from it and sets the field, throwing
 * NullPointerException for a null fragment. The static injectClientPresenter performs the same
 * assignment without that null check.
 */
package com.dorsanor.app.view.fragment;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public MessageFragment_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<MessageFragment> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new MessageFragment_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      MessageFragment instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
