/*
 * Gives a StudentFlyRecordActivity its presenter under Dagger's MembersInjector contract. A
 * provider is captured at construction. Each injectMembers call fetches a presenter from it and
 * forwards that presenter to the base MVP injector.
 */
package com.ixbetra.gofly.license.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.license.presenter.StudentFlyRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The presenter field is declared in BaseMvpActivity, so the presenter is set through that base's
 * injector.
 */
public final class StudentFlyRecordActivity_MembersInjector implements MembersInjector<StudentFlyRecordActivity> {
  /**
   * Consulted lazily, once for every activity passed to injectMembers.
   */
  private final Provider<StudentFlyRecordPresenter> mPresenterProvider;

  public StudentFlyRecordActivity_MembersInjector(
      Provider<StudentFlyRecordPresenter> mPresenterProvider) {
    // Stores the provider without calling it.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudentFlyRecordActivity> create(
      Provider<StudentFlyRecordPresenter> mPresenterProvider) {
    return new StudentFlyRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudentFlyRecordActivity instance) {
    // get() runs here, so any cost of building the presenter falls on injection.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
