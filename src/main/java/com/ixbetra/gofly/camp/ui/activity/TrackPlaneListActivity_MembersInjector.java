/*
 * Gives a TrackPlaneListActivity its TrackPlaneListPresenter. The provider passed to create is
 * stored unchanged, and injectMembers asks it for a presenter and delegates the actual setting to
 * the base MVP activity's injector.
 */
package com.ixbetra.gofly.camp.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.camp.presenter.TrackPlaneListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackPlaneListActivity_MembersInjector implements MembersInjector<TrackPlaneListActivity> {
  private final Provider<TrackPlaneListPresenter> mPresenterProvider;

  public TrackPlaneListActivity_MembersInjector(
      Provider<TrackPlaneListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TrackPlaneListActivity> create(
      Provider<TrackPlaneListPresenter> mPresenterProvider) {
    return new TrackPlaneListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TrackPlaneListActivity instance) {
    // Resolution is lazy: the presenter is obtained only here, once for every injectMembers call,
    // and the binding governs reuse.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
