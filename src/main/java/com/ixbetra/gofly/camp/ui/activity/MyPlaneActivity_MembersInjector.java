/*
 * Gives a MyPlaneActivity its MyPlanePresenter. The provider is kept as given, and injectMembers
 * asks it for a presenter and forwards that to the base MVP activity's injector.
 */
package com.ixbetra.gofly.camp.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.camp.presenter.MyPlanePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPlaneActivity_MembersInjector implements MembersInjector<MyPlaneActivity> {
  private final Provider<MyPlanePresenter> mPresenterProvider;

  public MyPlaneActivity_MembersInjector(Provider<MyPlanePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyPlaneActivity> create(
      Provider<MyPlanePresenter> mPresenterProvider) {
    return new MyPlaneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyPlaneActivity instance) {
    // The lookup is repeated on every injection, and the provider's binding governs whether
    // instances repeat.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
