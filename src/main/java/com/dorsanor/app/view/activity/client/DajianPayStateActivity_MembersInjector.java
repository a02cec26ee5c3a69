/*
 * Supplies DajianPayStateActivity's clientPresenter for Dagger: the injector keeps a Provider and
 * assigns its get() result to the field, which is why that field cannot be private. injectMembers
 * rejects a null activity with NullPointerException, while the static injectClientPresenter makes
 * the same assignment without that check.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DajianPayStateActivity_MembersInjector
    implements MembersInjector<DajianPayStateActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public DajianPayStateActivity_MembersInjector(
      Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<DajianPayStateActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new DajianPayStateActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(DajianPayStateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether instances are shared depends on how the
    // provider is scoped.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      DajianPayStateActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
