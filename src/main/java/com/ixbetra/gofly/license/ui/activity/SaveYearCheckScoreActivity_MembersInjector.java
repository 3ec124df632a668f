/*
 * Injects the presenter into a SaveYearCheckScoreActivity for Dagger. create and the constructor
 * store a presenter provider. injectMembers fetches one presenter and lets BaseMvpActivity's
 * injector assign it to the activity.
 */
package com.ixbetra.gofly.license.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.license.presenter.SaveYearCheckScorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The presenter field is declared in BaseMvpActivity, so the presenter is set through that base's
 * injector.
 */
public final class SaveYearCheckScoreActivity_MembersInjector implements MembersInjector<SaveYearCheckScoreActivity> {
  /**
   * This is the only state here. It is read once per injectMembers call.
   */
  private final Provider<SaveYearCheckScorePresenter> mPresenterProvider;

  public SaveYearCheckScoreActivity_MembersInjector(
      Provider<SaveYearCheckScorePresenter> mPresenterProvider) {
    // Only stores the provider; no presenter is created until injection.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SaveYearCheckScoreActivity> create(
      Provider<SaveYearCheckScorePresenter> mPresenterProvider) {
    return new SaveYearCheckScoreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SaveYearCheckScoreActivity instance) {
    // The presenter is obtained here at injection time, not cached by this injector.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
