/*
 * Supplies the ScoreService binding for Dagger. On each get it asks the provider for a
 * ScoreServiceImpl, hands that object to ScoreModule.provideScoreService, and null-checks the
 * result before returning it. create wires the module and provider into a factory once.
 * provideInstance and proxyProvideScoreService are static, so callers can run the same path
 * without holding a factory.
 */
package com.ixbetra.gofly.score.di.module;

import com.ixbetra.gofly.score.service.ScoreService;
import com.ixbetra.gofly.score.service.impl.ScoreServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScoreModule_ProvideScoreServiceFactory implements Factory<ScoreService> {
  /**
   * The module whose provideScoreService method does the actual conversion to ScoreService.
   */
  private final ScoreModule module;

  private final Provider<ScoreServiceImpl> scoreServiceProvider;

  public ScoreModule_ProvideScoreServiceFactory(
      ScoreModule module, Provider<ScoreServiceImpl> scoreServiceProvider) {
    this.module = module;
    this.scoreServiceProvider = scoreServiceProvider;
  }

  @Override
  public ScoreService get() {
    return provideInstance(module, scoreServiceProvider);
  }

  public static ScoreService provideInstance(
      ScoreModule module, Provider<ScoreServiceImpl> scoreServiceProvider) {
    // The implementation is fetched before the module method runs, so whether it is shared or new
    // on each call depends only on the provider passed in.
    return proxyProvideScoreService(module, scoreServiceProvider.get());
  }

  public static ScoreModule_ProvideScoreServiceFactory create(
      ScoreModule module, Provider<ScoreServiceImpl> scoreServiceProvider) {
    return new ScoreModule_ProvideScoreServiceFactory(module, scoreServiceProvider);
  }

  public static ScoreService proxyProvideScoreService(
      ScoreModule instance, ScoreServiceImpl scoreService) {
    // If provideScoreService returns null, this throws NullPointerException with the given message
    // instead of letting null reach the presenters that depend on ScoreService.
    return Preconditions.checkNotNull(
        instance.provideScoreService(scoreService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
