/*
 * Sets the clientPresenter field of PaySucActivity from the stored Provider, calling get() on each
 * injection.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaySucActivity_MembersInjector implements MembersInjector<PaySucActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public PaySucActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<PaySucActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new PaySucActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(PaySucActivity instance) {
    // A null activity is refused with NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Does the same write for a given instance without the null check.
   */
  public static void injectClientPresenter(
      PaySucActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
