/*
 * Sets the presenter of a MemberSignActivity. injectMembers obtains a MemberSignPresenter from the
 * stored provider and stores it via BaseMvpActivity_MembersInjector.
 */
package com.ixbetra.gofly.game.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.game.presenter.MemberSignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberSignActivity_MembersInjector implements MembersInjector<MemberSignActivity> {
  private final Provider<MemberSignPresenter> mPresenterProvider;

  public MemberSignActivity_MembersInjector(Provider<MemberSignPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberSignActivity> create(
      Provider<MemberSignPresenter> mPresenterProvider) {
    return new MemberSignActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberSignActivity instance) {
    // Nothing here checks for null; the provider's result, whatever it is, becomes the activity's
    // presenter on every call.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
