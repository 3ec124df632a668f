/*
 * Hands an ExamListPresenter to an ExamListActivity.
 */
package com.ixbetra.gofly.user.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.user.presenter.ExamListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamListActivity_MembersInjector implements MembersInjector<ExamListActivity> {
  private final Provider<ExamListPresenter> mPresenterProvider;

  public ExamListActivity_MembersInjector(Provider<ExamListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExamListActivity> create(
      Provider<ExamListPresenter> mPresenterProvider) {
    return new ExamListActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Calls get() once per injection and passes the result on unchanged to the base MVP activity's
   * injector. This class does not check the value in any way.
   */
  @Override
  public void injectMembers(ExamListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
