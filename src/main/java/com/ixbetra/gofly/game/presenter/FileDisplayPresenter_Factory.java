/*
 * Builds FileDisplayPresenter objects. The factory keeps three providers (lifecycle, Android
 * Context, GameService); get delegates to the static provideInstance, which constructs the
 * presenter with its no-argument constructor and then fills its fields by assignment, not through
 * constructor arguments. Each get draws one value from each provider and returns a new presenter.
 */
package com.ixbetra.gofly.game.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.game.service.GameService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileDisplayPresenter_Factory implements Factory<FileDisplayPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GameService> gameServiceProvider;

  public FileDisplayPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<GameService> gameServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.gameServiceProvider = gameServiceProvider;
  }

  @Override
  public FileDisplayPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, gameServiceProvider);
  }

  public static FileDisplayPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<GameService> gameServiceProvider) {
    FileDisplayPresenter instance = new FileDisplayPresenter();
    // Base-class fields go in first, lifecycle then context, in the same order the presenter's
    // MembersInjector uses in injectMembers.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The GameService field is written through FileDisplayPresenter_MembersInjector's static
    // helper, which assigns instance.gameService directly.
    FileDisplayPresenter_MembersInjector.injectGameService(instance, gameServiceProvider.get());
    return instance;
  }

  public static FileDisplayPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<GameService> gameServiceProvider) {
    return new FileDisplayPresenter_Factory(lifecycleProvider, contextProvider, gameServiceProvider);
  }

  /**
   * Returns a bare presenter; none of the three fields are set by this method.
   */
  public static FileDisplayPresenter newFileDisplayPresenter() {
    return new FileDisplayPresenter();
  }
}
