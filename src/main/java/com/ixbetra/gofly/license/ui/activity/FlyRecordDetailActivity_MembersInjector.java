/*
 * Dagger members injector for FlyRecordDetailActivity. It holds a provider of
 * FlyRecordDetailPresenter, and for each activity it injects, it takes one presenter from that
 * provider and stores it in the presenter field. The constructor and create only capture the
 * provider.
 */
package com.ixbetra.gofly.license.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.license.presenter.FlyRecordDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The presenter field is declared in BaseMvpActivity, so the presenter is set through that base's
 * injector.
 */
public final class FlyRecordDetailActivity_MembersInjector implements MembersInjector<FlyRecordDetailActivity> {
  private final Provider<FlyRecordDetailPresenter> mPresenterProvider;

  public FlyRecordDetailActivity_MembersInjector(
      Provider<FlyRecordDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FlyRecordDetailActivity> create(
      Provider<FlyRecordDetailPresenter> mPresenterProvider) {
    return new FlyRecordDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FlyRecordDetailActivity instance) {
    // The provider is asked on every call, so repeated injections may get different presenters
    // unless its binding is scoped.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
