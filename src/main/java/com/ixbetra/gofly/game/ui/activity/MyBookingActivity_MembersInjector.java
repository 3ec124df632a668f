/*
 * Gives a MyBookingActivity its presenter. A MyBookingPresenter is drawn from the provider held
 * since construction and written by BaseMvpActivity_MembersInjector.
 */
package com.ixbetra.gofly.game.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.game.presenter.MyBookingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBookingActivity_MembersInjector implements MembersInjector<MyBookingActivity> {
  private final Provider<MyBookingPresenter> mPresenterProvider;

  public MyBookingActivity_MembersInjector(Provider<MyBookingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyBookingActivity> create(
      Provider<MyBookingPresenter> mPresenterProvider) {
    return new MyBookingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyBookingActivity instance) {
    // The provider is queried afresh on each call, so injecting twice overwrites the first
    // presenter reference.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
