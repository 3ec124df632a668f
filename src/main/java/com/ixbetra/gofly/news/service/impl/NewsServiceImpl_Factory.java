/*
 * Builds NewsServiceImpl objects. Both get and provideInstance construct a bare instance and then
 * set its repository field from the provider, while newNewsServiceImpl returns an instance whose
 * repository is left unset.
 */
package com.ixbetra.gofly.news.service.impl;

import com.ixbetra.gofly.news.data.repository.NewsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsServiceImpl_Factory implements Factory<NewsServiceImpl> {
  private final Provider<NewsRepository> repositoryProvider;

  public NewsServiceImpl_Factory(Provider<NewsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsServiceImpl get() {
    return provideInstance(repositoryProvider);
  }

  public static NewsServiceImpl provideInstance(Provider<NewsRepository> repositoryProvider) {
    NewsServiceImpl instance = new NewsServiceImpl();
    // The provider is queried on every call, so whether two services share a repository depends on
    // how that provider is scoped.
    NewsServiceImpl_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static NewsServiceImpl_Factory create(Provider<NewsRepository> repositoryProvider) {
    return new NewsServiceImpl_Factory(repositoryProvider);
  }

  public static NewsServiceImpl newNewsServiceImpl() {
    return new NewsServiceImpl();
  }
}
