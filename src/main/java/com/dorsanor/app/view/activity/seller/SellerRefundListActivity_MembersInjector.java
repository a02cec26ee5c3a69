/*
 * Injects SellerRefundListActivity's MerchantPresenter field for Dagger. Whichever entry point is
 * used, injectMembers or the static injectMerchantPresenter, one presenter is taken from the
 * stored Provider per call and assigned to the field.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerRefundListActivity_MembersInjector implements MembersInjector<SellerRefundListActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SellerRefundListActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SellerRefundListActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new SellerRefundListActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(SellerRefundListActivity instance) {
    // Fails fast on a null activity rather than at the field write that follows.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  /**
   * Lets a caller inject with only a Provider in hand; unlike injectMembers, there is no null
   * guard here.
   */
  public static void injectMerchantPresenter(SellerRefundListActivity instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
