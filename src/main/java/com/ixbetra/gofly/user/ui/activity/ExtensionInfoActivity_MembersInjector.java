/*
 * Injects the ExtensionInfoPresenter of an ExtensionInfoActivity. create and the public
 * constructor build the same object; create returns it typed as
 * MembersInjector<ExtensionInfoActivity>. The presenter is obtained only when injectMembers runs
 * and is set through BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package com.ixbetra.gofly.user.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.user.presenter.ExtensionInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExtensionInfoActivity_MembersInjector implements MembersInjector<ExtensionInfoActivity> {
  private final Provider<ExtensionInfoPresenter> mPresenterProvider;

  public ExtensionInfoActivity_MembersInjector(
      Provider<ExtensionInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExtensionInfoActivity> create(
      Provider<ExtensionInfoPresenter> mPresenterProvider) {
    return new ExtensionInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExtensionInfoActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
