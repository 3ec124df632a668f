/*
 * Fills in the presenter of an existing FriendApplyActivity. injectMembers pulls a
 * FriendApplyPresenter from the Provider and passes it to the base MVP activity's injector, which
 * sets the presenter field living in that base class. create only wraps the given provider in a
 * new instance of this injector.
 */
package com.ixbetra.gofly.circle.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.circle.presenter.FriendApplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendApplyActivity_MembersInjector implements MembersInjector<FriendApplyActivity> {
  private final Provider<FriendApplyPresenter> mPresenterProvider;

  public FriendApplyActivity_MembersInjector(
      Provider<FriendApplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FriendApplyActivity> create(
      Provider<FriendApplyPresenter> mPresenterProvider) {
    return new FriendApplyActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * The presenter is read from the provider on every call, so repeated injection overwrites the
   * field.
   */
  @Override
  public void injectMembers(FriendApplyActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
