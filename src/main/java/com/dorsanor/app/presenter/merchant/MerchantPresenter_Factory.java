/*
 * Builds MerchantPresenter instances for Dagger: each get() call constructs a new presenter and
 * then runs the supplied members injector on it to fill its injected fields.
 */
package com.dorsanor.app.presenter.merchant;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MerchantPresenter_Factory implements Factory<MerchantPresenter> {
    private final MembersInjector<MerchantPresenter> merchantPresenterMembersInjector;

    public MerchantPresenter_Factory(MembersInjector<MerchantPresenter> merchantPresenterMembersInjector) {
        this.merchantPresenterMembersInjector = merchantPresenterMembersInjector;
    }
    @Override
    public MerchantPresenter get() {
        // Constructs with the no-argument constructor, then injects;
        // MembersInjectors.injectMembers returns that same instance once injection is done.
        return MembersInjectors.injectMembers(merchantPresenterMembersInjector,new MerchantPresenter());
    }

    public static Factory<MerchantPresenter> create(MembersInjector<MerchantPresenter> merchantPresenterMembersInjector) {
        return new MerchantPresenter_Factory(merchantPresenterMembersInjector);
    }
}
