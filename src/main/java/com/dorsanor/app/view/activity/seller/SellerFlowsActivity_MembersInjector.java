/*
 * Sets the @Inject merchantPresenter field of SellerFlowsActivity from a Provider, calling get()
 * on each injection. The field is assigned directly, so it must remain visible within the package
 * for this to compile.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerFlowsActivity_MembersInjector
    implements MembersInjector<SellerFlowsActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SellerFlowsActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SellerFlowsActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new SellerFlowsActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(SellerFlowsActivity instance) {
    // A null instance fails with a NullPointerException, and nothing is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  /**
   * Static form of the same assignment, usable without creating an injector.
   */
  public static void injectMerchantPresenter(
      SellerFlowsActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
