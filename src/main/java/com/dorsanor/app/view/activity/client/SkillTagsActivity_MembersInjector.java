/*
 * Fills SkillTagsActivity's clientPresenter field from a Provider, writing the package-visible
 * field from outside the class. injectMembers rejects a null activity with a NullPointerException.
 * The static injectClientPresenter sets the same field without that check. Each call takes a new
 * value from the provider, so whether activities share a presenter depends on the provider.
 */
package com.dorsanor.app.view.activity.client;

import com.dorsanor.app.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkillTagsActivity_MembersInjector implements MembersInjector<SkillTagsActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public SkillTagsActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<SkillTagsActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new SkillTagsActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(SkillTagsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(SkillTagsActivity instance,
      Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
