/*
 * Sets SearchBankActivity's single injected field, commonPresenter, from a Dagger Provider.
 * injectMembers rejects a null instance, while the static helper sets the field without that
 * check.
 */
package com.dorsanor.app.view.activity;

import com.dorsanor.app.presenter.common.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchBankActivity_MembersInjector implements MembersInjector<SearchBankActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  public SearchBankActivity_MembersInjector(Provider<CommonPresenter> commonPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<SearchBankActivity> create(
      Provider<CommonPresenter> commonPresenterProvider) {
    return new SearchBankActivity_MembersInjector(commonPresenterProvider);
  }

  @Override
  public void injectMembers(SearchBankActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get(), so whether the presenter is shared depends on how the provider
    // is scoped.
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectCommonPresenter(SearchBankActivity instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
