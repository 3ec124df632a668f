/*
 * Sets the presenter of an already created EditHomeActivity. An EditHomePresenter is pulled from
 * the stored Provider and written through the photo-taking base activity's injector. That injector
 * assigns the presenter field declared in that base class. create simply returns a new injector
 * holding the provider.
 */
package com.ixbetra.gofly.circle.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseTakePhotoActivity_MembersInjector;
import com.ixbetra.gofly.circle.presenter.EditHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditHomeActivity_MembersInjector implements MembersInjector<EditHomeActivity> {
  private final Provider<EditHomePresenter> mPresenterProvider;

  public EditHomeActivity_MembersInjector(Provider<EditHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditHomeActivity> create(
      Provider<EditHomePresenter> mPresenterProvider) {
    return new EditHomeActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Each invocation takes a new value from the provider and overwrites the previous presenter.
   */
  @Override
  public void injectMembers(EditHomeActivity instance) {
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
