/*
 * Assigns the repository field of a UserServiceImpl that was created elsewhere. injectMembers
 * reads the provider once per call and passes the value to the static injectRepository.
 * UserServiceImpl_Factory calls that same method, so both creation paths set the field the same
 * way.
 */
package com.ixbetra.gofly.user.service.impl;

import com.ixbetra.gofly.user.data.respository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserServiceImpl_MembersInjector implements MembersInjector<UserServiceImpl> {
  private final Provider<UserRepository> repositoryProvider;

  public UserServiceImpl_MembersInjector(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<UserServiceImpl> create(
      Provider<UserRepository> repositoryProvider) {
    return new UserServiceImpl_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(UserServiceImpl instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(UserServiceImpl instance, UserRepository repository) {
    instance.repository = repository;
  }
}
