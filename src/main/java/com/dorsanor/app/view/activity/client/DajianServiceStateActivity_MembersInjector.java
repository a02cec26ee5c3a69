/*
 * Sets the activity's clientPresenter field from a provider. create wraps the provider, and both
 * injectMembers and the static injectClientPresenter call get() and write the result straight into
 * the package-visible field.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DajianServiceStateActivity_MembersInjector implements MembersInjector<DajianServiceStateActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public DajianServiceStateActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<DajianServiceStateActivity> create(Provider<ClientPresenter> clientPresenterProvider) {
    return new DajianServiceStateActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(DajianServiceStateActivity instance) {
    // A null activity fails at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, and whatever the provider returns becomes the field.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(DajianServiceStateActivity instance,
      Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
