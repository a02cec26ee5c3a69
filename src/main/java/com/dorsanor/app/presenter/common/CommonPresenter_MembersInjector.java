/*
 * Sets CommonPresenter's commonModel from a Provider of CommonModelImpl, calling get() on the
 * provider once for each instance injected.
 */
package com.dorsanor.app.presenter.common;

import com.dorsanor.app.model.common.CommonModelImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonPresenter_MembersInjector implements MembersInjector<CommonPresenter> {
  private final Provider<CommonModelImpl> commonModelProvider;

  public CommonPresenter_MembersInjector(Provider<CommonModelImpl> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<CommonPresenter> create(
      Provider<CommonModelImpl> commonModelProvider) {
    return new CommonPresenter_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(CommonPresenter instance) {
    // A null instance is rejected up front with a descriptive NullPointerException instead of
    // failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonModel = commonModelProvider.get();
  }

  /**
   * Static variant that writes the same field without the null check, so a null instance throws on
   * the assignment itself.
   */
  public static void injectCommonModel(
      CommonPresenter instance, Provider<CommonModelImpl> commonModelProvider) {
    instance.commonModel = commonModelProvider.get();
  }
}
