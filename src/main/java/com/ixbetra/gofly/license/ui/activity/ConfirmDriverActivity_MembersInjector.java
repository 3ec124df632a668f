/*
 * Gives a ConfirmDriverActivity its ConfirmDriverPresenter. injectMembers fetches one presenter
 * from the Dagger provider and writes it through BaseMvpActivity_MembersInjector into the
 * inherited mPresenter field.
 */
package com.ixbetra.gofly.license.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.license.presenter.ConfirmDriverPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmDriverActivity_MembersInjector implements MembersInjector<ConfirmDriverActivity> {
  private final Provider<ConfirmDriverPresenter> mPresenterProvider;

  public ConfirmDriverActivity_MembersInjector(
      Provider<ConfirmDriverPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConfirmDriverActivity> create(
      Provider<ConfirmDriverPresenter> mPresenterProvider) {
    return new ConfirmDriverActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConfirmDriverActivity instance) {
    // Each call queries the provider again; the injector holds no presenter between calls.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
