/*
 * Gives a DeltaYearCheckRecordDetailActivity its DeltaYearCheckRecordDetailPresenter. The
 * presenter is taken from the Dagger provider and written by the MVP base activity's injector, so
 * the subclass has no presenter field of its own to set.
 */
package com.ixbetra.gofly.license.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.license.presenter.DeltaYearCheckRecordDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeltaYearCheckRecordDetailActivity_MembersInjector implements MembersInjector<DeltaYearCheckRecordDetailActivity> {
  private final Provider<DeltaYearCheckRecordDetailPresenter> mPresenterProvider;

  public DeltaYearCheckRecordDetailActivity_MembersInjector(
      Provider<DeltaYearCheckRecordDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeltaYearCheckRecordDetailActivity> create(
      Provider<DeltaYearCheckRecordDetailPresenter> mPresenterProvider) {
    return new DeltaYearCheckRecordDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeltaYearCheckRecordDetailActivity instance) {
    // Every call asks the provider anew; whether the same presenter comes back depends on the
    // provider's scoping.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
