/*
 * Produces UserServiceImpl instances with their repository filled in. get calls provideInstance,
 * which constructs the object and then passes the repository from the provider to
 * UserServiceImpl_MembersInjector.injectRepository. newUserServiceImpl skips that step and returns
 * an instance whose repository is unset.
 */
package com.ixbetra.gofly.user.service.impl;

import com.ixbetra.gofly.user.data.respository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserServiceImpl_Factory implements Factory<UserServiceImpl> {
  private final Provider<UserRepository> repositoryProvider;

  public UserServiceImpl_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserServiceImpl get() {
    return provideInstance(repositoryProvider);
  }

  public static UserServiceImpl provideInstance(Provider<UserRepository> repositoryProvider) {
    UserServiceImpl instance = new UserServiceImpl();
    // The repository is requested from the provider anew on each call.
    UserServiceImpl_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static UserServiceImpl_Factory create(Provider<UserRepository> repositoryProvider) {
    return new UserServiceImpl_Factory(repositoryProvider);
  }

  public static UserServiceImpl newUserServiceImpl() {
    return new UserServiceImpl();
  }
}
