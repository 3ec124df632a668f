/*
 * Supplies an ApplyMemberActivity with its ApplyMemberPresenter. The presenter is the only value
 * set. The assignment goes through BaseTakePhotoActivity_MembersInjector.injectMPresenter, the
 * photo-taking base activity's injector, rather than through code in this class.
 */
package com.ixbetra.gofly.user.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseTakePhotoActivity_MembersInjector;
import com.ixbetra.gofly.user.presenter.ApplyMemberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyMemberActivity_MembersInjector implements MembersInjector<ApplyMemberActivity> {
  private final Provider<ApplyMemberPresenter> mPresenterProvider;

  public ApplyMemberActivity_MembersInjector(
      Provider<ApplyMemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyMemberActivity> create(
      Provider<ApplyMemberPresenter> mPresenterProvider) {
    return new ApplyMemberActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Each call takes a fresh get() from the provider, so injecting the same activity again hands
   * over another presenter.
   */
  @Override
  public void injectMembers(ApplyMemberActivity instance) {
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
