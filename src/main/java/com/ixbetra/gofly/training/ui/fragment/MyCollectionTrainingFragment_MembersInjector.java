/*
 * Sets the presenter on an already constructed MyCollectionTrainingFragment. The stored provider
 * supplies the presenter, and the base-fragment injector writes it into the instance.
 */
package com.ixbetra.gofly.training.ui.fragment;

import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment_MembersInjector;
import com.ixbetra.gofly.training.presenter.MyCollectionTrainingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCollectionTrainingFragment_MembersInjector implements MembersInjector<MyCollectionTrainingFragment> {
  private final Provider<MyCollectionTrainingPresenter> mPresenterProvider;

  public MyCollectionTrainingFragment_MembersInjector(
      Provider<MyCollectionTrainingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same as calling the constructor, but returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<MyCollectionTrainingFragment> create(
      Provider<MyCollectionTrainingPresenter> mPresenterProvider) {
    return new MyCollectionTrainingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCollectionTrainingFragment instance) {
    // Calls get() on each injection, so a fragment receives one presenter per call.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
