/*
 * Dagger member injector that fills StaffFlowActivity's injected staffPresenter field from a
 * provider. The instance method and the static helper both call get() on the provider, so the
 * provider's scope decides whether activities share a presenter. Only injectMembers() checks the
 * instance for null.
 */
package com.dorsanor.app.view.activity.staff;

import com.dorsanor.app.presenter.staff.StaffPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffFlowActivity_MembersInjector implements MembersInjector<StaffFlowActivity> {

    private final Provider<StaffPresenter> staffPresenterProvider;

    public StaffFlowActivity_MembersInjector(Provider<StaffPresenter> staffPresenterProvider) {
        this.staffPresenterProvider = staffPresenterProvider;
    }

    public static MembersInjector<StaffFlowActivity> create(Provider<StaffPresenter> staffPresenterProvider) {
        return new StaffFlowActivity_MembersInjector(staffPresenterProvider);
    }

    @Override
    public void injectMembers(StaffFlowActivity instance) {
        // A null activity is rejected with a NullPointerException that carries its own message,
        // before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.staffPresenter = staffPresenterProvider.get();
        }
    }

    /**
     * This helper writes the field directly, so a null instance throws when the field is assigned,
     * and no message is added.
     */
    public static void injectStaffPresenter(StaffFlowActivity instance, Provider<StaffPresenter> staffPresenterProvider) {
        instance.staffPresenter = staffPresenterProvider.get();
    }
}
