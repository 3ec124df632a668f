/*
 * Sets the presenter on a CountDataTypeFragment through the base MVP fragment injector. Each
 * injectMembers call asks the held provider for a value, so whether fragments share a presenter
 * depends only on that provider.
 */
package com.ixbetra.gofly.license.ui.fragment;

import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment_MembersInjector;
import com.ixbetra.gofly.license.presenter.CountDataTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountDataTypeFragment_MembersInjector implements MembersInjector<CountDataTypeFragment> {
  private final Provider<CountDataTypePresenter> mPresenterProvider;

  public CountDataTypeFragment_MembersInjector(
      Provider<CountDataTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CountDataTypeFragment> create(
      Provider<CountDataTypePresenter> mPresenterProvider) {
    return new CountDataTypeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CountDataTypeFragment instance) {
    // The presenter field is set through BaseMvpFragment_MembersInjector rather than on the
    // subclass, so the fragment holds it through its base type.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
