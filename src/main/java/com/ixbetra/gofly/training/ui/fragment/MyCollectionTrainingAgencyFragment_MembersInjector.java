/*
 * Sets the presenter on an existing MyCollectionTrainingAgencyFragment. Each injectMembers call
 * pulls one presenter from the stored provider and passes it to the base-fragment injector, which
 * performs the assignment on the instance.
 */
package com.ixbetra.gofly.training.ui.fragment;

import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment_MembersInjector;
import com.ixbetra.gofly.training.presenter.MyCollectionTrainingAgencyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCollectionTrainingAgencyFragment_MembersInjector implements MembersInjector<MyCollectionTrainingAgencyFragment> {
  /**
   * Asked once per injectMembers call, so injecting the same fragment twice requests a presenter
   * twice.
   */
  private final Provider<MyCollectionTrainingAgencyPresenter> mPresenterProvider;

  public MyCollectionTrainingAgencyFragment_MembersInjector(
      Provider<MyCollectionTrainingAgencyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCollectionTrainingAgencyFragment> create(
      Provider<MyCollectionTrainingAgencyPresenter> mPresenterProvider) {
    return new MyCollectionTrainingAgencyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCollectionTrainingAgencyFragment instance) {
    // An exception from the provider propagates out of injectMembers before any field is written.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
