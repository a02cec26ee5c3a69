/*
 * Supplies the ServerPresenter field of ShopPurchaseSystemActivity through Dagger's
 * MembersInjector interface. injectMembers throws a NullPointerException for a null activity, then
 * assigns the value from the provider. The static injectServerPresenter makes the same assignment
 * without the null check, and create wraps a provider in a new injector.
 */
package com.dorsanor.app.view.activity.server;

import com.dorsanor.app.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopPurchaseSystemActivity_MembersInjector implements MembersInjector<ShopPurchaseSystemActivity> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  public ShopPurchaseSystemActivity_MembersInjector(
      Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<ShopPurchaseSystemActivity> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new ShopPurchaseSystemActivity_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(ShopPurchaseSystemActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serverPresenter = serverPresenterProvider.get();
  }

  public static void injectServerPresenter(ShopPurchaseSystemActivity instance,
      Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
