/*
 * Dagger members injector that sets PurchasePayActivity's serverPresenter field from a Provider.
 * Each injection calls get() on the provider again.
 */
package com.dorsanor.app.view.activity.server;

import com.dorsanor.app.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PurchasePayActivity_MembersInjector implements MembersInjector<PurchasePayActivity> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  public PurchasePayActivity_MembersInjector(Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<PurchasePayActivity> create(Provider<ServerPresenter> serverPresenterProvider) {
    return new PurchasePayActivity_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(PurchasePayActivity instance) {
    // Rejects null before touching the field, so the failure message names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serverPresenter = serverPresenterProvider.get();
  }

  /**
   * Static variant that sets the field without the null check.
   */
  public static void injectServerPresenter(PurchasePayActivity instance, Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
