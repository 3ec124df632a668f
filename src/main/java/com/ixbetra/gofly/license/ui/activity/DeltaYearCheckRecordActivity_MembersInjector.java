/*
 * Gives a DeltaYearCheckRecordActivity its DeltaYearCheckRecordPresenter. injectMembers fetches
 * one presenter from the Dagger provider and stores it through BaseMvpActivity_MembersInjector in
 * the inherited mPresenter field.
 */
package com.ixbetra.gofly.license.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.license.presenter.DeltaYearCheckRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeltaYearCheckRecordActivity_MembersInjector implements MembersInjector<DeltaYearCheckRecordActivity> {
  private final Provider<DeltaYearCheckRecordPresenter> mPresenterProvider;

  public DeltaYearCheckRecordActivity_MembersInjector(
      Provider<DeltaYearCheckRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeltaYearCheckRecordActivity> create(
      Provider<DeltaYearCheckRecordPresenter> mPresenterProvider) {
    return new DeltaYearCheckRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeltaYearCheckRecordActivity instance) {
    // The presenter is resolved at injection time, so the provider must be able to build it by
    // then.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
