/*
 * Wires a MyJoinGameActivity to its presenter. The MyJoinGamePresenter comes from the stored
 * provider and is written through BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package com.ixbetra.gofly.game.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.game.presenter.MyJoinGamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyJoinGameActivity_MembersInjector implements MembersInjector<MyJoinGameActivity> {
  private final Provider<MyJoinGamePresenter> mPresenterProvider;

  public MyJoinGameActivity_MembersInjector(Provider<MyJoinGamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyJoinGameActivity> create(
      Provider<MyJoinGamePresenter> mPresenterProvider) {
    return new MyJoinGameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyJoinGameActivity instance) {
    // The provider is consulted on every call, so any earlier presenter is replaced by whatever it
    // returns now.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
