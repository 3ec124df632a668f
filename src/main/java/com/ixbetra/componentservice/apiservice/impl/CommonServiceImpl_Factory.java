/*
 * Builds CommonServiceImpl objects for Dagger: get delegates to provideInstance, which constructs
 * the service and then sets its repository through the members injector, taking a value from the
 * repository provider on each call.
 */
package com.ixbetra.componentservice.apiservice.impl;

import com.ixbetra.componentservice.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonServiceImpl_Factory implements Factory<CommonServiceImpl> {
  private final Provider<CommonRepository> repositoryProvider;

  public CommonServiceImpl_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommonServiceImpl get() {
    return provideInstance(repositoryProvider);
  }

  public static CommonServiceImpl provideInstance(Provider<CommonRepository> repositoryProvider) {
    CommonServiceImpl instance = new CommonServiceImpl();
    // Field injection runs only after the no-argument constructor returns, so the constructor
    // cannot see the repository.
    CommonServiceImpl_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static CommonServiceImpl_Factory create(Provider<CommonRepository> repositoryProvider) {
    return new CommonServiceImpl_Factory(repositoryProvider);
  }

  /**
   * Constructs only, leaving the repository field unset.
   */
  public static CommonServiceImpl newCommonServiceImpl() {
    return new CommonServiceImpl();
  }
}
