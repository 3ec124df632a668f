/*
 * Supplies an ActivityRecordActivity with its ActivityRecordPresenter. injectMembers takes one
 * presenter from the Dagger provider and passes it to the base MVP activity's injector, which
 * stores it in the inherited mPresenter field.
 */
package com.ixbetra.gofly.license.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.license.presenter.ActivityRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityRecordActivity_MembersInjector implements MembersInjector<ActivityRecordActivity> {
  private final Provider<ActivityRecordPresenter> mPresenterProvider;

  public ActivityRecordActivity_MembersInjector(
      Provider<ActivityRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ActivityRecordActivity> create(
      Provider<ActivityRecordPresenter> mPresenterProvider) {
    return new ActivityRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ActivityRecordActivity instance) {
    // The provider is asked on every call, so reinjecting replaces the stored presenter.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
