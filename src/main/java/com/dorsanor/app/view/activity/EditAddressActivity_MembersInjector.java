/*
 * Fills EditAddressActivity's clientPresenter field from a Provider. create wraps the provider in
 * an injector; injectMembers rejects a null activity and then assigns provider.get(). The static
 * injectClientPresenter does the same assignment without the null check. Each call asks the
 * provider again, so whether activities share one presenter depends on the provider's scope.
 */
package com.dorsanor.app.view.activity;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAddressActivity_MembersInjector implements MembersInjector<EditAddressActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public EditAddressActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<EditAddressActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new EditAddressActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(EditAddressActivity instance) {
    // A null instance fails fast with a message here rather than a bare NPE on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Per-field entry point. It takes the provider's current value, like injectMembers.
   */
  public static void injectClientPresenter(EditAddressActivity instance,
      Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
