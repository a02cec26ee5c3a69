/*
 * Dagger member injector for SellerIncomeFragment. injectMembers takes a MerchantPresenter from
 * the stored provider and writes it into the fragment's package-private field, throwing
 * NullPointerException for a null fragment. The static injectMerchantPresenter sets the same field
 * without that check.
 */
package com.dorsanor.app.view.fragment.seller;

import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerIncomeFragment_MembersInjector implements MembersInjector<SellerIncomeFragment> {

    private final Provider<MerchantPresenter> merchantPresenterProvider;

    public SellerIncomeFragment_MembersInjector(Provider<MerchantPresenter> merchantPresenterProvider) {
        this.merchantPresenterProvider = merchantPresenterProvider;
    }

    public static MembersInjector<SellerIncomeFragment> create(Provider<MerchantPresenter> merchantPresenterProvider) {
        return new SellerIncomeFragment_MembersInjector(merchantPresenterProvider);
    }

    @Override
    public void injectMembers(SellerIncomeFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fills the field that getPeriodTime and getDataByCalendar dereference when they send
        // requests.
        instance.merchantPresenter = merchantPresenterProvider.get();
    }

    public static void injectMerchantPresenter(SellerIncomeFragment instance, Provider<MerchantPresenter> merchantPresenterProvider) {
        instance.merchantPresenter = merchantPresenterProvider.get();
    }

}
