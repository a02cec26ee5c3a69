/*
 * Sets the activity's presenter field from a Provider, with one get() call for each injection.
 */
package com.dorsanor.app.view.activity.server;

import com.dorsanor.app.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerFlowcostIncomeListActivity_MembersInjector implements MembersInjector<ServerFlowcostIncomeListActivity> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  public ServerFlowcostIncomeListActivity_MembersInjector(Provider<ServerPresenter> serverPresenterProvider) {  
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<ServerFlowcostIncomeListActivity> create(Provider<ServerPresenter> serverPresenterProvider) {  
      return new ServerFlowcostIncomeListActivity_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(ServerFlowcostIncomeListActivity instance) {  
    // A null target is rejected with a NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serverPresenter = serverPresenterProvider.get();
  }

  /**
   * Static form of the same assignment, for callers that already hold the activity; it does no
   * null check before dereferencing it.
   */
  public static void injectServerPresenter(
      ServerFlowcostIncomeListActivity instance, Provider<ServerPresenter> serverPresenterProvider) {  
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
