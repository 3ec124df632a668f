/*
 * Fills an UmSignRecordActivity's presenter for Dagger. create and the constructor only keep a
 * provider. injectMembers resolves a presenter from it and forwards it to the base MVP activity's
 * injector.
 */
package com.ixbetra.gofly.license.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.license.presenter.UmSignRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The presenter field is declared in BaseMvpActivity, so the presenter is set through that base's
 * injector.
 */
public final class UmSignRecordActivity_MembersInjector implements MembersInjector<UmSignRecordActivity> {
  /**
   * Consulted once per injection and never earlier.
   */
  private final Provider<UmSignRecordPresenter> mPresenterProvider;

  public UmSignRecordActivity_MembersInjector(
      Provider<UmSignRecordPresenter> mPresenterProvider) {
    // Stores the provider without resolving it.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UmSignRecordActivity> create(
      Provider<UmSignRecordPresenter> mPresenterProvider) {
    return new UmSignRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UmSignRecordActivity instance) {
    // get() is called here, so a presenter is built or looked up only when an activity is
    // injected.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
