/*
 * Injects a HotListPresenter into an existing HotListActivity by passing the provider's value to
 * BaseMvpActivity_MembersInjector.injectMPresenter; this class sets no field of its own.
 */
package com.ixbetra.gofly.main.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.main.presenter.HotListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotListActivity_MembersInjector implements MembersInjector<HotListActivity> {
  private final Provider<HotListPresenter> mPresenterProvider;

  public HotListActivity_MembersInjector(Provider<HotListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HotListActivity> create(
      Provider<HotListPresenter> mPresenterProvider) {
    return new HotListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HotListActivity instance) {
    // The provider is asked on every call, so whether repeated injections share one presenter
    // depends entirely on how that provider was built.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
