/*
 * Gives a ContactsActivity its presenter after the activity object has been created elsewhere.
 * injectMembers takes a ContactsPresenter from the stored Provider. It passes the presenter to the
 * base MVP activity's injector, which sets the presenter field declared in that base class. create
 * simply wraps the provider in a new injector.
 */
package com.ixbetra.gofly.circle.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.circle.presenter.ContactsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsActivity_MembersInjector implements MembersInjector<ContactsActivity> {
  private final Provider<ContactsPresenter> mPresenterProvider;

  public ContactsActivity_MembersInjector(Provider<ContactsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContactsActivity> create(
      Provider<ContactsPresenter> mPresenterProvider) {
    return new ContactsActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Each call replaces the activity's presenter with whatever the provider returns at that moment.
   */
  @Override
  public void injectMembers(ContactsActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
