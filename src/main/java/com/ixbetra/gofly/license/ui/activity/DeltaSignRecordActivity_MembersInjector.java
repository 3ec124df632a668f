/*
 * Gives a DeltaSignRecordActivity its DeltaSignRecordPresenter. injectMembers takes one presenter
 * from the Dagger provider and hands it to BaseMvpActivity_MembersInjector, which writes the base
 * activity's mPresenter field.
 */
package com.ixbetra.gofly.license.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.license.presenter.DeltaSignRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeltaSignRecordActivity_MembersInjector implements MembersInjector<DeltaSignRecordActivity> {
  private final Provider<DeltaSignRecordPresenter> mPresenterProvider;

  public DeltaSignRecordActivity_MembersInjector(
      Provider<DeltaSignRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeltaSignRecordActivity> create(
      Provider<DeltaSignRecordPresenter> mPresenterProvider) {
    return new DeltaSignRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeltaSignRecordActivity instance) {
    // Nothing is resolved in create or the constructor; the presenter is fetched only here.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
