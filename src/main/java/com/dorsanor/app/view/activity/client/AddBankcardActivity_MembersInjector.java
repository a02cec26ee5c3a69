/*
 * Gives an AddBankcardActivity its clientPresenter, which onClick uses to submit the card; the
 * provider is kept and asked on each injection.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBankcardActivity_MembersInjector implements MembersInjector<AddBankcardActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public AddBankcardActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<AddBankcardActivity> create(Provider<ClientPresenter> clientPresenterProvider) {
    return new AddBankcardActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(AddBankcardActivity instance) {
    // A null target is refused with a NullPointerException that says why.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Static form that writes only this field; it skips the null check and asks the provider anew.
   */
  public static void injectClientPresenter(
      AddBankcardActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
