/*
 * Dagger members injector for ChatActivity. It holds a Provider of LoginPresenter, and
 * injectMembers assigns the provider's get() result to the activity's package-visible
 * loginPresenter field. create builds an injector, and injectLoginPresenter performs the same
 * assignment statically for a given instance.
 */
package com.dorsanor.app.rongyunIM;

import com.dorsanor.app.presenter.login.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  public ChatActivity_MembersInjector(Provider<LoginPresenter> loginPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<ChatActivity> create(
      Provider<LoginPresenter> loginPresenterProvider) {
    return new ChatActivity_MembersInjector(loginPresenterProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    // A null instance fails at once with NullPointerException instead of failing later on the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectLoginPresenter(
      ChatActivity instance, Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
