/*
 * Supplies ExpertMainpageActivity's clientPresenter field from a Dagger Provider. injectMembers
 * throws NullPointerException for a null activity before asking the provider. The static
 * injectClientPresenter makes the same assignment without that check. Each call takes a fresh
 * get(), so whether activities share a presenter depends on the provider's scope.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertMainpageActivity_MembersInjector implements MembersInjector<ExpertMainpageActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public ExpertMainpageActivity_MembersInjector(
      Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<ExpertMainpageActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new ExpertMainpageActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(ExpertMainpageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      ExpertMainpageActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
