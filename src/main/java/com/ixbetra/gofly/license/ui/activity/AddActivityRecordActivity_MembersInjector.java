/*
 * Gives an AddActivityRecordActivity its AddActivityRecordPresenter. The presenter comes from the
 * Dagger provider and is stored through BaseMvpActivity_MembersInjector, so it lands in the field
 * declared by the MVP base activity.
 */
package com.ixbetra.gofly.license.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.license.presenter.AddActivityRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddActivityRecordActivity_MembersInjector implements MembersInjector<AddActivityRecordActivity> {
  private final Provider<AddActivityRecordPresenter> mPresenterProvider;

  public AddActivityRecordActivity_MembersInjector(
      Provider<AddActivityRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddActivityRecordActivity> create(
      Provider<AddActivityRecordPresenter> mPresenterProvider) {
    return new AddActivityRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddActivityRecordActivity instance) {
    // get() runs once per injection; this injector keeps no presenter of its own between calls.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
