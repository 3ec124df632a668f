/*
 * Provides a CountryActivity with a CountryPresenter. injectMembers is the only instance work: it
 * calls the provider once and delegates the field write to BaseMvpActivity_MembersInjector. Any
 * change to how the presenter field is set belongs in that base injector.
 */
package com.ixbetra.gofly.user.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.user.presenter.CountryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountryActivity_MembersInjector implements MembersInjector<CountryActivity> {
  private final Provider<CountryPresenter> mPresenterProvider;

  public CountryActivity_MembersInjector(Provider<CountryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CountryActivity> create(
      Provider<CountryPresenter> mPresenterProvider) {
    return new CountryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CountryActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
