/*
 * Fills TopicDetailActivity's clientPresenter field from a Provider, either through an injector
 * instance that holds the provider or through a static helper that takes the provider on each
 * call.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicDetailActivity_MembersInjector implements MembersInjector<TopicDetailActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public TopicDetailActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<TopicDetailActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new TopicDetailActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(TopicDetailActivity instance) {
    // A null instance is rejected before any field is touched; the static helper below has no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether activities share one presenter depends on the
    // provider's scoping.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      TopicDetailActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
