/*
 * Gives an UpdateMyGroupNickNameActivity its UpdateMyGroupNickNamePresenter: the constructor or
 * create stores the provider, and injectMembers pulls a presenter from it and assigns it through
 * the base MVP activity injector.
 */
package com.ixbetra.gofly.circle.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.circle.presenter.UpdateMyGroupNickNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateMyGroupNickNameActivity_MembersInjector implements MembersInjector<UpdateMyGroupNickNameActivity> {
  private final Provider<UpdateMyGroupNickNamePresenter> mPresenterProvider;

  public UpdateMyGroupNickNameActivity_MembersInjector(Provider<UpdateMyGroupNickNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateMyGroupNickNameActivity> create(
      Provider<UpdateMyGroupNickNamePresenter> mPresenterProvider) {
    return new UpdateMyGroupNickNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateMyGroupNickNameActivity instance) {
    // One get() per call, so injecting the same activity twice replaces its presenter with
    // whatever the provider returns the second time.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
