/*
 * Fills the two presenter fields of the step-2 activity from Dagger providers. Either
 * injectMembers sets both fields at once, or the static helpers each set one field from a given
 * provider.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.common.CommonPresenter;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JinjianStep2Activity_MembersInjector implements MembersInjector<JinjianStep2Activity> {
  /**
   * Stored so that each injection asks its provider afresh; whether two activities share one
   * presenter depends on the provider's scope.
   */
  private final Provider<CommonPresenter> commonPresenterProvider;

  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public JinjianStep2Activity_MembersInjector(Provider<CommonPresenter> commonPresenterProvider,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<JinjianStep2Activity> create(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new JinjianStep2Activity_MembersInjector(commonPresenterProvider, merchantPresenterProvider);
  }

  @Override
  public void injectMembers(JinjianStep2Activity instance) {
    // Fails fast on null rather than failing later inside the field assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // CommonPresenter is assigned before MerchantPresenter, so if the first get() throws, neither
    // field is set.
    instance.commonPresenter = commonPresenterProvider.get();
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  /**
   * Sets only this field and does no null check on instance.
   */
  public static void injectCommonPresenter(JinjianStep2Activity instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectMerchantPresenter(JinjianStep2Activity instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
