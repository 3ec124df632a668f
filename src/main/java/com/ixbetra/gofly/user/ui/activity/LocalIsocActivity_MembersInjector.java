/*
 * Sets a LocalIsocActivity's LocalIsocPresenter, following the same path as the other MVP activity
 * injectors. The provider is stored at construction. Each injectMembers call then takes one
 * presenter from it and passes it to BaseMvpActivity_MembersInjector, which writes the field.
 */
package com.ixbetra.gofly.user.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.user.presenter.LocalIsocPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalIsocActivity_MembersInjector implements MembersInjector<LocalIsocActivity> {
  private final Provider<LocalIsocPresenter> mPresenterProvider;

  public LocalIsocActivity_MembersInjector(Provider<LocalIsocPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LocalIsocActivity> create(
      Provider<LocalIsocPresenter> mPresenterProvider) {
    return new LocalIsocActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LocalIsocActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
