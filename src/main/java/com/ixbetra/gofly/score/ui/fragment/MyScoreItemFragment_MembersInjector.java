/*
 * Sets the presenter on a MyScoreItemFragment that already exists. The presenter is fetched from
 * the provider and handed to the BaseMvpFragment injector, which writes the field declared on the
 * base fragment.
 */
package com.ixbetra.gofly.score.ui.fragment;

import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment_MembersInjector;
import com.ixbetra.gofly.score.presenter.MyScoreItemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyScoreItemFragment_MembersInjector implements MembersInjector<MyScoreItemFragment> {
  private final Provider<MyScoreItemPresenter> mPresenterProvider;

  public MyScoreItemFragment_MembersInjector(Provider<MyScoreItemPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyScoreItemFragment> create(
      Provider<MyScoreItemPresenter> mPresenterProvider) {
    return new MyScoreItemFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * The provider is asked again on each call, so injecting the same fragment twice replaces its
   * presenter with whatever the provider returns then.
   */
  @Override
  public void injectMembers(MyScoreItemFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
