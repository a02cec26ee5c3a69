/*
 * Fills the three presenter fields of a JinjianStep3Activity from Dagger providers, following
 * Dagger's MembersInjector contract. The constructor or create keeps the providers. injectMembers
 * then calls get on each provider once per injection and writes the results straight into the
 * activity's fields, so those fields must stay non-private and in this package. The static inject
 * methods each set one field from a provider passed at call time, with no injector instance
 * needed.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.common.CommonPresenter;
import com.dorsanor.app.presenter.login.LoginPresenter;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JinjianStep3Activity_MembersInjector
    implements MembersInjector<JinjianStep3Activity> {
  /**
   * Supplies the value assigned to commonPresenter; whether each get returns a new or a shared
   * object depends on how the provider is scoped.
   */
  private final Provider<CommonPresenter> commonPresenterProvider;

  private final Provider<MerchantPresenter> merchantPresenterProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  public JinjianStep3Activity_MembersInjector(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<MerchantPresenter> merchantPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
    this.merchantPresenterProvider = merchantPresenterProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  /**
   * Same as the constructor; the argument order matches the order in which injectMembers assigns
   * the fields.
   */
  public static MembersInjector<JinjianStep3Activity> create(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<MerchantPresenter> merchantPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    return new JinjianStep3Activity_MembersInjector(
        commonPresenterProvider, merchantPresenterProvider, loginPresenterProvider);
  }

  @Override
  public void injectMembers(JinjianStep3Activity instance) {
    // A null target is rejected with an explicit message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order; if a later provider throws, fields already set in this
    // call keep their new values.
    instance.commonPresenter = commonPresenterProvider.get();
    instance.merchantPresenter = merchantPresenterProvider.get();
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectCommonPresenter(
      JinjianStep3Activity instance, Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      JinjianStep3Activity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectLoginPresenter(
      JinjianStep3Activity instance, Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
