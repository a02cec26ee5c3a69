/*
 * Dagger member injector that fills FocusActivity's clientPresenter from a provider. The
 * constructor and create both keep the provider. injectMembers rejects a null activity, then asks
 * the provider for a presenter. The static helper does the same with a provider passed in, without
 * the null check.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FocusActivity_MembersInjector implements MembersInjector<FocusActivity> {
    private final Provider<ClientPresenter> clientPresenterProvider;

    public FocusActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
        this.clientPresenterProvider = clientPresenterProvider;
    }

    public static MembersInjector<FocusActivity> create(
            Provider<ClientPresenter> clientPresenterProvider) {
        return new FocusActivity_MembersInjector(clientPresenterProvider);
    }

    @Override
    public void injectMembers(FocusActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on every injection, so whether activities share one presenter
        // depends on that provider.
        instance.clientPresenter = clientPresenterProvider.get();
    }

    public static void injectClientPresenter(
            FocusActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
        instance.clientPresenter = clientPresenterProvider.get();
    }
}
