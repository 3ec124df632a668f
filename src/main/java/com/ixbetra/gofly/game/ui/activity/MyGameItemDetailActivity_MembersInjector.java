/*
 * Attaches a presenter to a MyGameItemDetailActivity. injectMembers fetches a
 * MyGameItemDetailPresenter from the stored provider and passes it to
 * BaseMvpActivity_MembersInjector, which sets the presenter field declared on the base activity.
 */
package com.ixbetra.gofly.game.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.game.presenter.MyGameItemDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyGameItemDetailActivity_MembersInjector implements MembersInjector<MyGameItemDetailActivity> {
  private final Provider<MyGameItemDetailPresenter> mPresenterProvider;

  public MyGameItemDetailActivity_MembersInjector(
      Provider<MyGameItemDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyGameItemDetailActivity> create(
      Provider<MyGameItemDetailPresenter> mPresenterProvider) {
    return new MyGameItemDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyGameItemDetailActivity instance) {
    // Repeating the call replaces the presenter with the provider's current result; whether that
    // object is new depends only on the provider.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
