/*
 * Fills BaseInfoActivity's serverPresenter field from a Dagger Provider. injectMembers is the
 * entry point, and the static method does the same assignment for a given instance.
 */
package com.dorsanor.app.view.activity.server;

import com.dorsanor.app.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseInfoActivity_MembersInjector implements MembersInjector<BaseInfoActivity> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  public BaseInfoActivity_MembersInjector(Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<BaseInfoActivity> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new BaseInfoActivity_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(BaseInfoActivity instance) {
    // A null activity fails immediately, before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the presenter is shared or new depends on the
    // provider's scope.
    instance.serverPresenter = serverPresenterProvider.get();
  }

  /**
   * Same assignment as injectMembers but without the null check.
   */
  public static void injectServerPresenter(
      BaseInfoActivity instance, Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
