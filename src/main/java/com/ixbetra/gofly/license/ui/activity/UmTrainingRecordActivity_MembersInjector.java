/*
 * Sets the presenter of an UmTrainingRecordActivity for Dagger. The provider given at construction
 * is kept. injectMembers obtains a presenter from it and routes that presenter through
 * BaseMvpActivity's injector onto the activity.
 */
package com.ixbetra.gofly.license.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.license.presenter.UmTrainingRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The presenter field is declared in BaseMvpActivity, so the presenter is set through that base's
 * injector.
 */
public final class UmTrainingRecordActivity_MembersInjector implements MembersInjector<UmTrainingRecordActivity> {
  /**
   * Read once per injectMembers call, so nothing is held between injections.
   */
  private final Provider<UmTrainingRecordPresenter> mPresenterProvider;

  public UmTrainingRecordActivity_MembersInjector(
      Provider<UmTrainingRecordPresenter> mPresenterProvider) {
    // Keeps the provider unresolved until an activity is injected.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UmTrainingRecordActivity> create(
      Provider<UmTrainingRecordPresenter> mPresenterProvider) {
    return new UmTrainingRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UmTrainingRecordActivity instance) {
    // The presenter is fetched here at injection time and handed straight to the base injector.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
