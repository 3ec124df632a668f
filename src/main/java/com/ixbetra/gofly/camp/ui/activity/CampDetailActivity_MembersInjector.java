/*
 * Injects a CampDetailPresenter into a CampDetailActivity. The injector stores only a provider,
 * and injectMembers fetches the presenter and passes it to the shared injector for the base MVP
 * activity.
 */
package com.ixbetra.gofly.camp.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.camp.presenter.CampDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampDetailActivity_MembersInjector implements MembersInjector<CampDetailActivity> {
  private final Provider<CampDetailPresenter> mPresenterProvider;

  public CampDetailActivity_MembersInjector(
      Provider<CampDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CampDetailActivity> create(
      Provider<CampDetailPresenter> mPresenterProvider) {
    return new CampDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CampDetailActivity instance) {
    // Fetching happens at injection time, not at construction, so the provider must be able to
    // supply a presenter by then.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
