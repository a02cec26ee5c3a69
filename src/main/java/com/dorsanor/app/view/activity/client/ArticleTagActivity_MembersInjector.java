/*
 * Fills the clientPresenter field of an ArticleTagActivity from a Dagger Provider. create wraps
 * the provider in an injector, injectMembers assigns the field on each call, and the static
 * injectClientPresenter does the same assignment without the null check.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleTagActivity_MembersInjector
    implements MembersInjector<ArticleTagActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public ArticleTagActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<ArticleTagActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new ArticleTagActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleTagActivity instance) {
    // A null activity is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      ArticleTagActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
