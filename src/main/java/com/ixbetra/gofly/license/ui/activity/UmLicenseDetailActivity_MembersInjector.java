/*
 * Injects the presenter into an UmLicenseDetailActivity under Dagger's MembersInjector contract.
 * The provider is captured at construction. Each injectMembers call obtains one presenter and
 * passes it to BaseMvpActivity's injector, which sets it on the activity.
 */
package com.ixbetra.gofly.license.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.license.presenter.UmLicenseDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The presenter field is declared in BaseMvpActivity, so the presenter is set through that base's
 * injector.
 */
public final class UmLicenseDetailActivity_MembersInjector implements MembersInjector<UmLicenseDetailActivity> {
  /**
   * Read once for every injectMembers call, not held as a resolved presenter.
   */
  private final Provider<UmLicenseDetailPresenter> mPresenterProvider;

  public UmLicenseDetailActivity_MembersInjector(
      Provider<UmLicenseDetailPresenter> mPresenterProvider) {
    // Only stores the provider, so no presenter is built here.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UmLicenseDetailActivity> create(
      Provider<UmLicenseDetailPresenter> mPresenterProvider) {
    return new UmLicenseDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UmLicenseDetailActivity instance) {
    // The presenter is fetched here on each call; the injector keeps nothing between calls.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
