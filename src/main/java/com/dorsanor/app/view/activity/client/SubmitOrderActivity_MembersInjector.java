/*
 * Supplies SubmitOrderActivity with its ClientPresenter: each injectMembers call takes a fresh
 * value from the held Provider and writes it into the activity's package-visible clientPresenter
 * field.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitOrderActivity_MembersInjector implements MembersInjector<SubmitOrderActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public SubmitOrderActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<SubmitOrderActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new SubmitOrderActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(SubmitOrderActivity instance) {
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
  public static void injectClientPresenter(SubmitOrderActivity instance,
      Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
