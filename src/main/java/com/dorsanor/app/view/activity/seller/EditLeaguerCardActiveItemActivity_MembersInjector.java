/*
 * Gives EditLeaguerCardActiveItemActivity its MerchantPresenter for Dagger. injectMembers and the
 * static injectMerchantPresenter both call get() on the held Provider and store the result in the
 * activity's merchantPresenter field, which the activity's save button relies on.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditLeaguerCardActiveItemActivity_MembersInjector implements MembersInjector<EditLeaguerCardActiveItemActivity> {
  /**
   * Asked afresh on every injection; whether activities share one presenter depends on how this
   * Provider is bound.
   */
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public EditLeaguerCardActiveItemActivity_MembersInjector(Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<EditLeaguerCardActiveItemActivity> create(Provider<MerchantPresenter> merchantPresenterProvider) {
    return new EditLeaguerCardActiveItemActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(EditLeaguerCardActiveItemActivity instance) {
    // Only this path checks for a null activity; the static helper would throw on the field write
    // instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(EditLeaguerCardActiveItemActivity instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
