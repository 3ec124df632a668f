/*
 * Injects a MyCollectionCampFragment with a MyCollectionCampPresenter taken from the stored
 * Provider, routing it through BaseMvpFragment_MembersInjector so the field is written by that
 * shared setter rather than here.
 */
package com.ixbetra.gofly.camp.ui.fragment;

import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment_MembersInjector;
import com.ixbetra.gofly.camp.presenter.MyCollectionCampPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCollectionCampFragment_MembersInjector implements MembersInjector<MyCollectionCampFragment> {
  private final Provider<MyCollectionCampPresenter> mPresenterProvider;

  public MyCollectionCampFragment_MembersInjector(
      Provider<MyCollectionCampPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCollectionCampFragment> create(
      Provider<MyCollectionCampPresenter> mPresenterProvider) {
    // Each call builds a new injector around the given Provider; the injector holds no other
    // state.
    return new MyCollectionCampFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCollectionCampFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
