/*
 * Sets the presenter of a TestManagerActivity for Dagger. create or the constructor stores a
 * provider. injectMembers asks it for a presenter and routes that presenter through
 * BaseMvpActivity's injector onto the activity.
 */
package com.ixbetra.gofly.license.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.license.presenter.TestManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The presenter field is declared in BaseMvpActivity, so the presenter is set through that base's
 * injector.
 */
public final class TestManagerActivity_MembersInjector implements MembersInjector<TestManagerActivity> {
  /**
   * Resolved only when injectMembers runs, once per activity.
   */
  private final Provider<TestManagerPresenter> mPresenterProvider;

  public TestManagerActivity_MembersInjector(
      Provider<TestManagerPresenter> mPresenterProvider) {
    // Keeps the provider unresolved until injection.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TestManagerActivity> create(
      Provider<TestManagerPresenter> mPresenterProvider) {
    return new TestManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TestManagerActivity instance) {
    // A single get() per call; the base injector does the actual assignment.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
