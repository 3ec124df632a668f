/*
 * Supplies WorkPersonFragment with a WorkPersonPresenter: the provider is held from construction
 * and, on each injectMembers call, its result goes to the base MVP fragment helper together with
 * the fragment.
 */
package com.ixbetra.gofly.game.ui.fragment;

import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment_MembersInjector;
import com.ixbetra.gofly.game.presenter.WorkPersonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkPersonFragment_MembersInjector implements MembersInjector<WorkPersonFragment> {
  private final Provider<WorkPersonPresenter> mPresenterProvider;

  public WorkPersonFragment_MembersInjector(Provider<WorkPersonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Thin static wrapper around the constructor.
   */
  public static MembersInjector<WorkPersonFragment> create(
      Provider<WorkPersonPresenter> mPresenterProvider) {
    return new WorkPersonFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkPersonFragment instance) {
    // Whether repeated injections share a presenter is decided by the provider's binding, not
    // here.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
