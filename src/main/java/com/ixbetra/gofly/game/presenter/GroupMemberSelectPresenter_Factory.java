/*
 * Supplies GroupMemberSelectPresenter instances. get constructs a new presenter with its
 * no-argument constructor. The base presenter's injector sets the lifecycle provider and context,
 * and GroupMemberSelectPresenter_MembersInjector's static setter then sets the GameService. The
 * three providers are fixed at construction, and each new presenter gets values freshly requested
 * from them.
 */
package com.ixbetra.gofly.game.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.game.service.GameService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupMemberSelectPresenter_Factory implements Factory<GroupMemberSelectPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GameService> gameServiceProvider;

  public GroupMemberSelectPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<GameService> gameServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.gameServiceProvider = gameServiceProvider;
  }

  @Override
  public GroupMemberSelectPresenter get() {
    // Passes the stored providers to the static provideInstance, which does the actual
    // construction and injection.
    return provideInstance(lifecycleProvider, contextProvider, gameServiceProvider);
  }

  public static GroupMemberSelectPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<GameService> gameServiceProvider) {
    GroupMemberSelectPresenter instance = new GroupMemberSelectPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Field assignment goes through the members injector. The factory and the injector therefore
    // write the field in the same way.
    GroupMemberSelectPresenter_MembersInjector.injectGameService(instance, gameServiceProvider.get());
    return instance;
  }

  public static GroupMemberSelectPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<GameService> gameServiceProvider) {
    return new GroupMemberSelectPresenter_Factory(lifecycleProvider, contextProvider, gameServiceProvider);
  }

  /**
   * Returns the presenter as constructed. Its lifecycle provider, context and game service are not
   * set.
   */
  public static GroupMemberSelectPresenter newGroupMemberSelectPresenter() {
    return new GroupMemberSelectPresenter();
  }
}
