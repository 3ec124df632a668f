/*
 * Injects an UmTrainingRecordAddActivity's presenter under Dagger's MembersInjector contract.
 * create and the constructor store the provider. Each injectMembers call pulls one presenter from
 * it and passes that presenter to the MVP base's injector, which sets it on the activity.
 */
package com.ixbetra.gofly.license.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.license.presenter.UmTrainingRecordAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The presenter field is declared in BaseMvpActivity, so the presenter is set through that base's
 * injector.
 */
public final class UmTrainingRecordAddActivity_MembersInjector implements MembersInjector<UmTrainingRecordAddActivity> {
  /**
   * The injector's only state. It is consulted lazily, once for each activity injected.
   */
  private final Provider<UmTrainingRecordAddPresenter> mPresenterProvider;

  public UmTrainingRecordAddActivity_MembersInjector(
      Provider<UmTrainingRecordAddPresenter> mPresenterProvider) {
    // Only saves the provider, so building the injector resolves no presenter.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UmTrainingRecordAddActivity> create(
      Provider<UmTrainingRecordAddPresenter> mPresenterProvider) {
    return new UmTrainingRecordAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UmTrainingRecordAddActivity instance) {
    // A single provider lookup per call; the base injector performs the assignment itself.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
