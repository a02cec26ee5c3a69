/*
 * Implements Dagger's MembersInjector for SoldActiveCodesFragment by setting its serverPresenter
 * field from a ServerPresenter provider. The direct field assignment works because the field is
 * package-private and this class is in the same package.
 */
package com.dorsanor.app.view.fragment.server;

import com.dorsanor.app.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoldActiveCodesFragment_MembersInjector implements MembersInjector<SoldActiveCodesFragment> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  public SoldActiveCodesFragment_MembersInjector(Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<SoldActiveCodesFragment> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new SoldActiveCodesFragment_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(SoldActiveCodesFragment instance) {
    // A null fragment fails at once with a NullPointerException rather than at the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serverPresenter = serverPresenterProvider.get();
  }

  /**
   * Makes the same assignment as injectMembers but skips the null check. It calls get() on the
   * provider again for each fragment.
   */
  public static void injectServerPresenter(
      SoldActiveCodesFragment instance, Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
