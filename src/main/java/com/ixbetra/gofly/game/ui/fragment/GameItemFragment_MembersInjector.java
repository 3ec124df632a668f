/*
 * Injects a GameItemPresenter into a GameItemFragment by reading a provider at injection time and
 * passing the result to the base MVP fragment helper.
 */
package com.ixbetra.gofly.game.ui.fragment;

import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment_MembersInjector;
import com.ixbetra.gofly.game.presenter.GameItemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameItemFragment_MembersInjector implements MembersInjector<GameItemFragment> {
  /**
   * Kept as a provider rather than a presenter, so nothing is obtained until injectMembers runs.
   */
  private final Provider<GameItemPresenter> mPresenterProvider;

  public GameItemFragment_MembersInjector(Provider<GameItemPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GameItemFragment> create(
      Provider<GameItemPresenter> mPresenterProvider) {
    return new GameItemFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GameItemFragment instance) {
    // One provider call per injection.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
