/*
 * Supplies StartDajianActivity with its ClientPresenter: the injector keeps a Provider, and each
 * injectMembers call asks it for an instance and writes that into the activity's package-visible
 * clientPresenter field.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartDajianActivity_MembersInjector implements MembersInjector<StartDajianActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public StartDajianActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<StartDajianActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new StartDajianActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(StartDajianActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Performs the same assignment without the null check, so a null instance fails at the field
   * write.
   */
  public static void injectClientPresenter(StartDajianActivity instance,
      Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
