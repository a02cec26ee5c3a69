/*
 * Fills StartArticleActivity's injected clientPresenter field from a Provider. create wraps the
 * provider, and both injectMembers and the static injectClientPresenter assign one provider.get()
 * result straight to the package-visible field; only injectMembers rejects a null activity first.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartArticleActivity_MembersInjector implements MembersInjector<StartArticleActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public StartArticleActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<StartArticleActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new StartArticleActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(StartArticleActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(StartArticleActivity instance,
      Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
