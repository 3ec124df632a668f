/*
 * Makes Dagger supply NewsServiceImpl wherever NewsService is requested, so callers depend only on
 * the interface.
 */
package com.ixbetra.gofly.news.di.module

import com.ixbetra.gofly.news.service.NewsService
import com.ixbetra.gofly.news.service.impl.NewsServiceImpl
import dagger.Module
import dagger.Provides

@Module
class NewsModule {
  @Provides
  fun provideNewsService(newsService: NewsServiceImpl): NewsService = newsService
}
