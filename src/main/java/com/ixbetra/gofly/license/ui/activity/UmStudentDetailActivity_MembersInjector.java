/*
 * Gives an UmStudentDetailActivity its presenter through Dagger's MembersInjector. The injector
 * stores the provider it receives. On each injectMembers call it takes one presenter and lets
 * BaseMvpActivity's injector assign that presenter to the activity.
 */
package com.ixbetra.gofly.license.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.license.presenter.UmStudentDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The presenter field is declared in BaseMvpActivity, so the presenter is set through that base's
 * injector.
 */
public final class UmStudentDetailActivity_MembersInjector implements MembersInjector<UmStudentDetailActivity> {
  /**
   * The only state here. It is read lazily, once per injected activity.
   */
  private final Provider<UmStudentDetailPresenter> mPresenterProvider;

  public UmStudentDetailActivity_MembersInjector(
      Provider<UmStudentDetailPresenter> mPresenterProvider) {
    // Keeps the provider without calling it, so construction creates no presenter.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UmStudentDetailActivity> create(
      Provider<UmStudentDetailPresenter> mPresenterProvider) {
    return new UmStudentDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UmStudentDetailActivity instance) {
    // Looks up the presenter and passes it on in one call; no presenter is cached here.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
