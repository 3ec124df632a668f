/*
 * Connects ScheduleProjectActivity to its ScheduleProjectPresenter: the injector is built with a
 * provider through create or the constructor, then injectMembers supplies the presenter to an
 * activity.
 */
package com.ixbetra.gofly.game.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.game.presenter.ScheduleProjectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleProjectActivity_MembersInjector implements MembersInjector<ScheduleProjectActivity> {
  /**
   * Final and set once, so one injector always draws from the same provider.
   */
  private final Provider<ScheduleProjectPresenter> mPresenterProvider;

  public ScheduleProjectActivity_MembersInjector(
      Provider<ScheduleProjectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScheduleProjectActivity> create(
      Provider<ScheduleProjectPresenter> mPresenterProvider) {
    return new ScheduleProjectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScheduleProjectActivity instance) {
    // The provider is asked at injection time, not at construction, so a presenter is obtained
    // only when an activity is injected.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
