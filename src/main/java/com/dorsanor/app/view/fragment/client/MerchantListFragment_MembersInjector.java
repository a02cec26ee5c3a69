/*
 * Supplies a MerchantListFragment with its ClientPresenter by writing the package-visible
 * clientPresenter field from a Provider. An instance comes from create or the constructor.
 * injectMembers rejects a null target and then calls get() on the provider once. The static
 * injectClientPresenter performs the same write without the null check.
 */
package com.dorsanor.app.view.fragment.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantListFragment_MembersInjector implements MembersInjector<MerchantListFragment> {
    private final Provider<ClientPresenter> clientPresenterProvider;

    public MerchantListFragment_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<MerchantListFragment> create(Provider<ClientPresenter> clientPresenterProvider) {
    return new MerchantListFragment_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(MerchantListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This direct field write depends on clientPresenter staying non-private and on this class
    // staying in the fragment's package.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(MerchantListFragment instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
