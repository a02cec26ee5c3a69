/*
 * Assigns both presenters of ClientSettingActivity from Dagger Providers. injectMembers sets both
 * fields at once, while the two static helpers each set a single field.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.common.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientSettingActivity_MembersInjector implements MembersInjector<ClientSettingActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  private final Provider<CommonPresenter> commonPresenterProvider;

  public ClientSettingActivity_MembersInjector(
      Provider<ClientPresenter> clientPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<ClientSettingActivity> create(
      Provider<ClientPresenter> clientPresenterProvider,
      Provider<CommonPresenter> commonPresenterProvider) {
    return new ClientSettingActivity_MembersInjector(clientPresenterProvider, commonPresenterProvider);
  }

  @Override
  public void injectMembers(ClientSettingActivity instance) {
    // A null instance is rejected before either field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Sets clientPresenter first, then commonPresenter, calling get() on each provider every time
    // an activity is injected.
    instance.clientPresenter = clientPresenterProvider.get();
    instance.commonPresenter = commonPresenterProvider.get();
  }

  /**
   * Sets only clientPresenter, without a null check, so a null instance fails with a
   * NullPointerException on the assignment.
   */
  public static void injectClientPresenter(
      ClientSettingActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Sets only commonPresenter, with the same lack of a null check as injectClientPresenter.
   */
  public static void injectCommonPresenter(
      ClientSettingActivity instance, Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
