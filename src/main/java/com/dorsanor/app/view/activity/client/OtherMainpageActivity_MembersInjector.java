/*
 * Supplies OtherMainpageActivity with its ClientPresenter. The stored Provider is asked for a
 * presenter on each injection, and the result is written straight into the activity's
 * package-private field.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherMainpageActivity_MembersInjector implements MembersInjector<OtherMainpageActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public OtherMainpageActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<OtherMainpageActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new OtherMainpageActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(OtherMainpageActivity instance) {
    // A null activity is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Static form of the same assignment for a given activity, without the null check.
   */
  public static void injectClientPresenter(
      OtherMainpageActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
