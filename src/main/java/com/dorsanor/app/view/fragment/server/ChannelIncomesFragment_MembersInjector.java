/*
 * Dagger members injector for ChannelIncomesFragment: it writes a ServerPresenter taken from its
 * Provider into the fragment's package-visible serverPresenter field, so the fragment must be
 * injected before it uses the presenter.
 */
package com.dorsanor.app.view.fragment.server;

import com.dorsanor.app.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelIncomesFragment_MembersInjector implements MembersInjector<ChannelIncomesFragment> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  public ChannelIncomesFragment_MembersInjector(Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<ChannelIncomesFragment> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new ChannelIncomesFragment_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(ChannelIncomesFragment instance) {
    if (instance == null) {
      // Rejects a null fragment before touching the field.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() runs on every injection; whether this returns a shared presenter depends on the
    // provider's scope.
    instance.serverPresenter = serverPresenterProvider.get();
  }

  /**
   * Static form that sets the field from the provider with no null check on the instance.
   */
  public static void injectServerPresenter(ChannelIncomesFragment instance,
      Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
