/*
 * Gives a TestStudentActivity its presenter as a Dagger MembersInjector. The injector keeps the
 * provider it was built with. At injection it pulls one presenter and hands it to the MVP base's
 * injector.
 */
package com.ixbetra.gofly.license.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.license.presenter.TestStudentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The presenter field is declared in BaseMvpActivity, so the presenter is set through that base's
 * injector.
 */
public final class TestStudentActivity_MembersInjector implements MembersInjector<TestStudentActivity> {
  /**
   * Queried at each injection, so every activity gets the binding's current instance.
   */
  private final Provider<TestStudentPresenter> mPresenterProvider;

  public TestStudentActivity_MembersInjector(
      Provider<TestStudentPresenter> mPresenterProvider) {
    // Stores the provider without calling it.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TestStudentActivity> create(
      Provider<TestStudentPresenter> mPresenterProvider) {
    return new TestStudentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TestStudentActivity instance) {
    // The presenter lookup happens here, once per injected activity.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
