/*
 * Supplies a UserApplyActivity with a UserApplyPresenter taken from the stored provider, assigning
 * it through the presenter setter that BaseMvpActivity's injector exposes.
 */
package com.ixbetra.gofly.circle.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.circle.presenter.UserApplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserApplyActivity_MembersInjector implements MembersInjector<UserApplyActivity> {
  private final Provider<UserApplyPresenter> mPresenterProvider;

  public UserApplyActivity_MembersInjector(Provider<UserApplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserApplyActivity> create(
      Provider<UserApplyPresenter> mPresenterProvider) {
    return new UserApplyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserApplyActivity instance) {
    // The provider is queried on each call rather than once in the constructor, so scope rules of
    // the binding decide reuse.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
