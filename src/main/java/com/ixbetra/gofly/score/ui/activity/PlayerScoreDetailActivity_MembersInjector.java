/*
 * Wires a PlayerScoreDetailActivity by fetching a PlayerScoreDetailPresenter from its Provider and
 * delegating the assignment to BaseMvpActivity_MembersInjector.injectMPresenter. The Provider is
 * held for the injector's lifetime and read on each injection.
 */
package com.ixbetra.gofly.score.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.score.presenter.PlayerScoreDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerScoreDetailActivity_MembersInjector implements MembersInjector<PlayerScoreDetailActivity> {
  private final Provider<PlayerScoreDetailPresenter> mPresenterProvider;

  public PlayerScoreDetailActivity_MembersInjector(
      Provider<PlayerScoreDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlayerScoreDetailActivity> create(
      Provider<PlayerScoreDetailPresenter> mPresenterProvider) {
    return new PlayerScoreDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlayerScoreDetailActivity instance) {
    // One presenter value is requested per call. Repeated injection requests another value rather
    // than reusing the first.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
