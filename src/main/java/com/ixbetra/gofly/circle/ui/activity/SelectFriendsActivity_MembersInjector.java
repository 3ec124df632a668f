/*
 * Attaches a SelectFriendsPresenter to a SelectFriendsActivity that was constructed before
 * injection runs. injectMembers retrieves the presenter from the stored Provider and passes it to
 * the base MVP activity's injector, which sets the presenter field declared in that base class.
 * create simply constructs this injector around the provider it is handed.
 */
package com.ixbetra.gofly.circle.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.circle.presenter.SelectFriendsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectFriendsActivity_MembersInjector implements MembersInjector<SelectFriendsActivity> {
  private final Provider<SelectFriendsPresenter> mPresenterProvider;

  public SelectFriendsActivity_MembersInjector(
      Provider<SelectFriendsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectFriendsActivity> create(
      Provider<SelectFriendsPresenter> mPresenterProvider) {
    return new SelectFriendsActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * The presenter is taken from the provider at call time, so injecting the same activity again
   * overwrites its earlier presenter.
   */
  @Override
  public void injectMembers(SelectFriendsActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
