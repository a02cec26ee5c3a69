/*
 * Fills the merchantModel field of an existing MerchantPresenter from a Provider of
 * MerchantModelImpl, through either the MembersInjector interface method or the static helper.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.model.merchant.MerchantModelImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantPresenter_MembersInjector implements MembersInjector<MerchantPresenter> {
    private final Provider<MerchantModelImpl>  merchantModelProvider;
    public MerchantPresenter_MembersInjector(Provider<MerchantModelImpl> merchantModelProvider) {
        this.merchantModelProvider = merchantModelProvider;
    }
    public static MembersInjector<MerchantPresenter> create(Provider<MerchantModelImpl> merchantModelProvider) {
        return new MerchantPresenter_MembersInjector(merchantModelProvider);
    }
    @Override
    public void injectMembers(MerchantPresenter merchantPresenter) {
        // Rejects null up front so the failure carries a message naming the cause rather than
        // surfacing as a bare dereference.
        if (merchantPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        merchantPresenter.merchantModel = merchantModelProvider.get();
    }

    /**
     * Same assignment as injectMembers but without the null check, so a null presenter fails with
     * a plain NullPointerException.
     */
    public static void injectMerchantModel(
            MerchantPresenter merchantPresenter, Provider<MerchantModelImpl> merchantModelProvider) {
        merchantPresenter.merchantModel = merchantModelProvider.get();
    }
}
