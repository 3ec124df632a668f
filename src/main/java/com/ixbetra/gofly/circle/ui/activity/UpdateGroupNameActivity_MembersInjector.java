/*
 * Puts a presenter into an UpdateGroupNameActivity: the injector keeps a Provider of
 * UpdateGroupNamePresenter, and each injectMembers call takes one presenter from it and passes it
 * to the base MVP activity's presenter setter.
 */
package com.ixbetra.gofly.circle.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.circle.presenter.UpdateGroupNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateGroupNameActivity_MembersInjector implements MembersInjector<UpdateGroupNameActivity> {
  private final Provider<UpdateGroupNamePresenter> mPresenterProvider;

  public UpdateGroupNameActivity_MembersInjector(Provider<UpdateGroupNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateGroupNameActivity> create(
      Provider<UpdateGroupNamePresenter> mPresenterProvider) {
    return new UpdateGroupNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateGroupNameActivity instance) {
    // get() runs on every injection, so the presenter's scope comes from the provider binding; an
    // unscoped provider gives each activity a new presenter.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
