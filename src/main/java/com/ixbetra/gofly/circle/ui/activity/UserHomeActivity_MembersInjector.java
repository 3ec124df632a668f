/*
 * Fills the presenter of a UserHomeActivity: each injectMembers call gets a UserHomePresenter from
 * the held provider and writes it through BaseMvpActivity's injector.
 */
package com.ixbetra.gofly.circle.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.circle.presenter.UserHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserHomeActivity_MembersInjector implements MembersInjector<UserHomeActivity> {
  private final Provider<UserHomePresenter> mPresenterProvider;

  public UserHomeActivity_MembersInjector(Provider<UserHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserHomeActivity> create(
      Provider<UserHomePresenter> mPresenterProvider) {
    return new UserHomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserHomeActivity instance) {
    // The presenter is assigned on the base activity level, so the activity reads it through the
    // inherited presenter field.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
