/*
 * Gives an ExaminationActivity its ExaminationPresenter. injectMembers pulls one presenter from
 * the Dagger provider and writes it through BaseMvpActivity_MembersInjector into the inherited
 * mPresenter field.
 */
package com.ixbetra.gofly.license.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.license.presenter.ExaminationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExaminationActivity_MembersInjector implements MembersInjector<ExaminationActivity> {
  private final Provider<ExaminationPresenter> mPresenterProvider;

  public ExaminationActivity_MembersInjector(Provider<ExaminationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExaminationActivity> create(
      Provider<ExaminationPresenter> mPresenterProvider) {
    return new ExaminationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExaminationActivity instance) {
    // One provider lookup per call; no presenter is kept here between calls.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
