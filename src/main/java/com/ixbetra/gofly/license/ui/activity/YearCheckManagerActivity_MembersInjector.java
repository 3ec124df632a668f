/*
 * Gives a YearCheckManagerActivity its presenter for Dagger. A provider is stored by create or the
 * constructor. injectMembers resolves one presenter from it and delegates the assignment to
 * BaseMvpActivity's injector.
 */
package com.ixbetra.gofly.license.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.license.presenter.YearCheckManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The presenter field is declared in BaseMvpActivity, so the presenter is set through that base's
 * injector.
 */
public final class YearCheckManagerActivity_MembersInjector implements MembersInjector<YearCheckManagerActivity> {
  /**
   * Queried inside injectMembers on every call, never at construction time.
   */
  private final Provider<YearCheckManagerPresenter> mPresenterProvider;

  public YearCheckManagerActivity_MembersInjector(
      Provider<YearCheckManagerPresenter> mPresenterProvider) {
    // Stores the provider without resolving it.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<YearCheckManagerActivity> create(
      Provider<YearCheckManagerPresenter> mPresenterProvider) {
    return new YearCheckManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(YearCheckManagerActivity instance) {
    // Fetches the presenter here, so each injected activity gets the instance its binding yields
    // at that moment.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
