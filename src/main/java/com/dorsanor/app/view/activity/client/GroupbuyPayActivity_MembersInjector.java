/*
 * Sets the ClientPresenter field of a GroupbuyPayActivity from a Provider. injectMembers throws
 * NullPointerException for a null activity, and otherwise calls get() once per injection. The
 * static injectClientPresenter makes the same assignment without the null check.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupbuyPayActivity_MembersInjector implements MembersInjector<GroupbuyPayActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public GroupbuyPayActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<GroupbuyPayActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new GroupbuyPayActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(GroupbuyPayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether repeated injections share one presenter depends on the provider's scope, not on this
    // class.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      GroupbuyPayActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
