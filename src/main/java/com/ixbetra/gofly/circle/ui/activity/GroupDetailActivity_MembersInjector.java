/*
 * Injects a GroupDetailPresenter into an already created GroupDetailActivity. The presenter comes
 * from the Provider and is stored through the photo-taking base activity's injector rather than
 * the plain MVP one, so the field it sets is the presenter declared by that base class. create
 * wraps the provider in a new injector.
 */
package com.ixbetra.gofly.circle.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseTakePhotoActivity_MembersInjector;
import com.ixbetra.gofly.circle.presenter.GroupDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupDetailActivity_MembersInjector implements MembersInjector<GroupDetailActivity> {
  private final Provider<GroupDetailPresenter> mPresenterProvider;

  public GroupDetailActivity_MembersInjector(Provider<GroupDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupDetailActivity> create(
      Provider<GroupDetailPresenter> mPresenterProvider) {
    return new GroupDetailActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * The provider is consulted on each call, and the result overwrites any presenter set earlier.
   */
  @Override
  public void injectMembers(GroupDetailActivity instance) {
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
