/*
 * Injects a FlyCirclePresenter into a FlyCircleActivity that has already been constructed. The
 * single dependency comes from the stored Provider and is assigned through the base MVP activity's
 * injector, which writes the presenter field declared by that base class. create returns a new
 * injector around the provider.
 */
package com.ixbetra.gofly.circle.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.circle.presenter.FlyCirclePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlyCircleActivity_MembersInjector implements MembersInjector<FlyCircleActivity> {
  private final Provider<FlyCirclePresenter> mPresenterProvider;

  public FlyCircleActivity_MembersInjector(Provider<FlyCirclePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FlyCircleActivity> create(
      Provider<FlyCirclePresenter> mPresenterProvider) {
    return new FlyCircleActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * A second call replaces the presenter with the provider's next result.
   */
  @Override
  public void injectMembers(FlyCircleActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
