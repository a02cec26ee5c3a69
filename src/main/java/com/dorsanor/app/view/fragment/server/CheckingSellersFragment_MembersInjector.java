/*
 * Sets the serverPresenter field of a CheckingSellersFragment from a Provider. An instance method
 * and a static helper both do this, and create wraps the provider.
 */
package com.dorsanor.app.view.fragment.server;

import com.dorsanor.app.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckingSellersFragment_MembersInjector implements MembersInjector<CheckingSellersFragment> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  public CheckingSellersFragment_MembersInjector(
      Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<CheckingSellersFragment> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new CheckingSellersFragment_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(CheckingSellersFragment instance) {
    if (instance == null) {
      // A null target throws NullPointerException here, before the field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serverPresenter = serverPresenterProvider.get();
  }

  public static void injectServerPresenter(CheckingSellersFragment instance,
      Provider<ServerPresenter> serverPresenterProvider) {
    // Same write as injectMembers but without the null check, so a null instance fails on the
    // field access.
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
