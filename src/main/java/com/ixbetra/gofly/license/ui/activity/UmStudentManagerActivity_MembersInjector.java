/*
 * Supplies an UmStudentManagerActivity with its presenter as a Dagger MembersInjector. create or
 * the constructor retains a presenter provider. injectMembers asks it for one presenter and hands
 * that presenter to the base MVP injector to set.
 */
package com.ixbetra.gofly.license.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.license.presenter.UmStudentManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The presenter field is declared in BaseMvpActivity, so the presenter is set through that base's
 * injector.
 */
public final class UmStudentManagerActivity_MembersInjector implements MembersInjector<UmStudentManagerActivity> {
  /**
   * Resolved inside injectMembers each time, not when the injector is created.
   */
  private final Provider<UmStudentManagerPresenter> mPresenterProvider;

  public UmStudentManagerActivity_MembersInjector(
      Provider<UmStudentManagerPresenter> mPresenterProvider) {
    // Stores the provider; nothing is fetched yet.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UmStudentManagerActivity> create(
      Provider<UmStudentManagerPresenter> mPresenterProvider) {
    return new UmStudentManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UmStudentManagerActivity instance) {
    // One get() per injection, so the activity receives whatever the binding yields at that
    // moment.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
