/*
 * Injects a PlaneCountPresenter into a PlaneCountActivity. The injector holds a provider, and
 * injectMembers resolves it and delegates storing the presenter to the base MVP activity's
 * injector.
 */
package com.ixbetra.gofly.camp.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.camp.presenter.PlaneCountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaneCountActivity_MembersInjector implements MembersInjector<PlaneCountActivity> {
  private final Provider<PlaneCountPresenter> mPresenterProvider;

  public PlaneCountActivity_MembersInjector(Provider<PlaneCountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlaneCountActivity> create(
      Provider<PlaneCountPresenter> mPresenterProvider) {
    return new PlaneCountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlaneCountActivity instance) {
    // The provider is queried per call, so a failure while creating the presenter shows up during
    // injection rather than at construction.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
