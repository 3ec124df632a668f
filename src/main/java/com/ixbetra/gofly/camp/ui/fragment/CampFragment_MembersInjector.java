/*
 * Gives a CampFragment its CampPresenter: injectMembers draws one from the Provider held since
 * construction and hands it to the base fragment's presenter setter.
 */
package com.ixbetra.gofly.camp.ui.fragment;

import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment_MembersInjector;
import com.ixbetra.gofly.camp.presenter.CampPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampFragment_MembersInjector implements MembersInjector<CampFragment> {
  private final Provider<CampPresenter> mPresenterProvider;

  public CampFragment_MembersInjector(Provider<CampPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CampFragment> create(
      Provider<CampPresenter> mPresenterProvider) {
    return new CampFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CampFragment instance) {
    // The presenter is the only thing set here, through the one injectMPresenter call.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
