/*
 * Supplies a CampBookingActivity with a CampBookingPresenter. The held provider is read inside
 * injectMembers, and the presenter is forwarded to the base MVP activity's injector instead of
 * being assigned here.
 */
package com.ixbetra.gofly.camp.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.camp.presenter.CampBookingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampBookingActivity_MembersInjector implements MembersInjector<CampBookingActivity> {
  private final Provider<CampBookingPresenter> mPresenterProvider;

  public CampBookingActivity_MembersInjector(
      Provider<CampBookingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CampBookingActivity> create(
      Provider<CampBookingPresenter> mPresenterProvider) {
    return new CampBookingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CampBookingActivity instance) {
    // Each call asks the provider anew, and the provider's binding controls whether instances are
    // reused.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
