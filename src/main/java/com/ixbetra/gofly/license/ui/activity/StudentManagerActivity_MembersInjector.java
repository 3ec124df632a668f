/*
 * Injects a StudentManagerActivity's presenter through Dagger's MembersInjector. A presenter
 * provider is stored when the injector is made. injectMembers reads it once and delegates the
 * field assignment to the base MVP activity's injector.
 */
package com.ixbetra.gofly.license.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.license.presenter.StudentManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The presenter field is declared in BaseMvpActivity, so the presenter is set through that base's
 * injector.
 */
public final class StudentManagerActivity_MembersInjector implements MembersInjector<StudentManagerActivity> {
  /**
   * Read on every injectMembers call rather than at construction.
   */
  private final Provider<StudentManagerPresenter> mPresenterProvider;

  public StudentManagerActivity_MembersInjector(
      Provider<StudentManagerPresenter> mPresenterProvider) {
    // Only stores the provider; nothing is resolved yet.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudentManagerActivity> create(
      Provider<StudentManagerPresenter> mPresenterProvider) {
    return new StudentManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudentManagerActivity instance) {
    // The presenter is fetched here and passed straight to the base injector.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
