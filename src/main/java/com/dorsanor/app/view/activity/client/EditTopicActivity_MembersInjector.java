/*
 * Supplies an EditTopicActivity with its ClientPresenter for Dagger. The injector holds a
 * Provider, and each injectMembers call writes the provider's result into the activity's
 * package-visible clientPresenter field, so injection must run before the activity reads that
 * field.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditTopicActivity_MembersInjector implements MembersInjector<EditTopicActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public EditTopicActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<EditTopicActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new EditTopicActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(EditTopicActivity instance) {
    // A null activity is rejected with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      EditTopicActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
