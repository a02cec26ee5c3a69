/*
 * Fills ClientMyLeaguercardActivity's @Inject clientPresenter field from a Provider. Each call to
 * injectMembers or injectClientPresenter takes a new value from the provider, so whether the
 * presenter is shared depends on how the provider is scoped.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientMyLeaguercardActivity_MembersInjector implements MembersInjector<ClientMyLeaguercardActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public ClientMyLeaguercardActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<ClientMyLeaguercardActivity> create(Provider<ClientPresenter> clientPresenterProvider) {
    return new ClientMyLeaguercardActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(ClientMyLeaguercardActivity instance) {
    // A null activity is rejected with an explicit message before the field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-visible in the activity, which lets this class assign it directly.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(ClientMyLeaguercardActivity instance,
      Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
