/*
 * Hands a ScoreAppealActivity its presenter. injectMembers takes a ScoreAppealPresenter from the
 * stored Provider and passes it to BaseMvpActivity_MembersInjector.injectMPresenter, which owns
 * the field write.
 */
package com.ixbetra.gofly.score.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.score.presenter.ScoreAppealPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreAppealActivity_MembersInjector implements MembersInjector<ScoreAppealActivity> {
  private final Provider<ScoreAppealPresenter> mPresenterProvider;

  public ScoreAppealActivity_MembersInjector(
      Provider<ScoreAppealPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScoreAppealActivity> create(
      Provider<ScoreAppealPresenter> mPresenterProvider) {
    return new ScoreAppealActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScoreAppealActivity instance) {
    // Each call queries the Provider anew. If it throws, the activity's presenter is not passed
    // on.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
