/*
 * Injects the two @Inject presenter fields of UserInfoActivity from Dagger Providers.
 * injectMembers sets both fields, calling each provider's get() once; the static methods set one
 * field each.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.common.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  private final Provider<ClientPresenter> clientPresenterProvider;

  public UserInfoActivity_MembersInjector(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<ClientPresenter> clientPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<UserInfoActivity> create(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<ClientPresenter> clientPresenterProvider) {
    return new UserInfoActivity_MembersInjector(commonPresenterProvider, clientPresenterProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    // Null targets are rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonPresenter = commonPresenterProvider.get();
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Sets only commonPresenter, leaving the other field as it is.
   */
  public static void injectCommonPresenter(
      UserInfoActivity instance, Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectClientPresenter(
      UserInfoActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
