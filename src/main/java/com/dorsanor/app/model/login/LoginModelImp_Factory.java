/*
 * Gives the injector LoginModelImp objects. Each get() call creates a new one with the empty
 * constructor and passes it through the held MembersInjector before returning it, so instances are
 * never shared. create() is a static shortcut for the constructor.
 */
package com.dorsanor.app.model.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginModelImp_Factory implements Factory<LoginModelImp> {
  private final MembersInjector<LoginModelImp> loginModelImpMembersInjector;

  public LoginModelImp_Factory(MembersInjector<LoginModelImp> loginModelImpMembersInjector) {
    this.loginModelImpMembersInjector = loginModelImpMembersInjector;
  }

  @Override
  public LoginModelImp get() {
    return MembersInjectors.injectMembers(
        loginModelImpMembersInjector, new LoginModelImp());
  }

  public static Factory<LoginModelImp> create(
      MembersInjector<LoginModelImp> loginModelImpMembersInjector) {
    return new LoginModelImp_Factory(loginModelImpMembersInjector);
  }
}
