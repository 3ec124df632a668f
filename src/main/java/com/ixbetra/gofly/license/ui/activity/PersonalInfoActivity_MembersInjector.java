/*
 * Hands a PersonalInfoActivity its presenter as a Dagger MembersInjector. The provider given to
 * create or to the constructor is kept, and injectMembers draws one presenter from it. That
 * presenter goes to the take-photo base class's injector, not the plain MVP one.
 */
package com.ixbetra.gofly.license.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseTakePhotoActivity_MembersInjector;
import com.ixbetra.gofly.license.presenter.PersonalInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The presenter field is declared in BaseTakePhotoActivity, so the presenter is set through that base's
 * injector.
 */
public final class PersonalInfoActivity_MembersInjector implements MembersInjector<PersonalInfoActivity> {
  /**
   * Queried on each injection, so a new activity receives what the binding supplies at that time.
   */
  private final Provider<PersonalInfoPresenter> mPresenterProvider;

  public PersonalInfoActivity_MembersInjector(
      Provider<PersonalInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalInfoActivity> create(
      Provider<PersonalInfoPresenter> mPresenterProvider) {
    return new PersonalInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalInfoActivity instance) {
    // Passes the activity and a freshly fetched presenter in one call.
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
