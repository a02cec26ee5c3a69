/*
 * Sets DiscoveryDetailActivity's clientPresenter field from a Provider given at construction.
 * injectMembers rejects a null activity with a NullPointerException, while the static
 * injectClientPresenter assigns the field without that check.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoveryDetailActivity_MembersInjector
        implements MembersInjector<DiscoveryDetailActivity> {
    private final Provider<ClientPresenter> clientPresenterProvider;

    public DiscoveryDetailActivity_MembersInjector(
            Provider<ClientPresenter> clientPresenterProvider) {
        this.clientPresenterProvider = clientPresenterProvider;
    }

    public static MembersInjector<DiscoveryDetailActivity> create(
            Provider<ClientPresenter> clientPresenterProvider) {
        return new DiscoveryDetailActivity_MembersInjector(clientPresenterProvider);
    }

    @Override
    public void injectMembers(DiscoveryDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get() on the provider, so whether activities share one presenter
        // depends on that provider.
        instance.clientPresenter = clientPresenterProvider.get();
    }

    public static void injectClientPresenter(
            DiscoveryDetailActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
        instance.clientPresenter = clientPresenterProvider.get();
    }
}
