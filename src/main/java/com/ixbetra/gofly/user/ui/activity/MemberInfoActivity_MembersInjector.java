/*
 * Sets the MemberInfoPresenter of a MemberInfoActivity. The same presenter type is also bound for
 * MemberInfoFeibeiActivity, so changes to MemberInfoPresenter reach both activities. Here it is
 * read from the provider on each injectMembers call and handed to the base MVP activity's
 * injector.
 */
package com.ixbetra.gofly.user.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.user.presenter.MemberInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberInfoActivity_MembersInjector implements MembersInjector<MemberInfoActivity> {
  private final Provider<MemberInfoPresenter> mPresenterProvider;

  public MemberInfoActivity_MembersInjector(Provider<MemberInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberInfoActivity> create(
      Provider<MemberInfoPresenter> mPresenterProvider) {
    return new MemberInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberInfoActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
