/*
 * Supplies SportTypeDetailActivity with a SportTypeDetailPresenter, pulling it from a provider at
 * the moment injectMembers is called and passing it to the shared base-activity helper.
 */
package com.ixbetra.gofly.game.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.game.presenter.SportTypeDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportTypeDetailActivity_MembersInjector implements MembersInjector<SportTypeDetailActivity> {
  private final Provider<SportTypeDetailPresenter> mPresenterProvider;

  public SportTypeDetailActivity_MembersInjector(
      Provider<SportTypeDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static counterpart of the constructor, returning the injector typed as MembersInjector.
   */
  public static MembersInjector<SportTypeDetailActivity> create(
      Provider<SportTypeDetailPresenter> mPresenterProvider) {
    return new SportTypeDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SportTypeDetailActivity instance) {
    // Each call asks the provider again, so injecting the same activity twice makes two provider
    // calls.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
