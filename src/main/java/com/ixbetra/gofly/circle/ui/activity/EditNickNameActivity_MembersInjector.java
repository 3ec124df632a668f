/*
 * Gives an EditNickNameActivity its EditNickNamePresenter after the activity object exists.
 * injectMembers retrieves the presenter from the Provider and routes it through the base MVP
 * activity's injector, which stores it in the presenter field owned by that base class. create
 * only wraps the provider in an injector.
 */
package com.ixbetra.gofly.circle.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.circle.presenter.EditNickNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditNickNameActivity_MembersInjector implements MembersInjector<EditNickNameActivity> {
  private final Provider<EditNickNamePresenter> mPresenterProvider;

  public EditNickNameActivity_MembersInjector(
      Provider<EditNickNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditNickNameActivity> create(
      Provider<EditNickNamePresenter> mPresenterProvider) {
    return new EditNickNameActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * The activity's presenter becomes whatever the provider yields now, replacing any earlier one.
   */
  @Override
  public void injectMembers(EditNickNameActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
