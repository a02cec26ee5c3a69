/*
 * Supplies CommonPresenter instances: each get() builds a new presenter with the no-argument
 * constructor and then runs the members injector on it. This sets commonModel before the instance
 * is returned.
 */
package com.dorsanor.app.presenter.common;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CommonPresenter_Factory implements Factory<CommonPresenter> {
  private final MembersInjector<CommonPresenter> commonPresenterMembersInjector;

  public CommonPresenter_Factory(MembersInjector<CommonPresenter> commonPresenterMembersInjector) {
    this.commonPresenterMembersInjector = commonPresenterMembersInjector;
  }

  @Override
  public CommonPresenter get() {
    return MembersInjectors.injectMembers(
        commonPresenterMembersInjector, new CommonPresenter());
  }

  public static Factory<CommonPresenter> create(
      MembersInjector<CommonPresenter> commonPresenterMembersInjector) {
    return new CommonPresenter_Factory(commonPresenterMembersInjector);
  }
}
