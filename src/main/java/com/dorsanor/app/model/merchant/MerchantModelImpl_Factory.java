/*
 * Supplies MerchantModelImpl objects for Dagger. Each get() call builds a fresh instance with the
 * no-argument constructor, then runs the stored members injector on it.
 */
package com.dorsanor.app.model.merchant;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MerchantModelImpl_Factory implements Factory<MerchantModelImpl> {
  private final MembersInjector<MerchantModelImpl> merchantModelImplMembersInjector;

  public MerchantModelImpl_Factory(MembersInjector<MerchantModelImpl> merchantModelImplMembersInjector) {
    this.merchantModelImplMembersInjector = merchantModelImplMembersInjector;
  }

  @Override
  public MerchantModelImpl get() {  
    // Injection runs after the constructor returns, so injected fields are still unset while
    // MerchantModelImpl's constructor runs.
    return MembersInjectors.injectMembers(merchantModelImplMembersInjector, new MerchantModelImpl());
  }

  public static Factory<MerchantModelImpl> create(MembersInjector<MerchantModelImpl> merchantModelImplMembersInjector) {  
    return new MerchantModelImpl_Factory(merchantModelImplMembersInjector);
  }
}
