/*
 * Gives an ExaminationAddActivity its ExaminationAddPresenter. The presenter is stored through
 * BaseTakePhotoActivity_MembersInjector, so it fills the presenter field of the photo-taking base
 * activity rather than the plain MVP one.
 */
package com.ixbetra.gofly.license.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseTakePhotoActivity_MembersInjector;
import com.ixbetra.gofly.license.presenter.ExaminationAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExaminationAddActivity_MembersInjector implements MembersInjector<ExaminationAddActivity> {
  private final Provider<ExaminationAddPresenter> mPresenterProvider;

  public ExaminationAddActivity_MembersInjector(
      Provider<ExaminationAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExaminationAddActivity> create(
      Provider<ExaminationAddPresenter> mPresenterProvider) {
    return new ExaminationAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExaminationAddActivity instance) {
    // get() runs at each injection, so repeated injections can hand the activity a different
    // presenter.
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
