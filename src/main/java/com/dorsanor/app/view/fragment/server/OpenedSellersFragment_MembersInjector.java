/*
 * Sets the ServerPresenter field of an OpenedSellersFragment from a Dagger Provider after
 * construction. injectMembers throws a NullPointerException for a null fragment before assigning.
 * The static injectServerPresenter performs the same assignment without that check. Each call
 * fetches the presenter from the provider again, so whether fragments share one depends on the
 * provider's scope.
 */
package com.dorsanor.app.view.fragment.server;

import com.dorsanor.app.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenedSellersFragment_MembersInjector
    implements MembersInjector<OpenedSellersFragment> {
  /**
   * A provider rather than a presenter, so creation waits until injection time.
   */
  private final Provider<ServerPresenter> serverPresenterProvider;

  public OpenedSellersFragment_MembersInjector(Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<OpenedSellersFragment> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new OpenedSellersFragment_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(OpenedSellersFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serverPresenter = serverPresenterProvider.get();
  }

  public static void injectServerPresenter(
      OpenedSellersFragment instance, Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
