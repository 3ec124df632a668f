/*
 * Injects an UploadReportPresenter into an UploadReportActivity, routing it through the take-photo
 * base activity's helper instead of the base MVP activity one.
 */
package com.ixbetra.gofly.game.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseTakePhotoActivity_MembersInjector;
import com.ixbetra.gofly.game.presenter.UploadReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadReportActivity_MembersInjector implements MembersInjector<UploadReportActivity> {
  /**
   * Set once in the constructor and consulted on every injectMembers call.
   */
  private final Provider<UploadReportPresenter> mPresenterProvider;

  public UploadReportActivity_MembersInjector(Provider<UploadReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UploadReportActivity> create(
      Provider<UploadReportPresenter> mPresenterProvider) {
    return new UploadReportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UploadReportActivity instance) {
    // Uses BaseTakePhotoActivity_MembersInjector where the other activities here use
    // BaseMvpActivity_MembersInjector.
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
