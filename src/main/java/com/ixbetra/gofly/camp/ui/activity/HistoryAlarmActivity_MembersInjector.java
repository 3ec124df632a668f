/*
 * Supplies a HistoryAlarmActivity with an AlarmHistoryPresenter. The activity and presenter names
 * differ, and the pairing is fixed by this injector's type parameters. injectMembers fetches the
 * presenter and delegates setting it to the base MVP activity's injector.
 */
package com.ixbetra.gofly.camp.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.camp.presenter.AlarmHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryAlarmActivity_MembersInjector implements MembersInjector<HistoryAlarmActivity> {
  private final Provider<AlarmHistoryPresenter> mPresenterProvider;

  public HistoryAlarmActivity_MembersInjector(
      Provider<AlarmHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HistoryAlarmActivity> create(
      Provider<AlarmHistoryPresenter> mPresenterProvider) {
    return new HistoryAlarmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HistoryAlarmActivity instance) {
    // The presenter comes from the provider at call time, and the base class injector performs the
    // assignment.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
