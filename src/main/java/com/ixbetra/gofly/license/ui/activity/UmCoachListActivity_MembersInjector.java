/*
 * Supplies an UmCoachListActivity with its presenter for Dagger. A provider given to create or to
 * the constructor is kept. injectMembers draws a presenter from it and the base MVP injector
 * places it on the activity.
 */
package com.ixbetra.gofly.license.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.license.presenter.UmCoachListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The presenter field is declared in BaseMvpActivity, so the presenter is set through that base's
 * injector.
 */
public final class UmCoachListActivity_MembersInjector implements MembersInjector<UmCoachListActivity> {
  /**
   * Used lazily inside injectMembers, one lookup per call.
   */
  private final Provider<UmCoachListPresenter> mPresenterProvider;

  public UmCoachListActivity_MembersInjector(
      Provider<UmCoachListPresenter> mPresenterProvider) {
    // Saves the provider; no presenter exists until injection.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UmCoachListActivity> create(
      Provider<UmCoachListPresenter> mPresenterProvider) {
    return new UmCoachListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UmCoachListActivity instance) {
    // Fetches the presenter and delegates its assignment in one step.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
