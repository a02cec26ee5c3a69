/*
 * Dagger member injector for SellerCenterFragment. It keeps two providers, and injectMembers takes
 * one MerchantPresenter and one LoginPresenter from them and writes each straight into the
 * fragment's fields, so those fields must be reachable from this package. The static inject
 * methods each set a single field and skip the null check that injectMembers performs.
 */
package com.dorsanor.app.view.fragment.seller;

import com.dorsanor.app.presenter.login.LoginPresenter;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerCenterFragment_MembersInjector implements MembersInjector<SellerCenterFragment> {

    private final Provider<MerchantPresenter> merchantPresenterProvider;

    private final Provider<LoginPresenter> loginPresenterProvider;

    public SellerCenterFragment_MembersInjector(Provider<MerchantPresenter> merchantPresenterProvider,
                                                Provider<LoginPresenter> loginPresenterProvider) {
        this.merchantPresenterProvider = merchantPresenterProvider;
        this.loginPresenterProvider = loginPresenterProvider;
    }

    public static MembersInjector<SellerCenterFragment> create(Provider<MerchantPresenter> merchantPresenterProvider,
                                                               Provider<LoginPresenter> loginPresenterProvider) {
        return new SellerCenterFragment_MembersInjector(merchantPresenterProvider, loginPresenterProvider);
    }

    @Override
    public void injectMembers(SellerCenterFragment instance) {
        // The explicit check fails with a clear message before either provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get() afresh, so whether the fragment receives a new or a shared
        // presenter depends on how the provider was bound.
        instance.merchantPresenter = merchantPresenterProvider.get();
        instance.loginPresenter = loginPresenterProvider.get();
    }

    public static void injectMerchantPresenter(SellerCenterFragment instance, Provider<MerchantPresenter> merchantPresenterProvider) {
        instance.merchantPresenter = merchantPresenterProvider.get();
    }

    public static void injectLoginPresenter(SellerCenterFragment instance, Provider<LoginPresenter> loginPresenterProvider) {
        instance.loginPresenter = loginPresenterProvider.get();
    }

}
