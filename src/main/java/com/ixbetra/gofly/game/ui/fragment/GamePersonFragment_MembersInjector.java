/*
 * Connects GamePersonFragment to a GamePersonPresenter; the injector keeps only a provider and,
 * per injectMembers call, obtains a presenter and hands it with the fragment to the base MVP
 * fragment helper.
 */
package com.ixbetra.gofly.game.ui.fragment;

import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment_MembersInjector;
import com.ixbetra.gofly.game.presenter.GamePersonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GamePersonFragment_MembersInjector implements MembersInjector<GamePersonFragment> {
  private final Provider<GamePersonPresenter> mPresenterProvider;

  public GamePersonFragment_MembersInjector(Provider<GamePersonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<GamePersonFragment> create(
      Provider<GamePersonPresenter> mPresenterProvider) {
    return new GamePersonFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GamePersonFragment instance) {
    // The argument is evaluated first, so a throwing provider stops the helper from running.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
