/*
 * Dagger members injector that fills MyArticlesActivity's @Inject clientPresenter field from a
 * Provider. injectMembers rejects a null activity and calls the provider's get once per injection.
 * Whether each activity receives a new presenter therefore depends on how the provider is bound.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyArticlesActivity_MembersInjector implements MembersInjector<MyArticlesActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public MyArticlesActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<MyArticlesActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new MyArticlesActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(MyArticlesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check.
   */
  public static void injectClientPresenter(
      MyArticlesActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
