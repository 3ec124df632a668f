/*
 * Sets the MyGroupListPresenter on a MyGroupListActivity after the activity has been constructed.
 * injectMembers takes the presenter from the stored Provider and hands it to the base MVP
 * activity's injector, which assigns the presenter field belonging to that base class. create just
 * wraps the provider.
 */
package com.ixbetra.gofly.circle.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.circle.presenter.MyGroupListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyGroupListActivity_MembersInjector implements MembersInjector<MyGroupListActivity> {
  private final Provider<MyGroupListPresenter> mPresenterProvider;

  public MyGroupListActivity_MembersInjector(Provider<MyGroupListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyGroupListActivity> create(
      Provider<MyGroupListPresenter> mPresenterProvider) {
    return new MyGroupListActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Repeating the call swaps in whatever presenter the provider returns next.
   */
  @Override
  public void injectMembers(MyGroupListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
