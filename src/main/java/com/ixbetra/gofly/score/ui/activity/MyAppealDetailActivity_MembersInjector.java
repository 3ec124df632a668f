/*
 * Supplies the presenter to a MyAppealDetailActivity. injectMembers asks the stored Provider for a
 * MyAppealDetailPresenter and passes it to BaseMvpActivity_MembersInjector.injectMPresenter, which
 * performs the actual field write in the base activity.
 */
package com.ixbetra.gofly.score.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.score.presenter.MyAppealDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAppealDetailActivity_MembersInjector implements MembersInjector<MyAppealDetailActivity> {
  private final Provider<MyAppealDetailPresenter> mPresenterProvider;

  public MyAppealDetailActivity_MembersInjector(
      Provider<MyAppealDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyAppealDetailActivity> create(
      Provider<MyAppealDetailPresenter> mPresenterProvider) {
    return new MyAppealDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyAppealDetailActivity instance) {
    // The Provider is asked again on every call, so injecting the same activity twice passes a
    // second presenter value to the base helper.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
