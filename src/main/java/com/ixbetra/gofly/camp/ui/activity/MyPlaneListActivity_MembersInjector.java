/*
 * Equips a MyPlaneListActivity with its MyPlaneListPresenter. The held provider is read only
 * inside injectMembers, and the resulting presenter goes to the base MVP activity's injector to be
 * set.
 */
package com.ixbetra.gofly.camp.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.camp.presenter.MyPlaneListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPlaneListActivity_MembersInjector implements MembersInjector<MyPlaneListActivity> {
  private final Provider<MyPlaneListPresenter> mPresenterProvider;

  public MyPlaneListActivity_MembersInjector(
      Provider<MyPlaneListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyPlaneListActivity> create(
      Provider<MyPlaneListPresenter> mPresenterProvider) {
    return new MyPlaneListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyPlaneListActivity instance) {
    // Every call asks the provider again, and whether a new presenter comes back depends on how it
    // is bound.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
