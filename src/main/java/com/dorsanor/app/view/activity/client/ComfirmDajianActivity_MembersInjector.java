/*
 * Supplies the presenter to ComfirmDajianActivity: injectMembers, or the static
 * injectClientPresenter, takes a value from the held Provider and writes it straight into the
 * activity's clientPresenter field, which therefore cannot be private.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComfirmDajianActivity_MembersInjector implements MembersInjector<ComfirmDajianActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public ComfirmDajianActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<ComfirmDajianActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new ComfirmDajianActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(ComfirmDajianActivity instance) {
    // A null activity fails at once with a NullPointerException instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(ComfirmDajianActivity instance,
      Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
