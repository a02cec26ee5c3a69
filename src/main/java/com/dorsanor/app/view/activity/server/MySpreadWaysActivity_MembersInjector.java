/*
 * Dagger members injector for MySpreadWaysActivity: it writes the package-visible serverPresenter
 * field from a provider, calling the provider once per injection.
 */
package com.dorsanor.app.view.activity.server;

import com.dorsanor.app.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySpreadWaysActivity_MembersInjector implements MembersInjector<MySpreadWaysActivity> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  public MySpreadWaysActivity_MembersInjector(Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<MySpreadWaysActivity> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new MySpreadWaysActivity_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(MySpreadWaysActivity instance) {
    // A null target is rejected before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serverPresenter = serverPresenterProvider.get();
  }

  /**
   * Static helper that sets only serverPresenter from the given provider, for use without building
   * an injector instance.
   */
  public static void injectServerPresenter(MySpreadWaysActivity instance,
      Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
