/*
 * Fills MyRedpocketActivity's clientPresenter field from a Provider, as Dagger's members injector
 * for that class. Each injection asks the provider again, so whether activities share one
 * presenter depends on how the provider is set up.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRedpocketActivity_MembersInjector implements MembersInjector<MyRedpocketActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public MyRedpocketActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<MyRedpocketActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new MyRedpocketActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(MyRedpocketActivity instance) {
    // A null instance is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Static form that sets only the presenter field and has no null check.
   */
  public static void injectClientPresenter(
      MyRedpocketActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
