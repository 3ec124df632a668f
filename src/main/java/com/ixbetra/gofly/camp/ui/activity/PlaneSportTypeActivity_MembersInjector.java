/*
 * Gives a PlaneSportTypeActivity its PlaneSportTypePresenter. create and the constructor only keep
 * the provider, and injectMembers fetches a presenter and passes it to the base MVP activity's
 * injector, which performs the assignment.
 */
package com.ixbetra.gofly.camp.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.camp.presenter.PlaneSportTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaneSportTypeActivity_MembersInjector implements MembersInjector<PlaneSportTypeActivity> {
  private final Provider<PlaneSportTypePresenter> mPresenterProvider;

  public PlaneSportTypeActivity_MembersInjector(
      Provider<PlaneSportTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlaneSportTypeActivity> create(
      Provider<PlaneSportTypePresenter> mPresenterProvider) {
    return new PlaneSportTypeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlaneSportTypeActivity instance) {
    // A provider lookup happens each time this runs, and the provider's binding decides whether
    // the presenter returned is new or reused.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
