/*
 * Injects an UpdateGroupNoticePresenter into an UpdateGroupNoticeActivity by taking one presenter
 * from the stored Provider per injectMembers call and handing it to the shared BaseMvpActivity
 * presenter setter.
 */
package com.ixbetra.gofly.circle.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.circle.presenter.UpdateGroupNoticePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateGroupNoticeActivity_MembersInjector
    implements MembersInjector<UpdateGroupNoticeActivity> {
  private final Provider<UpdateGroupNoticePresenter> mPresenterProvider;

  public UpdateGroupNoticeActivity_MembersInjector(
      Provider<UpdateGroupNoticePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateGroupNoticeActivity> create(
      Provider<UpdateGroupNoticePresenter> mPresenterProvider) {
    return new UpdateGroupNoticeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateGroupNoticeActivity instance) {
    // The presenter is fetched at injection time and not at construction, so building the injector
    // never creates a presenter.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
