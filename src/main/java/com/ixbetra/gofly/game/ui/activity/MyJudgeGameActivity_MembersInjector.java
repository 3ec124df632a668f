/*
 * Sets the presenter of a MyJudgeGameActivity. injectMembers takes a MyJudgeGamePresenter from the
 * provider kept since construction and stores it via BaseMvpActivity_MembersInjector.
 */
package com.ixbetra.gofly.game.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.game.presenter.MyJudgeGamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyJudgeGameActivity_MembersInjector implements MembersInjector<MyJudgeGameActivity> {
  private final Provider<MyJudgeGamePresenter> mPresenterProvider;

  public MyJudgeGameActivity_MembersInjector(Provider<MyJudgeGamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyJudgeGameActivity> create(
      Provider<MyJudgeGamePresenter> mPresenterProvider) {
    return new MyJudgeGameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyJudgeGameActivity instance) {
    // Every call asks the provider again and overwrites the activity's presenter, with no null
    // check on the returned value.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
