/*
 * Fills the injected ClientPresenter field of OtherMainpageFunctionActivity from a Provider, which
 * is asked for a value each time injectMembers or injectClientPresenter runs.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherMainpageFunctionActivity_MembersInjector implements MembersInjector<OtherMainpageFunctionActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public OtherMainpageFunctionActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<OtherMainpageFunctionActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new OtherMainpageFunctionActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(OtherMainpageFunctionActivity instance) {
    // Rejects a null activity with NullPointerException before asking the provider for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Same assignment as injectMembers for one instance, but with no null check, so a null activity
   * fails with NullPointerException at the field write.
   */
  public static void injectClientPresenter(
      OtherMainpageFunctionActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
