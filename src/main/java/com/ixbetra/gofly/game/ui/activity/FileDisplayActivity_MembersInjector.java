/*
 * Gives a FileDisplayActivity its presenter. The stored provider yields a FileDisplayPresenter,
 * which BaseMvpActivity_MembersInjector writes into the base activity's presenter field.
 */
package com.ixbetra.gofly.game.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.game.presenter.FileDisplayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileDisplayActivity_MembersInjector implements MembersInjector<FileDisplayActivity> {
  private final Provider<FileDisplayPresenter> mPresenterProvider;

  public FileDisplayActivity_MembersInjector(Provider<FileDisplayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FileDisplayActivity> create(
      Provider<FileDisplayPresenter> mPresenterProvider) {
    return new FileDisplayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FileDisplayActivity instance) {
    // A fresh provider lookup happens per call, so repeated injection may leave the activity with
    // a different presenter object than before.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
