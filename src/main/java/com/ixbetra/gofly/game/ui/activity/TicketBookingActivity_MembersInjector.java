/*
 * Gives a TicketBookingActivity its TicketBookingPresenter: the injector keeps a provider and, on
 * injectMembers, fetches a presenter and hands both objects to the base MVP activity helper.
 */
package com.ixbetra.gofly.game.ui.activity;

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.gofly.game.presenter.TicketBookingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketBookingActivity_MembersInjector implements MembersInjector<TicketBookingActivity> {
  /**
   * The only state; it holds no activity, so one injector can serve many instances.
   */
  private final Provider<TicketBookingPresenter> mPresenterProvider;

  public TicketBookingActivity_MembersInjector(
      Provider<TicketBookingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TicketBookingActivity> create(
      Provider<TicketBookingPresenter> mPresenterProvider) {
    return new TicketBookingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TicketBookingActivity instance) {
    // The presenter is fetched before the helper is called, so a provider failure leaves the
    // activity untouched.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
