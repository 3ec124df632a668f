/*
 * Injects a MyCampBookingPresenter into a MyCampBookingActivity. Only a provider is stored, and
 * injectMembers resolves it and passes the presenter to the shared base MVP activity injector,
 * which sets it.
 */
package com.ixbetra.gofly.camp.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.camp.presenter.MyCampBookingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCampBookingActivity_MembersInjector implements MembersInjector<MyCampBookingActivity> {
  private final Provider<MyCampBookingPresenter> mPresenterProvider;

  public MyCampBookingActivity_MembersInjector(
      Provider<MyCampBookingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCampBookingActivity> create(
      Provider<MyCampBookingPresenter> mPresenterProvider) {
    return new MyCampBookingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCampBookingActivity instance) {
    // Each call triggers a provider lookup, and the provider's binding, not this class, decides
    // whether the presenter is shared.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
