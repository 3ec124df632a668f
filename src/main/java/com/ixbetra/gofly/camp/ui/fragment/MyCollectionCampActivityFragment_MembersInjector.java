/*
 * Supplies a MyCollectionCampActivityFragment with a MyCollectionCampActivityPresenter, reading it
 * from a Provider fixed at construction and storing it through
 * BaseMvpFragment_MembersInjector.injectMPresenter, the same path the other camp fragment
 * injectors here use.
 */
package com.ixbetra.gofly.camp.ui.fragment;

import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment_MembersInjector;
import com.ixbetra.gofly.camp.presenter.MyCollectionCampActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCollectionCampActivityFragment_MembersInjector implements MembersInjector<MyCollectionCampActivityFragment> {
  private final Provider<MyCollectionCampActivityPresenter> mPresenterProvider;

  public MyCollectionCampActivityFragment_MembersInjector(
      Provider<MyCollectionCampActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCollectionCampActivityFragment> create(
      Provider<MyCollectionCampActivityPresenter> mPresenterProvider) {
    return new MyCollectionCampActivityFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCollectionCampActivityFragment instance) {
    // The presenter must be injected before the fragment runs code that reads it; if the
    // Provider's get() throws, the fragment is left without one.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
