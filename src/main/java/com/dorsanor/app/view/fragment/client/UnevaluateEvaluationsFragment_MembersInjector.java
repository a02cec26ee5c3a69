/*
 * Fills UnevaluateEvaluationsFragment's presenter from a Provider. injectMembers throws
 * NullPointerException for a null fragment and otherwise assigns the provider's value to
 * clientPresenter. The constructor and create only keep the provider. injectClientPresenter
 * assigns it without the null check.
 */
package com.dorsanor.app.view.fragment.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnevaluateEvaluationsFragment_MembersInjector
    implements MembersInjector<UnevaluateEvaluationsFragment> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public UnevaluateEvaluationsFragment_MembersInjector(
      Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<UnevaluateEvaluationsFragment> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new UnevaluateEvaluationsFragment_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(UnevaluateEvaluationsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A direct field write, possible only because clientPresenter is package-private and this
    // class is in the same package.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      UnevaluateEvaluationsFragment instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
