/*
 * Injects a PersonalCheckPresenter into a PersonalCheckActivity: the provider is stored at
 * construction and read only when injectMembers runs.
 */
package com.ixbetra.gofly.game.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.game.presenter.PersonalCheckPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalCheckActivity_MembersInjector implements MembersInjector<PersonalCheckActivity> {
  /**
   * Read once per injectMembers call; whether calls share one presenter depends on how the
   * provider is bound.
   */
  private final Provider<PersonalCheckPresenter> mPresenterProvider;

  public PersonalCheckActivity_MembersInjector(Provider<PersonalCheckPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalCheckActivity> create(
      Provider<PersonalCheckPresenter> mPresenterProvider) {
    return new PersonalCheckActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalCheckActivity instance) {
    // Passes the presenter to the base MVP activity's helper rather than setting anything on the
    // activity here.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
