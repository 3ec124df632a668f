/*
 * Fills the presenter of a LicenseQrCodeActivity for Dagger. The static create and the constructor
 * only keep a provider. injectMembers pulls a presenter from it and sets it through the base
 * activity's injector.
 */
package com.ixbetra.gofly.license.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.license.presenter.LicenseQrCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The presenter field is declared in BaseMvpActivity, so the presenter is set through that base's
 * injector.
 */
public final class LicenseQrCodeActivity_MembersInjector implements MembersInjector<LicenseQrCodeActivity> {
  /**
   * Read once for each injectMembers call, not when the injector is built.
   */
  private final Provider<LicenseQrCodePresenter> mPresenterProvider;

  public LicenseQrCodeActivity_MembersInjector(
      Provider<LicenseQrCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LicenseQrCodeActivity> create(
      Provider<LicenseQrCodePresenter> mPresenterProvider) {
    return new LicenseQrCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LicenseQrCodeActivity instance) {
    // One provider lookup per injected activity; the base injector performs the assignment itself.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
