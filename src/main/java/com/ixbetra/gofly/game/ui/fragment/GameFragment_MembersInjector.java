/*
 * Supplies a GameFragment with a GamePresenter: the stored provider is read when injectMembers
 * runs, and the result goes to the base MVP fragment helper.
 */
package com.ixbetra.gofly.game.ui.fragment;

import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment_MembersInjector;
import com.ixbetra.gofly.game.presenter.GamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameFragment_MembersInjector implements MembersInjector<GameFragment> {
  private final Provider<GamePresenter> mPresenterProvider;

  public GameFragment_MembersInjector(Provider<GamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same as calling the constructor directly.
   */
  public static MembersInjector<GameFragment> create(Provider<GamePresenter> mPresenterProvider) {
    return new GameFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GameFragment instance) {
    // Fragments go through the fragment-side helper, not the activity one, for the same presenter
    // hand-off.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
