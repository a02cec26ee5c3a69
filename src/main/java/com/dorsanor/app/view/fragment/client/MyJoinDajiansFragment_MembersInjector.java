/*
 * Injector that gives MyJoinDajiansFragment its ClientPresenter by writing the package-visible
 * field straight from a Provider.
 */
package com.dorsanor.app.view.fragment.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyJoinDajiansFragment_MembersInjector
    implements MembersInjector<MyJoinDajiansFragment> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public MyJoinDajiansFragment_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<MyJoinDajiansFragment> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new MyJoinDajiansFragment_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(MyJoinDajiansFragment instance) {
    // A null fragment fails at once with a clear message instead of a later field access.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the Provider again, so whether instances are shared depends on how it is
    // scoped.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Static form that sets the same field for a given fragment and Provider, without the null
   * check.
   */
  public static void injectClientPresenter(
      MyJoinDajiansFragment instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
