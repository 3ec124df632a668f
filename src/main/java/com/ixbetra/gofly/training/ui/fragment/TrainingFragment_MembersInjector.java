/*
 * Injects a TrainingFragment's presenter: injectMembers obtains one from the stored provider and
 * has the base-fragment injector assign it.
 */
package com.ixbetra.gofly.training.ui.fragment;

import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment_MembersInjector;
import com.ixbetra.gofly.training.presenter.TrainingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainingFragment_MembersInjector implements MembersInjector<TrainingFragment> {
  /**
   * Read on each injectMembers call rather than at construction, so the presenter is resolved only
   * when injection happens.
   */
  private final Provider<TrainingPresenter> mPresenterProvider;

  public TrainingFragment_MembersInjector(Provider<TrainingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TrainingFragment> create(
      Provider<TrainingPresenter> mPresenterProvider) {
    // Returns the same injector the public constructor would build.
    return new TrainingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TrainingFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
