/*
 * Fills the fields of an already constructed NewsListPresenter. injectMembers pulls a lifecycle
 * provider, context and news service from its providers, handing the first two to
 * BasePresenter_MembersInjector and setting newsService itself. The static injectNewsService lets
 * NewsListPresenter_Factory and DaggerNewsComponent set that field with a value they already hold.
 */
package com.ixbetra.gofly.news.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.news.service.NewsService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListPresenter_MembersInjector implements MembersInjector<NewsListPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NewsService> newsServiceProvider;

  public NewsListPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<NewsService> newsServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.newsServiceProvider = newsServiceProvider;
  }

  public static MembersInjector<NewsListPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<NewsService> newsServiceProvider) {
    return new NewsListPresenter_MembersInjector(lifecycleProvider, contextProvider, newsServiceProvider);
  }

  @Override
  public void injectMembers(NewsListPresenter instance) {
    // Every provider is queried on each call, so injecting one presenter twice replaces all three
    // fields with fresh provider results.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectNewsService(instance, newsServiceProvider.get());
  }

  public static void injectNewsService(NewsListPresenter instance, NewsService newsService) {
    // Plain field write with no null check, so newsService must be accessible from this package
    // and a null argument is stored as is.
    instance.newsService = newsService;
  }
}
