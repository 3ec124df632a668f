/*
 * Completes a GroupMemberSelectPresenter that was built elsewhere. The base presenter's two
 * members, the lifecycle provider and the context, are set through its injector. The GameService
 * field is then assigned here. Each call to injectMembers reads all three stored providers once.
 */
package com.ixbetra.gofly.game.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.game.service.GameService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupMemberSelectPresenter_MembersInjector implements MembersInjector<GroupMemberSelectPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GameService> gameServiceProvider;

  public GroupMemberSelectPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<GameService> gameServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.gameServiceProvider = gameServiceProvider;
  }

  public static MembersInjector<GroupMemberSelectPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<GameService> gameServiceProvider) {
    return new GroupMemberSelectPresenter_MembersInjector(lifecycleProvider, contextProvider, gameServiceProvider);
  }

  @Override
  public void injectMembers(GroupMemberSelectPresenter instance) {
    // Base fields are filled before the subclass field. A provider that throws stops the sequence
    // and leaves the later fields unchanged.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectGameService(instance, gameServiceProvider.get());
  }

  /**
   * This static setter is shared with the factory. It stores the argument even when it is null.
   */
  public static void injectGameService(GroupMemberSelectPresenter instance,
      GameService gameService) {
    instance.gameService = gameService;
  }
}
