/*
 * Gives a DeltaLicenseDetailActivity its DeltaLicenseDetailPresenter. The presenter is pulled from
 * the Dagger provider and stored by the MVP base activity's injector, so the activity sees it
 * through its inherited mPresenter field.
 */
package com.ixbetra.gofly.license.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.license.presenter.DeltaLicenseDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeltaLicenseDetailActivity_MembersInjector implements MembersInjector<DeltaLicenseDetailActivity> {
  private final Provider<DeltaLicenseDetailPresenter> mPresenterProvider;

  public DeltaLicenseDetailActivity_MembersInjector(
      Provider<DeltaLicenseDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeltaLicenseDetailActivity> create(
      Provider<DeltaLicenseDetailPresenter> mPresenterProvider) {
    return new DeltaLicenseDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeltaLicenseDetailActivity instance) {
    // The provider's scoping, not this injector, decides whether repeated injections share one
    // presenter.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
