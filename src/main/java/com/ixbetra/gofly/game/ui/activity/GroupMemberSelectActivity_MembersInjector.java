/*
 * Supplies a GroupMemberSelectActivity with its presenter. injectMembers obtains a
 * GroupMemberSelectPresenter from the provider kept since construction and hands it to
 * BaseMvpActivity_MembersInjector, which sets the base activity's presenter field.
 */
package com.ixbetra.gofly.game.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.game.presenter.GroupMemberSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupMemberSelectActivity_MembersInjector implements MembersInjector<GroupMemberSelectActivity> {
  private final Provider<GroupMemberSelectPresenter> mPresenterProvider;

  public GroupMemberSelectActivity_MembersInjector(
      Provider<GroupMemberSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupMemberSelectActivity> create(
      Provider<GroupMemberSelectPresenter> mPresenterProvider) {
    return new GroupMemberSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupMemberSelectActivity instance) {
    // Calling this again replaces the presenter with the provider's current result; no earlier
    // value is kept or compared.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
