/*
 * Gives a HistoryGameActivity its presenter. A HistoryGamePresenter is taken from the stored
 * provider and written through BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package com.ixbetra.gofly.game.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.game.presenter.HistoryGamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryGameActivity_MembersInjector implements MembersInjector<HistoryGameActivity> {
  private final Provider<HistoryGamePresenter> mPresenterProvider;

  public HistoryGameActivity_MembersInjector(Provider<HistoryGamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HistoryGameActivity> create(
      Provider<HistoryGamePresenter> mPresenterProvider) {
    return new HistoryGameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HistoryGameActivity instance) {
    // The provider is asked on every call, so repeated injection may swap in a different presenter
    // object.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
