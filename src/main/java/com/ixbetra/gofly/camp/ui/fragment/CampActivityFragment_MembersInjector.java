/*
 * Injects a CampActivityFragment by taking a CampActivityPresenter from the stored Provider and
 * passing it to BaseMvpFragment_MembersInjector.injectMPresenter, so the presenter is written by
 * that shared setter and not by this class.
 */
package com.ixbetra.gofly.camp.ui.fragment;

import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment_MembersInjector;
import com.ixbetra.gofly.camp.presenter.CampActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampActivityFragment_MembersInjector implements MembersInjector<CampActivityFragment> {
  private final Provider<CampActivityPresenter> mPresenterProvider;

  public CampActivityFragment_MembersInjector(
      Provider<CampActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CampActivityFragment> create(
      Provider<CampActivityPresenter> mPresenterProvider) {
    return new CampActivityFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CampActivityFragment instance) {
    // A fresh get() runs on every injection, so whether two fragments share one presenter is
    // decided by the Provider's scope.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
