/*
 * Dagger members injector for MyCardsActivity: injectMembers checks that the activity is not null,
 * then sets its clientPresenter field from the provider's get. The static create and
 * injectClientPresenter offer the same assignment without first building an instance of this
 * class, and injectClientPresenter skips the null check.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCardsActivity_MembersInjector implements MembersInjector<MyCardsActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public MyCardsActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<MyCardsActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new MyCardsActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(MyCardsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      MyCardsActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
