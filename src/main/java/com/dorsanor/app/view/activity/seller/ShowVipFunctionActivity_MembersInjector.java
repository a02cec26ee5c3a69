/*
 * Fills the two @Inject presenter fields of ShowVipFunctionActivity from Dagger providers.
 * injectMembers calls get() on each provider once per activity, so whether a shared or a new
 * presenter is assigned depends on the provider's scope. The static inject methods set one field
 * at a time on a given instance. The fields are package-private, which lets this class in the same
 * package assign them directly.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.login.LoginPresenter;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowVipFunctionActivity_MembersInjector implements MembersInjector<ShowVipFunctionActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  public ShowVipFunctionActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<ShowVipFunctionActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    return new ShowVipFunctionActivity_MembersInjector(merchantPresenterProvider, loginPresenterProvider);
  }

  @Override
  public void injectMembers(ShowVipFunctionActivity instance) {
    // A null activity fails at once with a clear message rather than at the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      ShowVipFunctionActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectLoginPresenter(
      ShowVipFunctionActivity instance, Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
