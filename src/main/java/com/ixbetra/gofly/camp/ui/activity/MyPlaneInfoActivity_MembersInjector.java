/*
 * Supplies a MyPlaneInfoActivity with a MyPlaneInfoPresenter. Construction stores just the
 * provider, and injectMembers fetches the presenter and lets the base MVP activity's injector
 * assign it to the activity.
 */
package com.ixbetra.gofly.camp.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.camp.presenter.MyPlaneInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPlaneInfoActivity_MembersInjector implements MembersInjector<MyPlaneInfoActivity> {
  private final Provider<MyPlaneInfoPresenter> mPresenterProvider;

  public MyPlaneInfoActivity_MembersInjector(
      Provider<MyPlaneInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyPlaneInfoActivity> create(
      Provider<MyPlaneInfoPresenter> mPresenterProvider) {
    return new MyPlaneInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyPlaneInfoActivity instance) {
    // The provider is resolved here at injection time, so any failure in building the presenter
    // surfaces during this call.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
