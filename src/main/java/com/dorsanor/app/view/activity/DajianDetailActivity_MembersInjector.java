/*
 * Puts a ClientPresenter into DajianDetailActivity's package-visible clientPresenter field. The
 * constructor and create only keep the Provider. injectMembers and the static
 * injectClientPresenter both call get() when they run and assign whatever it returns. Only
 * injectMembers checks that the activity is non-null.
 */
package com.dorsanor.app.view.activity;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DajianDetailActivity_MembersInjector
    implements MembersInjector<DajianDetailActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public DajianDetailActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<DajianDetailActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new DajianDetailActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(DajianDetailActivity instance) {
    // A null activity raises NullPointerException here instead of failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      DajianDetailActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
