/*
 * Supplies an EvaluateGroupbuyOrderActivity with its ClientPresenter for Dagger. The injector
 * keeps a Provider and writes provider.get() into the activity's clientPresenter field on each
 * injectMembers call, so the field is only usable after injection has run.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluateGroupbuyOrderActivity_MembersInjector
    implements MembersInjector<EvaluateGroupbuyOrderActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public EvaluateGroupbuyOrderActivity_MembersInjector(
      Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<EvaluateGroupbuyOrderActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new EvaluateGroupbuyOrderActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(EvaluateGroupbuyOrderActivity instance) {
    // Null activities are refused with a NullPointerException instead of reaching the field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      EvaluateGroupbuyOrderActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
