/*
 * Supplies DajianEvaluateStateActivity with its ClientPresenter by taking one from a Provider and
 * assigning it to the field. injectMembers refuses a null activity. The static
 * injectClientPresenter does the same assignment for callers that already hold a provider.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DajianEvaluateStateActivity_MembersInjector implements MembersInjector<DajianEvaluateStateActivity> {
  /**
   * The provider is asked once on each injection. Whether it returns a new presenter each time
   * depends on how it is bound.
   */
  private final Provider<ClientPresenter> clientPresenterProvider;

  public DajianEvaluateStateActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<DajianEvaluateStateActivity> create(Provider<ClientPresenter> clientPresenterProvider) {
    return new DajianEvaluateStateActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(DajianEvaluateStateActivity instance) {
    // Fails with a clear message, rather than a plain NullPointerException at the field write,
    // when no activity is given.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check the instance for null.
   */
  public static void injectClientPresenter(DajianEvaluateStateActivity instance,
      Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
