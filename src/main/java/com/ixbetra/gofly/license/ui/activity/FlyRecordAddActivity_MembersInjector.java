/*
 * Gives a FlyRecordAddActivity its FlyRecordAddPresenter. The presenter comes from the Dagger
 * provider and is written by the MVP base activity's injector into the inherited mPresenter field.
 */
package com.ixbetra.gofly.license.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.license.presenter.FlyRecordAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlyRecordAddActivity_MembersInjector implements MembersInjector<FlyRecordAddActivity> {
  private final Provider<FlyRecordAddPresenter> mPresenterProvider;

  public FlyRecordAddActivity_MembersInjector(Provider<FlyRecordAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FlyRecordAddActivity> create(
      Provider<FlyRecordAddPresenter> mPresenterProvider) {
    return new FlyRecordAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FlyRecordAddActivity instance) {
    // The presenter is resolved only here at injection time; create and the constructor just keep
    // the provider.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
