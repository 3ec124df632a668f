/*
 * Supplies a MemberCardTypeActivity with a MemberCardTypePresenter. The activity is created
 * elsewhere and passed in, and the presenter is set on it only when injectMembers runs. That call
 * resolves the presenter from the stored provider and passes it to
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package com.ixbetra.gofly.user.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.user.presenter.MemberCardTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberCardTypeActivity_MembersInjector implements MembersInjector<MemberCardTypeActivity> {
  private final Provider<MemberCardTypePresenter> mPresenterProvider;

  public MemberCardTypeActivity_MembersInjector(
      Provider<MemberCardTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberCardTypeActivity> create(
      Provider<MemberCardTypePresenter> mPresenterProvider) {
    return new MemberCardTypeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberCardTypeActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
