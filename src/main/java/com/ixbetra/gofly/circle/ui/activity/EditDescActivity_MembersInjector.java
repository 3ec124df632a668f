/*
 * Attaches an EditDescPresenter to an EditDescActivity that was constructed outside the injector.
 * injectMembers asks the Provider for a presenter and hands it to the base MVP activity's
 * injector, which sets the presenter field that the base class defines. create builds the injector
 * around the provider.
 */
package com.ixbetra.gofly.circle.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.circle.presenter.EditDescPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditDescActivity_MembersInjector implements MembersInjector<EditDescActivity> {
  private final Provider<EditDescPresenter> mPresenterProvider;

  public EditDescActivity_MembersInjector(Provider<EditDescPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditDescActivity> create(
      Provider<EditDescPresenter> mPresenterProvider) {
    return new EditDescActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Whatever presenter the activity held before is overwritten by this call.
   */
  @Override
  public void injectMembers(EditDescActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
