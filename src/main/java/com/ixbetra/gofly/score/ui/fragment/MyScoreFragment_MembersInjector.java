/*
 * Sets the presenter on a MyScoreFragment that already exists. The assignment is delegated to the
 * BaseMvpFragment injector because the presenter field belongs to the shared base fragment, so
 * this class only chooses which presenter type to supply.
 */
package com.ixbetra.gofly.score.ui.fragment;

import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment_MembersInjector;
import com.ixbetra.gofly.score.presenter.MyScorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyScoreFragment_MembersInjector implements MembersInjector<MyScoreFragment> {
  private final Provider<MyScorePresenter> mPresenterProvider;

  public MyScoreFragment_MembersInjector(Provider<MyScorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyScoreFragment> create(
      Provider<MyScorePresenter> mPresenterProvider) {
    return new MyScoreFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Every call asks the provider for a presenter, so whether fragments share one depends on how
   * that provider is scoped.
   */
  @Override
  public void injectMembers(MyScoreFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
