/*
 * Produces CircleServiceImpl instances by calling the no-argument constructor and then setting the
 * repository from the stored Provider. The write goes through
 * CircleServiceImpl_MembersInjector.injectRepository. get() forwards to provideInstance, and
 * create builds a factory around the provider. newCircleServiceImpl returns a service whose
 * repository has not been set.
 */
package com.ixbetra.gofly.circle.service.impl;

import com.ixbetra.gofly.circle.data.repository.CircleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleServiceImpl_Factory implements Factory<CircleServiceImpl> {
  private final Provider<CircleRepository> repositoryProvider;

  public CircleServiceImpl_Factory(Provider<CircleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Constructs a new service each time, taking the repository from the provider on every call.
   */
  @Override
  public CircleServiceImpl get() {
    return provideInstance(repositoryProvider);
  }

  public static CircleServiceImpl provideInstance(Provider<CircleRepository> repositoryProvider) {
    CircleServiceImpl instance = new CircleServiceImpl();
    CircleServiceImpl_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static CircleServiceImpl_Factory create(Provider<CircleRepository> repositoryProvider) {
    return new CircleServiceImpl_Factory(repositoryProvider);
  }

  public static CircleServiceImpl newCircleServiceImpl() {
    return new CircleServiceImpl();
  }
}
