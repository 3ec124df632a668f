/*
 * Gives a MemberActivity its MemberPresenter.
 */
package com.ixbetra.gofly.user.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.user.presenter.MemberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberActivity_MembersInjector implements MembersInjector<MemberActivity> {
  private final Provider<MemberPresenter> mPresenterProvider;

  public MemberActivity_MembersInjector(Provider<MemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberActivity> create(
      Provider<MemberPresenter> mPresenterProvider) {
    return new MemberActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Only the presenter is set, and that write is delegated to the base MVP activity's injector.
   * The provider is read once per call.
   */
  @Override
  public void injectMembers(MemberActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
