/*
 * Puts a MerchantPresenter from its Provider into the activity's merchantPresenter field;
 * injectMembers rejects a null activity with a NullPointerException, and the static
 * injectMerchantPresenter does the same assignment with no null check.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupbuyDetailActivity_MembersInjector
    implements MembersInjector<GroupbuyDetailActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public GroupbuyDetailActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<GroupbuyDetailActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new GroupbuyDetailActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(GroupbuyDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() is made on each injection, so whether the presenter is shared depends on how
    // the provider is scoped.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(GroupbuyDetailActivity instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
