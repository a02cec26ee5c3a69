/*
 * Supplies an EvaluateDajianActivity with its ClientPresenter for Dagger. The injector keeps a
 * Provider and assigns provider.get() to the activity's clientPresenter field on each injection,
 * so injection must precede initView, which calls the presenter.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluateDajianActivity_MembersInjector implements MembersInjector<EvaluateDajianActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public EvaluateDajianActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<EvaluateDajianActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new EvaluateDajianActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(EvaluateDajianActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      EvaluateDajianActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
