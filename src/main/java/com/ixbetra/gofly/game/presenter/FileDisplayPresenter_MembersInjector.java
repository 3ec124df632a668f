/*
 * Fills the injectable fields of an existing FileDisplayPresenter. injectMembers takes one value
 * from each stored provider, writes the lifecycle provider and Context through the base
 * presenter's injector, then the GameService through the static injectGameService.
 * FileDisplayPresenter_Factory calls the same static helper, so both construction paths set the
 * field the same way.
 */
package com.ixbetra.gofly.game.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.game.service.GameService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileDisplayPresenter_MembersInjector implements MembersInjector<FileDisplayPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GameService> gameServiceProvider;

  public FileDisplayPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<GameService> gameServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.gameServiceProvider = gameServiceProvider;
  }

  public static MembersInjector<FileDisplayPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<GameService> gameServiceProvider) {
    return new FileDisplayPresenter_MembersInjector(lifecycleProvider, contextProvider, gameServiceProvider);
  }

  @Override
  public void injectMembers(FileDisplayPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Runs after the base fields, so the presenter's own field is written last.
    injectGameService(instance, gameServiceProvider.get());
  }

  /**
   * Plain field assignment with no null check: a null service is stored as is, and a second call
   * overwrites the earlier value.
   */
  public static void injectGameService(FileDisplayPresenter instance, GameService gameService) {
    instance.gameService = gameService;
  }
}
