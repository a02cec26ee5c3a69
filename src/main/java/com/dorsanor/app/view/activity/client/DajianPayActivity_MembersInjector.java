/*
 * Sets the injected ClientPresenter field of DajianPayActivity for Dagger, reading one value from
 * the held Provider at each injection. Whether that is the same object each time depends on the
 * Provider.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DajianPayActivity_MembersInjector implements MembersInjector<DajianPayActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public DajianPayActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<DajianPayActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new DajianPayActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(DajianPayActivity instance) {
    if (instance == null) {
      // Rejects null before touching the field, so the failure names the cause.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Static variant that sets the same field from any Provider, with no null check on the instance.
   */
  public static void injectClientPresenter(DajianPayActivity instance,
      Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
