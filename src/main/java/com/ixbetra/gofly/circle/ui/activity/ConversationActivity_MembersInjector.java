/*
 * Supplies a ConversationActivity with a ShareGroupPresenter, the presenter type this injector is
 * declared with, once the activity already exists. injectMembers fetches one from the Provider and
 * stores it through the base MVP activity's injector, which writes the presenter field held by
 * that base class. create only constructs the injector around the provider.
 */
package com.ixbetra.gofly.circle.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.circle.presenter.ShareGroupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationActivity_MembersInjector implements MembersInjector<ConversationActivity> {
  private final Provider<ShareGroupPresenter> mPresenterProvider;

  public ConversationActivity_MembersInjector(Provider<ShareGroupPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConversationActivity> create(
      Provider<ShareGroupPresenter> mPresenterProvider) {
    return new ConversationActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Running this twice on one activity swaps in the provider's next value.
   */
  @Override
  public void injectMembers(ConversationActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
