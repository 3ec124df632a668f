/*
 * Supplies a FriendVerifyActivity that already exists with its FriendVerifyPresenter. The
 * presenter is fetched from the stored Provider and assigned through the base MVP activity's
 * injector, which writes the presenter field declared in that base class. create simply builds the
 * injector around the provider it is given.
 */
package com.ixbetra.gofly.circle.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.circle.presenter.FriendVerifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendVerifyActivity_MembersInjector implements MembersInjector<FriendVerifyActivity> {
  private final Provider<FriendVerifyPresenter> mPresenterProvider;

  public FriendVerifyActivity_MembersInjector(
      Provider<FriendVerifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FriendVerifyActivity> create(
      Provider<FriendVerifyPresenter> mPresenterProvider) {
    return new FriendVerifyActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Calling this again replaces the activity's current presenter with the provider's latest value.
   */
  @Override
  public void injectMembers(FriendVerifyActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
