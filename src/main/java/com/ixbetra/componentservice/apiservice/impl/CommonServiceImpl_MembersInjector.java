/*
 * Fills the repository field of a CommonServiceImpl for Dagger field injection: injectMembers
 * pulls a repository from the stored provider, while the static injectRepository does the bare
 * assignment so that factories holding a value can reuse it.
 */
package com.ixbetra.componentservice.apiservice.impl;

import com.ixbetra.componentservice.data.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonServiceImpl_MembersInjector
    implements MembersInjector<CommonServiceImpl> {
  private final Provider<CommonRepository> repositoryProvider;

  public CommonServiceImpl_MembersInjector(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CommonServiceImpl> create(
      Provider<CommonRepository> repositoryProvider) {
    return new CommonServiceImpl_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(CommonServiceImpl instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(CommonServiceImpl instance, CommonRepository repository) {
    // Assigned directly from another class, so the field cannot be private.
    instance.repository = repository;
  }
}
