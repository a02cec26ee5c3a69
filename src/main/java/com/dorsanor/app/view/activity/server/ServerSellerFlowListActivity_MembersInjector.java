/*
 * Dagger members injector for ServerSellerFlowListActivity. injectMembers writes a value from its
 * single Provider into the package-private serverPresenter field, and the static
 * injectServerPresenter does the same for a given provider.
 */
package com.dorsanor.app.view.activity.server;

import com.dorsanor.app.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerSellerFlowListActivity_MembersInjector
    implements MembersInjector<ServerSellerFlowListActivity> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  public ServerSellerFlowListActivity_MembersInjector(
      Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<ServerSellerFlowListActivity> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new ServerSellerFlowListActivity_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(ServerSellerFlowListActivity instance) {
    // A null activity raises NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serverPresenter = serverPresenterProvider.get();
  }

  /**
   * Each call takes a new get() from the provider passed in.
   */
  public static void injectServerPresenter(
      ServerSellerFlowListActivity instance,
      Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
