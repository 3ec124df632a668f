/*
 * Attaches a presenter to a GameDetailActivity. injectMembers fetches a GameDetailPresenter from
 * the provider held since construction and stores it through BaseMvpActivity_MembersInjector.
 */
package com.ixbetra.gofly.game.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.game.presenter.GameDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameDetailActivity_MembersInjector implements MembersInjector<GameDetailActivity> {
  private final Provider<GameDetailPresenter> mPresenterProvider;

  public GameDetailActivity_MembersInjector(Provider<GameDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GameDetailActivity> create(
      Provider<GameDetailPresenter> mPresenterProvider) {
    return new GameDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GameDetailActivity instance) {
    // Nothing here checks for null; whatever the provider returns, null included, becomes the
    // activity's presenter.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
