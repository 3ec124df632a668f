/*
 * Gives a DriverListActivity its DriverListPresenter. injectMembers fetches one presenter from the
 * Dagger provider and stores it through BaseMvpActivity_MembersInjector in the inherited
 * mPresenter field.
 */
package com.ixbetra.gofly.license.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.license.presenter.DriverListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverListActivity_MembersInjector implements MembersInjector<DriverListActivity> {
  private final Provider<DriverListPresenter> mPresenterProvider;

  public DriverListActivity_MembersInjector(Provider<DriverListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DriverListActivity> create(
      Provider<DriverListPresenter> mPresenterProvider) {
    return new DriverListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DriverListActivity instance) {
    // A second injection replaces the stored presenter with the provider's next result.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
