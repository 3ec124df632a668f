/*
 * Exposes NewsModule.provideNewsService as a NewsService source. get and provideInstance take a
 * NewsServiceImpl from the stored provider and pass it through proxyProvideNewsService, which
 * calls the module and rejects a null result. DaggerNewsComponent skips the provider and calls
 * proxyProvideNewsService directly with an impl it built itself.
 */
package com.ixbetra.gofly.news.di.module;

import com.ixbetra.gofly.news.service.NewsService;
import com.ixbetra.gofly.news.service.impl.NewsServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsModule_ProvideNewsServiceFactory implements Factory<NewsService> {
  private final NewsModule module;

  /**
   * Queried once per get call, so separate calls may wrap separate impls.
   */
  private final Provider<NewsServiceImpl> newsServiceProvider;

  public NewsModule_ProvideNewsServiceFactory(NewsModule module,
      Provider<NewsServiceImpl> newsServiceProvider) {
    this.module = module;
    this.newsServiceProvider = newsServiceProvider;
  }

  @Override
  public NewsService get() {
    return provideInstance(module, newsServiceProvider);
  }

  public static NewsService provideInstance(NewsModule module,
      Provider<NewsServiceImpl> newsServiceProvider) {
    return proxyProvideNewsService(module, newsServiceProvider.get());
  }

  public static NewsModule_ProvideNewsServiceFactory create(NewsModule module,
      Provider<NewsServiceImpl> newsServiceProvider) {
    return new NewsModule_ProvideNewsServiceFactory(module, newsServiceProvider);
  }

  public static NewsService proxyProvideNewsService(NewsModule instance,
      NewsServiceImpl newsService) {
    // Checking the result turns a null from the module into a NullPointerException with this
    // message; a null module instance also fails here.
    return Preconditions.checkNotNull(instance.provideNewsService(newsService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
