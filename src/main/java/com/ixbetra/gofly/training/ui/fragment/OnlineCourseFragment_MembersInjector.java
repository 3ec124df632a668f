/*
 * Gives an OnlineCourseFragment its presenter after construction by fetching one from the held
 * provider and delegating the field write to the base-fragment injector.
 */
package com.ixbetra.gofly.training.ui.fragment;

import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment_MembersInjector;
import com.ixbetra.gofly.training.presenter.OnlineCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineCourseFragment_MembersInjector implements MembersInjector<OnlineCourseFragment> {
  /**
   * The injector only keeps this reference and reads it during injectMembers.
   */
  private final Provider<OnlineCoursePresenter> mPresenterProvider;

  public OnlineCourseFragment_MembersInjector(
      Provider<OnlineCoursePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OnlineCourseFragment> create(
      Provider<OnlineCoursePresenter> mPresenterProvider) {
    return new OnlineCourseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OnlineCourseFragment instance) {
    // An exception from the provider propagates out before any field is written.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
