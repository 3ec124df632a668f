/*
 * Gives an ApplyUmLicenseActivity its ApplyUmLicensePresenter. The value is routed through
 * BaseTakePhotoActivity_MembersInjector, so it fills the presenter field that the photo-taking
 * base activity declares.
 */
package com.ixbetra.gofly.license.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseTakePhotoActivity_MembersInjector;
import com.ixbetra.gofly.license.presenter.ApplyUmLicensePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyUmLicenseActivity_MembersInjector implements MembersInjector<ApplyUmLicenseActivity> {
  private final Provider<ApplyUmLicensePresenter> mPresenterProvider;

  public ApplyUmLicenseActivity_MembersInjector(
      Provider<ApplyUmLicensePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyUmLicenseActivity> create(
      Provider<ApplyUmLicensePresenter> mPresenterProvider) {
    return new ApplyUmLicenseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyUmLicenseActivity instance) {
    // The presenter is taken from the provider at injection time, not when this injector is
    // created.
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
