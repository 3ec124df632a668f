/*
 * Gives an ApplyDeltaLicenseActivity its ApplyDeltaLicensePresenter. Unlike the plain MVP screens,
 * the presenter is stored through BaseTakePhotoActivity_MembersInjector, so it fills the presenter
 * field of the photo-taking base activity.
 */
package com.ixbetra.gofly.license.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseTakePhotoActivity_MembersInjector;
import com.ixbetra.gofly.license.presenter.ApplyDeltaLicensePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyDeltaLicenseActivity_MembersInjector implements MembersInjector<ApplyDeltaLicenseActivity> {
  private final Provider<ApplyDeltaLicensePresenter> mPresenterProvider;

  public ApplyDeltaLicenseActivity_MembersInjector(
      Provider<ApplyDeltaLicensePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyDeltaLicenseActivity> create(
      Provider<ApplyDeltaLicensePresenter> mPresenterProvider) {
    return new ApplyDeltaLicenseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyDeltaLicenseActivity instance) {
    // A new get() per call means a second injection swaps in whatever presenter the provider
    // returns then.
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
