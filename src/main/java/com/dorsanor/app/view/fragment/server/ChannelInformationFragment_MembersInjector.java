/*
 * Sets the loginPresenter field of a ChannelInformationFragment from a Provider. An instance
 * method and a static helper both do this, and create wraps the provider.
 */
package com.dorsanor.app.view.fragment.server;

import com.dorsanor.app.presenter.login.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelInformationFragment_MembersInjector implements MembersInjector<ChannelInformationFragment> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  public ChannelInformationFragment_MembersInjector(Provider<LoginPresenter> loginPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<ChannelInformationFragment> create(
      Provider<LoginPresenter> loginPresenterProvider) {
    return new ChannelInformationFragment_MembersInjector(loginPresenterProvider);
  }

  @Override
  public void injectMembers(ChannelInformationFragment instance) {
    if (instance == null) {
      // A null target throws NullPointerException here, before the field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectLoginPresenter(ChannelInformationFragment instance,
      Provider<LoginPresenter> loginPresenterProvider) {
    // Same write as injectMembers but without the null check, so a null instance fails on the
    // field access.
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
