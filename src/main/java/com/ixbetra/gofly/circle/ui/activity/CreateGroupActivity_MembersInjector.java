/*
 * Injects a CreateGroupPresenter into an existing CreateGroupActivity. The presenter comes from
 * the stored Provider and is stored through the photo-taking base activity's injector, not the
 * plain MVP one. That means the presenter field set here is the one that base class declares.
 * create wraps the provider in a new injector.
 */
package com.ixbetra.gofly.circle.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseTakePhotoActivity_MembersInjector;
import com.ixbetra.gofly.circle.presenter.CreateGroupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateGroupActivity_MembersInjector implements MembersInjector<CreateGroupActivity> {
  private final Provider<CreateGroupPresenter> mPresenterProvider;

  public CreateGroupActivity_MembersInjector(Provider<CreateGroupPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateGroupActivity> create(
      Provider<CreateGroupPresenter> mPresenterProvider) {
    return new CreateGroupActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * The presenter is obtained from the provider at call time, so a repeated call replaces it.
   */
  @Override
  public void injectMembers(CreateGroupActivity instance) {
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
