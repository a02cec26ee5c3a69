/*
 * Dagger members injector for ServerPurseDetailsActivity. It holds one Provider per @Inject field,
 * and injectMembers writes a get() from each into serverPresenter and merchantPresenter. The
 * static inject methods set a single field from a given provider. It sits in the activity's
 * package because those fields are package-private.
 */
package com.dorsanor.app.view.activity.server;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerPurseDetailsActivity_MembersInjector
    implements MembersInjector<ServerPurseDetailsActivity> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public ServerPurseDetailsActivity_MembersInjector(
      Provider<ServerPresenter> serverPresenterProvider,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<ServerPurseDetailsActivity> create(
      Provider<ServerPresenter> serverPresenterProvider,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new ServerPurseDetailsActivity_MembersInjector(
        serverPresenterProvider, merchantPresenterProvider);
  }

  @Override
  public void injectMembers(ServerPurseDetailsActivity instance) {
    // A null activity fails fast with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serverPresenter = serverPresenterProvider.get();
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  /**
   * Sets one field only. Each call asks the provider again, so what is returned depends on that
   * provider's scope.
   */
  public static void injectServerPresenter(
      ServerPurseDetailsActivity instance,
      Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      ServerPurseDetailsActivity instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
