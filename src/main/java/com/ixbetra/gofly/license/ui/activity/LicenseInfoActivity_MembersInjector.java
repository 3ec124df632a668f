/*
 * Dagger members injector for LicenseInfoActivity. It keeps a provider of LicenseInfoPresenter,
 * and each injectMembers call takes one presenter from it and stores it in the activity's
 * presenter field. The constructor and create only capture the provider.
 */
package com.ixbetra.gofly.license.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.license.presenter.LicenseInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The presenter field is declared in BaseMvpActivity, so the presenter is set through that base's
 * injector.
 */
public final class LicenseInfoActivity_MembersInjector implements MembersInjector<LicenseInfoActivity> {
  private final Provider<LicenseInfoPresenter> mPresenterProvider;

  public LicenseInfoActivity_MembersInjector(
      Provider<LicenseInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LicenseInfoActivity> create(
      Provider<LicenseInfoPresenter> mPresenterProvider) {
    return new LicenseInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LicenseInfoActivity instance) {
    // The provider is asked on every call, so repeated injections may get different presenters
    // unless its binding is scoped.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
