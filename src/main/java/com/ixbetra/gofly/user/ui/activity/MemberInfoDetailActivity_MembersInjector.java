/*
 * Injects a MemberInfoDetailPresenter into a MemberInfoDetailActivity.
 */
package com.ixbetra.gofly.user.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.user.presenter.MemberInfoDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberInfoDetailActivity_MembersInjector implements MembersInjector<MemberInfoDetailActivity> {
  private final Provider<MemberInfoDetailPresenter> mPresenterProvider;

  public MemberInfoDetailActivity_MembersInjector(
      Provider<MemberInfoDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberInfoDetailActivity> create(
      Provider<MemberInfoDetailPresenter> mPresenterProvider) {
    return new MemberInfoDetailActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Takes a single presenter from the provider per call and delegates the assignment to
   * BaseMvpActivity_MembersInjector. Calling it again on the same activity fetches another value
   * from the provider and hands that over as well.
   */
  @Override
  public void injectMembers(MemberInfoDetailActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
