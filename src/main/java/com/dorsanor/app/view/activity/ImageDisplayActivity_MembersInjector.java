/*
 * Gives ImageDisplayActivity its ClientPresenter. The constructor, or create, keeps a Provider,
 * and injectMembers takes an instance from it and assigns it to the clientPresenter field.
 * injectClientPresenter makes the same assignment for a given activity and provider, without the
 * null check.
 */
package com.dorsanor.app.view.activity;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageDisplayActivity_MembersInjector
    implements MembersInjector<ImageDisplayActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public ImageDisplayActivity_MembersInjector(
      Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<ImageDisplayActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new ImageDisplayActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(ImageDisplayActivity instance) {
    // A null activity is rejected before the provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      ImageDisplayActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
