/*
 * Gives a MyAppealListActivity its presenter. A MyAppealListPresenter is pulled from the stored
 * Provider and handed to the shared base-activity helper
 * BaseMvpActivity_MembersInjector.injectMPresenter, so no field is written in this class.
 */
package com.ixbetra.gofly.score.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.score.presenter.MyAppealListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAppealListActivity_MembersInjector implements MembersInjector<MyAppealListActivity> {
  private final Provider<MyAppealListPresenter> mPresenterProvider;

  public MyAppealListActivity_MembersInjector(
      Provider<MyAppealListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyAppealListActivity> create(
      Provider<MyAppealListPresenter> mPresenterProvider) {
    return new MyAppealListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyAppealListActivity instance) {
    // get() is evaluated before the helper runs. If the Provider throws, the helper is never
    // reached.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
