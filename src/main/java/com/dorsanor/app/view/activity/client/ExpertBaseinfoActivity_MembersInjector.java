/*
 * Assigns ExpertBaseinfoActivity's two @Inject presenter fields from Dagger Providers. The
 * constructor or create keeps both providers, and injectMembers pulls a value from each one and
 * writes it into the activity's package-visible fields. The static inject methods set one field at
 * a time from a given provider.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.common.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertBaseinfoActivity_MembersInjector implements MembersInjector<ExpertBaseinfoActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  private final Provider<ClientPresenter> clientPresenterProvider;

  public ExpertBaseinfoActivity_MembersInjector(Provider<CommonPresenter> commonPresenterProvider,
      Provider<ClientPresenter> clientPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<ExpertBaseinfoActivity> create(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<ClientPresenter> clientPresenterProvider) {
    return new ExpertBaseinfoActivity_MembersInjector(commonPresenterProvider, clientPresenterProvider);
  }

  @Override
  public void injectMembers(ExpertBaseinfoActivity instance) {
    // Rejects null with an explicit message before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get() returns a shared instance or a new one depends on each provider's binding.
    instance.commonPresenter = commonPresenterProvider.get();
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectCommonPresenter(ExpertBaseinfoActivity instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectClientPresenter(ExpertBaseinfoActivity instance,
      Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
