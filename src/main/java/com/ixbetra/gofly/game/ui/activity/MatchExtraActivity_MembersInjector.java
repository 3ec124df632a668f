/*
 * Injects the presenter of a MatchExtraActivity. Unlike the other activity injectors here, it
 * writes the MatchExtraPresenter through BaseTakePhotoActivity_MembersInjector rather than
 * BaseMvpActivity_MembersInjector.
 */
package com.ixbetra.gofly.game.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseTakePhotoActivity_MembersInjector;
import com.ixbetra.gofly.game.presenter.MatchExtraPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchExtraActivity_MembersInjector implements MembersInjector<MatchExtraActivity> {
  private final Provider<MatchExtraPresenter> mPresenterProvider;

  public MatchExtraActivity_MembersInjector(Provider<MatchExtraPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MatchExtraActivity> create(
      Provider<MatchExtraPresenter> mPresenterProvider) {
    return new MatchExtraActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MatchExtraActivity instance) {
    // Each call fetches a new value from the provider, and that value replaces any presenter set
    // before.
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
