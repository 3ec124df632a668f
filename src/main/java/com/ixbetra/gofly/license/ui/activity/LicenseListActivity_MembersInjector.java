/*
 * Supplies a LicenseListActivity with its presenter under Dagger's MembersInjector contract.
 * create and the constructor only store a provider. injectMembers takes one presenter from that
 * provider and hands it, with the activity, to the base class's injector.
 */
package com.ixbetra.gofly.license.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.license.presenter.LicenseListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The presenter field is declared in BaseMvpActivity, so the presenter is set through that base's
 * injector.
 */
public final class LicenseListActivity_MembersInjector implements MembersInjector<LicenseListActivity> {
  /**
   * Kept for the injector's whole life and read on each injectMembers call, never at construction.
   */
  private final Provider<LicenseListPresenter> mPresenterProvider;

  public LicenseListActivity_MembersInjector(
      Provider<LicenseListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LicenseListActivity> create(
      Provider<LicenseListPresenter> mPresenterProvider) {
    return new LicenseListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LicenseListActivity instance) {
    // The provider is asked at injection time, so the activity gets whatever instance its binding
    // yields then.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
