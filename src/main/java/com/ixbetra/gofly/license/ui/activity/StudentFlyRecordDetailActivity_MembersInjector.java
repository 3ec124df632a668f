/*
 * Supplies a StudentFlyRecordDetailActivity with its presenter for Dagger. The provider passed to
 * create or to the constructor is retained. injectMembers takes one presenter from it and has
 * BaseMvpActivity's injector set that presenter on the activity.
 */
package com.ixbetra.gofly.license.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.license.presenter.StudentFlyRecordDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The presenter field is declared in BaseMvpActivity, so the presenter is set through that base's
 * injector.
 */
public final class StudentFlyRecordDetailActivity_MembersInjector implements MembersInjector<StudentFlyRecordDetailActivity> {
  /**
   * The sole field. It is used only inside injectMembers, once per call.
   */
  private final Provider<StudentFlyRecordDetailPresenter> mPresenterProvider;

  public StudentFlyRecordDetailActivity_MembersInjector(
      Provider<StudentFlyRecordDetailPresenter> mPresenterProvider) {
    // Keeps the provider without calling it, so building the injector builds no presenter.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudentFlyRecordDetailActivity> create(
      Provider<StudentFlyRecordDetailPresenter> mPresenterProvider) {
    return new StudentFlyRecordDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudentFlyRecordDetailActivity instance) {
    // A fresh lookup per injection; the injector itself keeps no presenter reference.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
