/*
 * Supplies an EvaluatedEvaluationsFragment with its ClientPresenter by writing the package-visible
 * clientPresenter field from a Provider. An instance is built through create or the constructor.
 * injectMembers rejects a null target and then calls get() on the provider once. The static
 * injectClientPresenter does the same write without the null check.
 */
package com.dorsanor.app.view.fragment.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluatedEvaluationsFragment_MembersInjector implements MembersInjector<EvaluatedEvaluationsFragment> {
    private final Provider<ClientPresenter> clientPresenterProvider;

    public EvaluatedEvaluationsFragment_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<EvaluatedEvaluationsFragment> create(Provider<ClientPresenter> clientPresenterProvider) {
    return new EvaluatedEvaluationsFragment_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(EvaluatedEvaluationsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This direct field write depends on clientPresenter staying non-private and on this class
    // staying in the fragment's package.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(EvaluatedEvaluationsFragment instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
