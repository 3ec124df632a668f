/*
 * Gives a FlyRecordActivity its FlyRecordPresenter. injectMembers fetches one presenter from the
 * Dagger provider and stores it through BaseMvpActivity_MembersInjector in the inherited
 * mPresenter field.
 */
package com.ixbetra.gofly.license.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.license.presenter.FlyRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlyRecordActivity_MembersInjector implements MembersInjector<FlyRecordActivity> {
  private final Provider<FlyRecordPresenter> mPresenterProvider;

  public FlyRecordActivity_MembersInjector(Provider<FlyRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FlyRecordActivity> create(
      Provider<FlyRecordPresenter> mPresenterProvider) {
    return new FlyRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FlyRecordActivity instance) {
    // The provider is queried on every call, so reinjecting overwrites the stored presenter.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
