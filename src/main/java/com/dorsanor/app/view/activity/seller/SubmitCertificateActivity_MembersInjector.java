/*
 * Dagger injector that fills SubmitCertificateActivity's two injected presenter fields from the
 * providers it was built with. create wraps the two providers, and injectMembers asks each
 * provider for an instance on every call. Whether the activity gets a shared presenter or a new
 * one depends on the provider's scope. The static inject methods each set one field from a
 * provider passed in.
 */
package com.dorsanor.app.view.activity.seller;

import com.dorsanor.app.presenter.common.CommonPresenter;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitCertificateActivity_MembersInjector
    implements MembersInjector<SubmitCertificateActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SubmitCertificateActivity_MembersInjector(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SubmitCertificateActivity> create(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new SubmitCertificateActivity_MembersInjector(
        commonPresenterProvider, merchantPresenterProvider);
  }

  @Override
  public void injectMembers(SubmitCertificateActivity instance) {
    // A null activity fails here with a clear message instead of later on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenters are assigned to fields rather than passed to a constructor, which is why the
    // activity declares them non-private with @Inject.
    instance.commonPresenter = commonPresenterProvider.get();
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectCommonPresenter(
      SubmitCertificateActivity instance,
      Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      SubmitCertificateActivity instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
