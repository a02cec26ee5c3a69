/*
 * Implements Dagger's MembersInjector for UnclaimedActivecodesFragment by setting its
 * serverPresenter field from a ServerPresenter provider. The direct assignment relies on the field
 * being package-private and on this class being in the fragment's package.
 */
package com.dorsanor.app.view.fragment.server;

import com.dorsanor.app.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnclaimedActivecodesFragment_MembersInjector implements MembersInjector<UnclaimedActivecodesFragment> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  public UnclaimedActivecodesFragment_MembersInjector(
      Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<UnclaimedActivecodesFragment> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new UnclaimedActivecodesFragment_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(UnclaimedActivecodesFragment instance) {
    // A null fragment is rejected at once with a NullPointerException before any provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serverPresenter = serverPresenterProvider.get();
  }

  /**
   * Makes the same assignment as injectMembers but without the null check. Each call calls get()
   * on the provider again.
   */
  public static void injectServerPresenter(
      UnclaimedActivecodesFragment instance, Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
