/*
 * Injects a MemberCardPresenter into a MemberCardActivity through the base MVP activity's
 * injector. The final mPresenterProvider is the injector's only state, so the source of presenters
 * cannot change after construction. Each injectMembers call takes one presenter from it.
 */
package com.ixbetra.gofly.user.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.user.presenter.MemberCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberCardActivity_MembersInjector implements MembersInjector<MemberCardActivity> {
  private final Provider<MemberCardPresenter> mPresenterProvider;

  public MemberCardActivity_MembersInjector(Provider<MemberCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberCardActivity> create(
      Provider<MemberCardPresenter> mPresenterProvider) {
    return new MemberCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberCardActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
