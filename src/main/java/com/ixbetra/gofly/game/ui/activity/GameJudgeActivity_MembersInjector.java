/*
 * Sets the presenter of a GameJudgeActivity. The GameJudgePresenter comes from the stored provider
 * and is written through BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package com.ixbetra.gofly.game.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.game.presenter.GameJudgePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameJudgeActivity_MembersInjector implements MembersInjector<GameJudgeActivity> {
  private final Provider<GameJudgePresenter> mPresenterProvider;

  public GameJudgeActivity_MembersInjector(Provider<GameJudgePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GameJudgeActivity> create(
      Provider<GameJudgePresenter> mPresenterProvider) {
    return new GameJudgeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GameJudgeActivity instance) {
    // Each call queries the provider again, so a second injection overwrites the earlier presenter
    // reference.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
