/*
 * Gives a CampMapActivity its CampMapPresenter. The provider is held from construction, and
 * injectMembers fetches one presenter and hands it to the base MVP activity's injector to set.
 */
package com.ixbetra.gofly.camp.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.camp.presenter.CampMapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampMapActivity_MembersInjector implements MembersInjector<CampMapActivity> {
  private final Provider<CampMapPresenter> mPresenterProvider;

  public CampMapActivity_MembersInjector(Provider<CampMapPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CampMapActivity> create(
      Provider<CampMapPresenter> mPresenterProvider) {
    return new CampMapActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CampMapActivity instance) {
    // A fresh provider lookup occurs on every call, so repeated injection may replace the
    // presenter, depending on the binding.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
