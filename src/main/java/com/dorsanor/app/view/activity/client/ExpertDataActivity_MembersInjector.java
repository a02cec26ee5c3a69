/*
 * Fills the ClientPresenter field of an ExpertDataActivity from a Provider, so the activity gets
 * its presenter without building one. injectMembers rejects a null activity and assigns the field;
 * the static injectClientPresenter does the same assignment without the null check. Each injection
 * calls the provider's get once, and the binding behind that provider decides whether the result
 * is new or shared.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertDataActivity_MembersInjector implements MembersInjector<ExpertDataActivity> {
  /**
   * Supplies the presenter at injection time rather than when this injector is created.
   */
  private final Provider<ClientPresenter> clientPresenterProvider;

  public ExpertDataActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<ExpertDataActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new ExpertDataActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(ExpertDataActivity instance) {
    // Fails fast with a clear message instead of a bare NullPointerException on the field write
    // below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      ExpertDataActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
