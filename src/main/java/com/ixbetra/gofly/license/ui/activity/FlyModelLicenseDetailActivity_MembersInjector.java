/*
 * Gives a FlyModelLicenseDetailActivity its FlyModelLicenseDetailPresenter. injectMembers takes
 * one presenter from the Dagger provider and hands it to BaseTakePhotoActivity_MembersInjector,
 * which writes the presenter field declared by the photo-taking base activity.
 */
package com.ixbetra.gofly.license.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseTakePhotoActivity_MembersInjector;
import com.ixbetra.gofly.license.presenter.FlyModelLicenseDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlyModelLicenseDetailActivity_MembersInjector implements MembersInjector<FlyModelLicenseDetailActivity> {
  private final Provider<FlyModelLicenseDetailPresenter> mPresenterProvider;

  public FlyModelLicenseDetailActivity_MembersInjector(
      Provider<FlyModelLicenseDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FlyModelLicenseDetailActivity> create(
      Provider<FlyModelLicenseDetailPresenter> mPresenterProvider) {
    return new FlyModelLicenseDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FlyModelLicenseDetailActivity instance) {
    // Whether repeated injections share one presenter is decided by the provider's scoping, not by
    // this injector.
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
