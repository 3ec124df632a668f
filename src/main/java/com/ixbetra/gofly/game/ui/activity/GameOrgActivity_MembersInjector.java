/*
 * Wires a GameOrgActivity to its presenter. The GameOrgPresenter is pulled from the stored
 * provider and placed through BaseMvpActivity_MembersInjector.
 */
package com.ixbetra.gofly.game.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.game.presenter.GameOrgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameOrgActivity_MembersInjector implements MembersInjector<GameOrgActivity> {
  private final Provider<GameOrgPresenter> mPresenterProvider;

  public GameOrgActivity_MembersInjector(Provider<GameOrgPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GameOrgActivity> create(
      Provider<GameOrgPresenter> mPresenterProvider) {
    return new GameOrgActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GameOrgActivity instance) {
    // The provider is consulted on every call, so the assigned presenter is whatever it returns at
    // that moment.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
