/*
 * Fills the activity's injected presenter field from a Provider. The instance method rejects a
 * null activity before assigning. The static helper assigns the same field without that check,
 * taking the provider as an argument. Each call takes a fresh value from the provider, so whether
 * the presenter is shared depends on that provider's scope.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchProductActivity_MembersInjector implements MembersInjector<SearchProductActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public SearchProductActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<SearchProductActivity> create(Provider<ClientPresenter> clientPresenterProvider) {
    return new SearchProductActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(SearchProductActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(SearchProductActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
