/*
 * Supplies a TrackPlayActivity with a TrackPlayPresenter. The held provider is read in
 * injectMembers, and the presenter is passed to the base MVP activity's injector for assignment.
 */
package com.ixbetra.gofly.camp.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.camp.presenter.TrackPlayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackPlayActivity_MembersInjector implements MembersInjector<TrackPlayActivity> {
  private final Provider<TrackPlayPresenter> mPresenterProvider;

  public TrackPlayActivity_MembersInjector(Provider<TrackPlayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TrackPlayActivity> create(
      Provider<TrackPlayPresenter> mPresenterProvider) {
    return new TrackPlayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TrackPlayActivity instance) {
    // Each injection performs its own provider lookup, so whether a presenter is shared is up to
    // the provider's binding.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
