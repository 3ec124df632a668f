/*
 * Hands an AlarmActivity its AlarmPresenter. The provider is kept from construction, and
 * injectMembers fetches a presenter and passes it to the base MVP activity's injector, which does
 * the actual setting.
 */
package com.ixbetra.gofly.camp.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.camp.presenter.AlarmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmActivity_MembersInjector implements MembersInjector<AlarmActivity> {
  private final Provider<AlarmPresenter> mPresenterProvider;

  public AlarmActivity_MembersInjector(Provider<AlarmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlarmActivity> create(
      Provider<AlarmPresenter> mPresenterProvider) {
    return new AlarmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AlarmActivity instance) {
    // The provider is asked on every call, and its binding decides whether the presenter is fresh
    // or shared.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
