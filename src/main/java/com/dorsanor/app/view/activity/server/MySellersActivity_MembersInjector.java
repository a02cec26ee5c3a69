/*
 * Sets the activity's serverPresenter field from a Provider. The instance method rejects a null
 * activity, while the static helper assigns without that check.
 */
package com.dorsanor.app.view.activity.server;

import com.dorsanor.app.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySellersActivity_MembersInjector implements MembersInjector<MySellersActivity> {
    /**
     * Queried on every injection; whether get returns a shared or a new presenter depends on the
     * provider.
     */
    private final Provider<ServerPresenter> serverPresenterProvider;

    public MySellersActivity_MembersInjector(Provider<ServerPresenter> serverPresenterProvider) {
        this.serverPresenterProvider = serverPresenterProvider;
    }

    public static MembersInjector<MySellersActivity> create(
            Provider<ServerPresenter> serverPresenterProvider) {
        return new MySellersActivity_MembersInjector(serverPresenterProvider);
    }

    @Override
    public void injectMembers(MySellersActivity instance) {
        // The null check runs before the provider is touched, so a null activity fails at once
        // with a message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.serverPresenter = serverPresenterProvider.get();
    }

    public static void injectServerPresenter(
            MySellersActivity instance, Provider<ServerPresenter> serverPresenterProvider) {
        instance.serverPresenter = serverPresenterProvider.get();
    }
}
