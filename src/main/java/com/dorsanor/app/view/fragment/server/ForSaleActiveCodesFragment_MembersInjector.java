/*
 * Sets the ServerPresenter field of a ForSaleActiveCodesFragment from a Dagger Provider after the
 * fragment is constructed. injectMembers throws a NullPointerException for a null fragment before
 * assigning. The static injectServerPresenter assigns directly without checking. Each call obtains
 * the presenter from the provider again, so sharing between fragments depends on the provider's
 * scope.
 */
package com.dorsanor.app.view.fragment.server;

import com.dorsanor.app.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForSaleActiveCodesFragment_MembersInjector
    implements MembersInjector<ForSaleActiveCodesFragment> {
  /**
   * Stored as a provider so the presenter is only requested when injection happens.
   */
  private final Provider<ServerPresenter> serverPresenterProvider;

  public ForSaleActiveCodesFragment_MembersInjector(Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<ForSaleActiveCodesFragment> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new ForSaleActiveCodesFragment_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(ForSaleActiveCodesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serverPresenter = serverPresenterProvider.get();
  }

  public static void injectServerPresenter(
      ForSaleActiveCodesFragment instance, Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
