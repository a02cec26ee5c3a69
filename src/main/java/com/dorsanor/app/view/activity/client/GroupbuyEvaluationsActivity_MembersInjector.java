/*
 * Dagger member injector that fills GroupbuyEvaluationsActivity's clientPresenter from a provider.
 * The constructor and create both keep the provider. injectMembers checks for a null activity
 * before asking the provider. The static helper injects through a provider passed in and skips
 * that check.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupbuyEvaluationsActivity_MembersInjector implements MembersInjector<GroupbuyEvaluationsActivity> {
    private final Provider<ClientPresenter> clientPresenterProvider;

    public GroupbuyEvaluationsActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
        this.clientPresenterProvider = clientPresenterProvider;
    }

    public static MembersInjector<GroupbuyEvaluationsActivity> create(
            Provider<ClientPresenter> clientPresenterProvider) {
        return new GroupbuyEvaluationsActivity_MembersInjector(clientPresenterProvider);
    }

    @Override
    public void injectMembers(GroupbuyEvaluationsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A presenter is fetched from the provider on each injection. Sharing across activities
        // depends on the provider.
        instance.clientPresenter = clientPresenterProvider.get();
    }

    public static void injectClientPresenter(
            GroupbuyEvaluationsActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
        instance.clientPresenter = clientPresenterProvider.get();
    }
}
