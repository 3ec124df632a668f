/*
 * Injects the presenter into a PlayerScoreListActivity. The stored Provider supplies a
 * PlayerScoreListPresenter when injectMembers runs, and
 * BaseMvpActivity_MembersInjector.injectMPresenter assigns it on the base activity.
 */
package com.ixbetra.gofly.score.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.score.presenter.PlayerScoreListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerScoreListActivity_MembersInjector implements MembersInjector<PlayerScoreListActivity> {
  private final Provider<PlayerScoreListPresenter> mPresenterProvider;

  public PlayerScoreListActivity_MembersInjector(
      Provider<PlayerScoreListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlayerScoreListActivity> create(
      Provider<PlayerScoreListPresenter> mPresenterProvider) {
    return new PlayerScoreListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlayerScoreListActivity instance) {
    // The presenter is not fetched when the injector is created, only here, so the Provider is
    // read for every activity that is injected.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
