/*
 * Equips a TrackStageActivity with its TrackStagePresenter. Construction just keeps the provider,
 * and injectMembers fetches a presenter and hands it to the base MVP activity's injector to be
 * set.
 */
package com.ixbetra.gofly.camp.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.camp.presenter.TrackStagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackStageActivity_MembersInjector implements MembersInjector<TrackStageActivity> {
  private final Provider<TrackStagePresenter> mPresenterProvider;

  public TrackStageActivity_MembersInjector(Provider<TrackStagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TrackStageActivity> create(
      Provider<TrackStagePresenter> mPresenterProvider) {
    return new TrackStageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TrackStageActivity instance) {
    // The provider is consulted at this moment, so problems building the presenter appear during
    // injection, and repeated calls look it up again.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
