/*
 * Fills the @Inject merchantPresenter field of AddNewLeaguercardStep2Activity from a Dagger
 * Provider; the activity's onClick needs that presenter.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewLeaguercardStep2Activity_MembersInjector implements MembersInjector<AddNewLeaguercardStep2Activity> {
    private final Provider<MerchantPresenter> merchantPresenterProvider;

    public AddNewLeaguercardStep2Activity_MembersInjector(Provider<MerchantPresenter> merchantPresenterProvider) {
        this.merchantPresenterProvider = merchantPresenterProvider;
    }

    public static MembersInjector<AddNewLeaguercardStep2Activity> create(Provider<MerchantPresenter> merchantPresenterProvider) {
        return new AddNewLeaguercardStep2Activity_MembersInjector(merchantPresenterProvider);
    }

    @Override
    public void injectMembers(AddNewLeaguercardStep2Activity instance) {
        // A null instance raises NullPointerException; otherwise the field takes a fresh get()
        // from the provider, and the provider's scoping decides whether the value is shared.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.merchantPresenter = merchantPresenterProvider.get();
        }
    }

    /**
     * Static variant that sets the same field without the null check.
     */
    public static void injectMerchantPresenter(AddNewLeaguercardStep2Activity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
        instance.merchantPresenter = merchantPresenterProvider.get();
    }
}
