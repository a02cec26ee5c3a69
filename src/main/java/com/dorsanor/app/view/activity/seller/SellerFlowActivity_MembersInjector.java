/*
 * Sets the @Inject merchantPresenter field of SellerFlowActivity by calling get() on the Provider
 * passed in at construction. The assignment is made directly to the field, so that field must stay
 * visible within the package.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerFlowActivity_MembersInjector
    implements MembersInjector<SellerFlowActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SellerFlowActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SellerFlowActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new SellerFlowActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(SellerFlowActivity instance) {
    // Rejects a null instance with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  /**
   * Static variant that performs the same assignment without needing an injector instance.
   */
  public static void injectMerchantPresenter(
      SellerFlowActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
