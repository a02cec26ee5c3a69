/*
 * Implements Dagger's MembersInjector for UndealSellersFragment by setting its serverPresenter
 * field from a ServerPresenter provider. The assignment works because the field is package-private
 * and this class is in the same package.
 */
package com.dorsanor.app.view.fragment.server;

import com.dorsanor.app.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UndealSellersFragment_MembersInjector implements MembersInjector<UndealSellersFragment> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  public UndealSellersFragment_MembersInjector(Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<UndealSellersFragment> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new UndealSellersFragment_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(UndealSellersFragment instance) {
    // A null fragment fails at once with a NullPointerException instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serverPresenter = serverPresenterProvider.get();
  }

  /**
   * Makes the same assignment as injectMembers without the null check. Each call calls get() on
   * the provider again.
   */
  public static void injectServerPresenter(
      UndealSellersFragment instance, Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
