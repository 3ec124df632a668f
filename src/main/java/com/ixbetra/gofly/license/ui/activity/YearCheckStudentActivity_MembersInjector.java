package com.ixbetra.gofly.license.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.license.presenter.YearCheckStudentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The presenter field is declared in BaseMvpActivity, so the presenter is set through that base's
 * injector.
 */
public final class YearCheckStudentActivity_MembersInjector implements MembersInjector<YearCheckStudentActivity> {
  private final Provider<YearCheckStudentPresenter> mPresenterProvider;

  public YearCheckStudentActivity_MembersInjector(
      Provider<YearCheckStudentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<YearCheckStudentActivity> create(
      Provider<YearCheckStudentPresenter> mPresenterProvider) {
    return new YearCheckStudentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(YearCheckStudentActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
