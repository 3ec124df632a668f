/*
 * Builds fully wired MemberSignPresenter objects from three providers. get delegates to the static
 * provideInstance, which constructs the presenter and then fills in three fields: the base
 * presenter's lifecycle provider and context, and the presenter's own game service. The game
 * service is set through the matching members injector's helper. create wraps the providers in a
 * factory, while newMemberSignPresenter only constructs.
 */
package com.ixbetra.gofly.game.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.game.service.GameService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberSignPresenter_Factory implements Factory<MemberSignPresenter> {
  /**
   * The three providers are stored as passed and never replaced, and each one's get is read once
   * for every presenter built.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GameService> gameServiceProvider;

  public MemberSignPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<GameService> gameServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.gameServiceProvider = gameServiceProvider;
  }

  @Override
  public MemberSignPresenter get() {
    // Each call yields a separate new presenter; whether the injected objects are shared across
    // presenters depends on what the providers return.
    return provideInstance(lifecycleProvider, contextProvider, gameServiceProvider);
  }

  public static MemberSignPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<GameService> gameServiceProvider) {
    MemberSignPresenter instance = new MemberSignPresenter();
    // The base presenter's members are set first, then the presenter's own game service, so both
    // injection paths assign fields in the same order.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    MemberSignPresenter_MembersInjector.injectGameService(instance, gameServiceProvider.get());
    return instance;
  }

  public static MemberSignPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<GameService> gameServiceProvider) {
    return new MemberSignPresenter_Factory(lifecycleProvider, contextProvider, gameServiceProvider);
  }

  /**
   * Constructs without any injection, so the lifecycle provider, context and game service are not
   * set here; a members injector must supply them afterwards.
   */
  public static MemberSignPresenter newMemberSignPresenter() {
    return new MemberSignPresenter();
  }
}
