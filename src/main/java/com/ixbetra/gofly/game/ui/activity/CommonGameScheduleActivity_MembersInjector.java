/*
 * Supplies an existing CommonGameScheduleActivity with its presenter. injectMembers takes a
 * GameSchedulePresenter from the stored provider and passes it to BaseMvpActivity_MembersInjector,
 * which assigns the presenter field declared on the base activity.
 */
package com.ixbetra.gofly.game.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.game.presenter.GameSchedulePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonGameScheduleActivity_MembersInjector implements MembersInjector<CommonGameScheduleActivity> {
  private final Provider<GameSchedulePresenter> mPresenterProvider;

  public CommonGameScheduleActivity_MembersInjector(
      Provider<GameSchedulePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommonGameScheduleActivity> create(
      Provider<GameSchedulePresenter> mPresenterProvider) {
    return new CommonGameScheduleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommonGameScheduleActivity instance) {
    // The provider is asked on each call, so injecting again replaces the presenter with whatever
    // the provider returns at that moment.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
