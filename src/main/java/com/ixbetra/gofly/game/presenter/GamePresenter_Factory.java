/*
 * Creates GamePresenter instances for the injection graph. It constructs each one with the
 * no-argument constructor, fills the lifecycle provider and context through the base presenter's
 * injector, and then sets the GameService. The three providers are captured in the constructor,
 * and each get call reads from all of them once.
 */
package com.ixbetra.gofly.game.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.game.service.GameService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GamePresenter_Factory implements Factory<GamePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GameService> gameServiceProvider;

  public GamePresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<GameService> gameServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.gameServiceProvider = gameServiceProvider;
  }

  @Override
  public GamePresenter get() {
    // Delegates to the static provideInstance, so the same construction steps can run without a
    // factory object.
    return provideInstance(lifecycleProvider, contextProvider, gameServiceProvider);
  }

  public static GamePresenter provideInstance(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<GameService> gameServiceProvider) {
    GamePresenter instance = new GamePresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The service field is set last of the three, through GamePresenter_MembersInjector's static
    // setter.
    GamePresenter_MembersInjector.injectGameService(instance, gameServiceProvider.get());
    return instance;
  }

  public static GamePresenter_Factory create(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<GameService> gameServiceProvider) {
    return new GamePresenter_Factory(lifecycleProvider, contextProvider, gameServiceProvider);
  }

  /**
   * Returns an instance with no members injected; a caller that uses it must set the three fields
   * itself.
   */
  public static GamePresenter newGamePresenter() {
    return new GamePresenter();
  }
}
