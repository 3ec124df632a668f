/*
 * Gives an existing MyHomeActivity its MyHomePresenter. The presenter is fetched from the stored
 * Provider and written through the photo-taking base activity's injector, which sets the presenter
 * field declared by that base class. create returns a new injector built around the provider it
 * receives.
 */
package com.ixbetra.gofly.circle.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseTakePhotoActivity_MembersInjector;
import com.ixbetra.gofly.circle.presenter.MyHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyHomeActivity_MembersInjector implements MembersInjector<MyHomeActivity> {
  private final Provider<MyHomePresenter> mPresenterProvider;

  public MyHomeActivity_MembersInjector(Provider<MyHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyHomeActivity> create(
      Provider<MyHomePresenter> mPresenterProvider) {
    return new MyHomeActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Each call pulls a value from the provider and replaces the presenter the activity currently
   * holds.
   */
  @Override
  public void injectMembers(MyHomeActivity instance) {
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
