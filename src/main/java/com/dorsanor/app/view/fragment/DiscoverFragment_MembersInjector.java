package com.dorsanor.app.view.fragment;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets DiscoverFragment's package-private clientPresenter from the provider. A null fragment gets
 * a NullPointerException.
 */
public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public DiscoverFragment_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<DiscoverFragment> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new DiscoverFragment_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(DiscoverFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Does the same assignment without the null check. Each call takes a fresh get() from the
   * provider.
   */
  public static void injectClientPresenter(
      DiscoverFragment instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
