/*
 * Hands a RelevancyItemPresenter to each RelevancyItemActivity passed to injectMembers, taking it
 * from a provider fixed when the injector is built.
 */
package com.ixbetra.gofly.game.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.game.presenter.RelevancyItemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelevancyItemActivity_MembersInjector implements MembersInjector<RelevancyItemActivity> {
  private final Provider<RelevancyItemPresenter> mPresenterProvider;

  public RelevancyItemActivity_MembersInjector(
      Provider<RelevancyItemPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Equivalent to the constructor, exposed as a static factory that returns the interface type.
   */
  public static MembersInjector<RelevancyItemActivity> create(
      Provider<RelevancyItemPresenter> mPresenterProvider) {
    return new RelevancyItemActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RelevancyItemActivity instance) {
    // Storage is left to the base MVP activity helper, so this class keeps no reference to the
    // activity.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
