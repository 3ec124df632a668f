/*
 * Fills the repository field of a NewsServiceImpl. injectMembers fetches a repository from the
 * provider on each call and passes it to the static injectRepository, which the factory also calls
 * directly.
 */
package com.ixbetra.gofly.news.service.impl;

import com.ixbetra.gofly.news.data.repository.NewsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsServiceImpl_MembersInjector implements MembersInjector<NewsServiceImpl> {
  private final Provider<NewsRepository> repositoryProvider;

  public NewsServiceImpl_MembersInjector(Provider<NewsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<NewsServiceImpl> create(
      Provider<NewsRepository> repositoryProvider) {
    return new NewsServiceImpl_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(NewsServiceImpl instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(
      NewsServiceImpl instance, NewsRepository repository) {
    // Assigns the field directly, so the field must be visible from this package. The value is
    // stored as given, including null.
    instance.repository = repository;
  }
}
