/*
 * Wires a PhotoPresenter into a CardPhotoActivity. The bound presenter type does not follow the
 * activity name. The assignment goes through BaseTakePhotoActivity_MembersInjector, the same path
 * ApplyMemberActivity uses, rather than through the plain MVP base injector.
 */
package com.ixbetra.gofly.user.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseTakePhotoActivity_MembersInjector;
import com.ixbetra.gofly.user.presenter.PhotoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardPhotoActivity_MembersInjector implements MembersInjector<CardPhotoActivity> {
  private final Provider<PhotoPresenter> mPresenterProvider;

  public CardPhotoActivity_MembersInjector(Provider<PhotoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardPhotoActivity> create(
      Provider<PhotoPresenter> mPresenterProvider) {
    return new CardPhotoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardPhotoActivity instance) {
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
