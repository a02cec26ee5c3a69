package com.dorsanor.app.view.activity.server;

import com.dorsanor.app.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected ServerPresenter field on a ServerDirectMerchantsActivity from a provider.
 */
public final class ServerDirectMerchantsActivity_MembersInjector implements MembersInjector<ServerDirectMerchantsActivity> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  public ServerDirectMerchantsActivity_MembersInjector(Provider<ServerPresenter> serverPresenterProvider) {  
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<ServerDirectMerchantsActivity> create(Provider<ServerPresenter> serverPresenterProvider) {  
      return new ServerDirectMerchantsActivity_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(ServerDirectMerchantsActivity instance) {  
    // A null instance is refused with a NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a value from the provider on every call. Its scope decides whether it is shared.
    instance.serverPresenter = serverPresenterProvider.get();
  }

  /**
   * Sets only the presenter field and does not check instance for null.
   */
  public static void injectServerPresenter(
      ServerDirectMerchantsActivity instance, Provider<ServerPresenter> serverPresenterProvider) {  
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
