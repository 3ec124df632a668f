/*
 * Creates ScoreServiceImpl objects for injection. Each one is built with the no-argument
 * constructor and then given a ScoreRepository from the stored Provider through
 * ScoreServiceImpl_MembersInjector.injectRepository.
 */
package com.ixbetra.gofly.score.service.impl;

import com.ixbetra.gofly.score.data.repository.ScoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoreServiceImpl_Factory implements Factory<ScoreServiceImpl> {
  private final Provider<ScoreRepository> repositoryProvider;

  public ScoreServiceImpl_Factory(Provider<ScoreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScoreServiceImpl get() {
    // A fresh ScoreServiceImpl is returned on every call. Whether instances share a repository
    // depends on what repositoryProvider returns.
    return provideInstance(repositoryProvider);
  }

  public static ScoreServiceImpl provideInstance(
      Provider<ScoreRepository> repositoryProvider) {
    ScoreServiceImpl instance = new ScoreServiceImpl();
    ScoreServiceImpl_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static ScoreServiceImpl_Factory create(
      Provider<ScoreRepository> repositoryProvider) {
    return new ScoreServiceImpl_Factory(repositoryProvider);
  }

  /**
   * The returned instance still has its repository field unset.
   */
  public static ScoreServiceImpl newScoreServiceImpl() {
    return new ScoreServiceImpl();
  }
}
