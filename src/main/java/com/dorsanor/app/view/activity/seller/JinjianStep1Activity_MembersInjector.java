/*
 * Dagger members injector for JinjianStep1Activity. It keeps a Provider of MerchantPresenter, and
 * injectMembers rejects a null activity with a NullPointerException, then assigns provider.get()
 * to the package-visible merchantPresenter field. The static injectMerchantPresenter makes the
 * same assignment without the null check.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JinjianStep1Activity_MembersInjector
    implements MembersInjector<JinjianStep1Activity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public JinjianStep1Activity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<JinjianStep1Activity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new JinjianStep1Activity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(JinjianStep1Activity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(JinjianStep1Activity instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
