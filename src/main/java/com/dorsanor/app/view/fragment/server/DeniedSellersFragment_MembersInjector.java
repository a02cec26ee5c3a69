/*
 * Sets the ServerPresenter field of a DeniedSellersFragment from a Dagger Provider after the
 * fragment is constructed. injectMembers rejects a null fragment with a NullPointerException
 * before assigning. The static injectServerPresenter makes the same assignment without that check.
 * Each call asks the provider again, so whether fragments share one presenter depends on how the
 * provider is scoped.
 */
package com.dorsanor.app.view.fragment.server;

import com.dorsanor.app.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeniedSellersFragment_MembersInjector implements MembersInjector<DeniedSellersFragment> {
  /**
   * A provider rather than a presenter, so the presenter is only obtained when injection runs.
   */
  private final Provider<ServerPresenter> serverPresenterProvider;

  public DeniedSellersFragment_MembersInjector(Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<DeniedSellersFragment> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new DeniedSellersFragment_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(DeniedSellersFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serverPresenter = serverPresenterProvider.get();
  }

  public static void injectServerPresenter(
      DeniedSellersFragment instance, Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
