/*
 * Sets the ChargeGamePresenter of a ChargeGameActivity. The injector keeps only the provider. The
 * presenter is fetched inside injectMembers, once per call, and passed straight to
 * BaseMvpActivity_MembersInjector, so the created object is never stored in this class.
 */
package com.ixbetra.gofly.user.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.user.presenter.ChargeGamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeGameActivity_MembersInjector implements MembersInjector<ChargeGameActivity> {
  private final Provider<ChargeGamePresenter> mPresenterProvider;

  public ChargeGameActivity_MembersInjector(Provider<ChargeGamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChargeGameActivity> create(
      Provider<ChargeGamePresenter> mPresenterProvider) {
    return new ChargeGameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChargeGameActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
