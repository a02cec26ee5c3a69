/*
 * Supplies StartTopicActivity with its ClientPresenter by asking the held Provider for an instance
 * on each injectMembers call and assigning it to the activity's package-visible clientPresenter
 * field.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartTopicActivity_MembersInjector implements MembersInjector<StartTopicActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public StartTopicActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<StartTopicActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new StartTopicActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(StartTopicActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Performs the same assignment without the null check, so a null instance fails at the field
   * write.
   */
  public static void injectClientPresenter(StartTopicActivity instance,
      Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
