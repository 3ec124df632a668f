/*
 * Gives an EnteringScoreActivity its EnteringScorePresenter. The presenter comes from the Dagger
 * provider and is stored through BaseMvpActivity_MembersInjector, landing in the field declared by
 * the MVP base activity.
 */
package com.ixbetra.gofly.license.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.license.presenter.EnteringScorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnteringScoreActivity_MembersInjector implements MembersInjector<EnteringScoreActivity> {
  private final Provider<EnteringScorePresenter> mPresenterProvider;

  public EnteringScoreActivity_MembersInjector(
      Provider<EnteringScorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnteringScoreActivity> create(
      Provider<EnteringScorePresenter> mPresenterProvider) {
    return new EnteringScoreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnteringScoreActivity instance) {
    // The presenter is fetched only when injection runs, not when the injector is built.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
