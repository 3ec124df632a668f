/*
 * Equips a CampFlyRecordActivity with its CampFlyRecordPresenter. The provider given to create is
 * stored untouched, and injectMembers resolves it and delegates the assignment to the base MVP
 * activity's injector.
 */
package com.ixbetra.gofly.camp.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.camp.presenter.CampFlyRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampFlyRecordActivity_MembersInjector implements MembersInjector<CampFlyRecordActivity> {
  private final Provider<CampFlyRecordPresenter> mPresenterProvider;

  public CampFlyRecordActivity_MembersInjector(
      Provider<CampFlyRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CampFlyRecordActivity> create(
      Provider<CampFlyRecordPresenter> mPresenterProvider) {
    return new CampFlyRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CampFlyRecordActivity instance) {
    // The provider is consulted once per injectMembers call, and whether that yields a new
    // presenter depends on its binding.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
