/*
 * Injects a TrackMonitorPresenter into a TrackMonitorActivity. Only the provider is kept at
 * construction, and injectMembers fetches the presenter and forwards it to the base MVP activity's
 * injector, which does the assignment.
 */
package com.ixbetra.gofly.camp.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.camp.presenter.TrackMonitorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackMonitorActivity_MembersInjector implements MembersInjector<TrackMonitorActivity> {
  private final Provider<TrackMonitorPresenter> mPresenterProvider;

  public TrackMonitorActivity_MembersInjector(
      Provider<TrackMonitorPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TrackMonitorActivity> create(
      Provider<TrackMonitorPresenter> mPresenterProvider) {
    return new TrackMonitorActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TrackMonitorActivity instance) {
    // The provider runs once per call, and whether successive calls share a presenter depends on
    // the provider's binding.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
