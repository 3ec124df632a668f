/*
 * Dagger members injector for LicenseAgencyListActivity. It keeps a provider of
 * AgencyListPresenter, and each injectMembers call takes one presenter from it and stores it in
 * the activity's presenter field. The constructor and create only capture the provider.
 */
package com.ixbetra.gofly.license.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.license.presenter.AgencyListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The presenter field is declared in BaseMvpActivity, so the presenter is set through that base's
 * injector.
 */
public final class LicenseAgencyListActivity_MembersInjector implements MembersInjector<LicenseAgencyListActivity> {
  private final Provider<AgencyListPresenter> mPresenterProvider;

  public LicenseAgencyListActivity_MembersInjector(
      Provider<AgencyListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LicenseAgencyListActivity> create(
      Provider<AgencyListPresenter> mPresenterProvider) {
    return new LicenseAgencyListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LicenseAgencyListActivity instance) {
    // The provider is asked on every call, so repeated injections may get different presenters
    // unless its binding is scoped.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
