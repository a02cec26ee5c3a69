/*
 * Gives a WalletBillsActivity its ClientPresenter by writing the activity's clientPresenter field
 * with the value from the stored Provider. The constructor and create only keep the provider, and
 * get is called only when injectMembers or injectClientPresenter runs.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletBillsActivity_MembersInjector implements MembersInjector<WalletBillsActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public WalletBillsActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<WalletBillsActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new WalletBillsActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(WalletBillsActivity instance) {
    // A null activity is rejected before the provider is asked for anything; the static helper
    // below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      WalletBillsActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
