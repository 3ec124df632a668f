/*
 * Gives each MyItemFragment passed to injectMembers a MyItemPresenter taken from the provider
 * supplied at construction.
 */
package com.ixbetra.gofly.game.ui.fragment;

import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment_MembersInjector;
import com.ixbetra.gofly.game.presenter.MyItemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyItemFragment_MembersInjector implements MembersInjector<MyItemFragment> {
  /**
   * The injector's only field; holding no fragment lets one instance inject any number of
   * fragments.
   */
  private final Provider<MyItemPresenter> mPresenterProvider;

  public MyItemFragment_MembersInjector(Provider<MyItemPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyItemFragment> create(
      Provider<MyItemPresenter> mPresenterProvider) {
    return new MyItemFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyItemFragment instance) {
    // The presenter is handed to the base MVP fragment helper instead of being set here.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
