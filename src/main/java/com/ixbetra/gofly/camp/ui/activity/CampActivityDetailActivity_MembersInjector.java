/*
 * Gives a CampActivityDetailActivity its CampActivityDetailPresenter. create and the constructor
 * only store the provider; nothing is fetched until injectMembers runs. Setting the presenter is
 * left to the base MVP activity's injector.
 */
package com.ixbetra.gofly.camp.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.camp.presenter.CampActivityDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampActivityDetailActivity_MembersInjector implements MembersInjector<CampActivityDetailActivity> {
  private final Provider<CampActivityDetailPresenter> mPresenterProvider;

  public CampActivityDetailActivity_MembersInjector(
      Provider<CampActivityDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CampActivityDetailActivity> create(
      Provider<CampActivityDetailPresenter> mPresenterProvider) {
    return new CampActivityDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CampActivityDetailActivity instance) {
    // A presenter is pulled from the provider on each injection, so injecting the same activity
    // twice asks the provider twice.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
