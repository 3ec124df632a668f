/*
 * Injects a MemberInfoPresenter into a MemberInfoFeibeiActivity, the same presenter type that
 * MemberInfoActivity uses rather than one of its own. The provider is read inside injectMembers,
 * and the value is passed to BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package com.ixbetra.gofly.user.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.user.presenter.MemberInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberInfoFeibeiActivity_MembersInjector implements MembersInjector<MemberInfoFeibeiActivity> {
  private final Provider<MemberInfoPresenter> mPresenterProvider;

  public MemberInfoFeibeiActivity_MembersInjector(
      Provider<MemberInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberInfoFeibeiActivity> create(
      Provider<MemberInfoPresenter> mPresenterProvider) {
    return new MemberInfoFeibeiActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberInfoFeibeiActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
