/*
 * Gives a DeltaUpgradeActivity its DeltaUpgradePresenter. The presenter goes through
 * BaseTakePhotoActivity_MembersInjector, so it fills the presenter field of the photo-taking base
 * activity.
 */
package com.ixbetra.gofly.license.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseTakePhotoActivity_MembersInjector;
import com.ixbetra.gofly.license.presenter.DeltaUpgradePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeltaUpgradeActivity_MembersInjector implements MembersInjector<DeltaUpgradeActivity> {
  private final Provider<DeltaUpgradePresenter> mPresenterProvider;

  public DeltaUpgradeActivity_MembersInjector(
      Provider<DeltaUpgradePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeltaUpgradeActivity> create(
      Provider<DeltaUpgradePresenter> mPresenterProvider) {
    return new DeltaUpgradeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeltaUpgradeActivity instance) {
    // One get() per injection; injecting again overwrites the field with the provider's next
    // result.
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
