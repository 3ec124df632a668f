/*
 * Supplies NewsRepository objects, which need no dependencies. create always returns one shared
 * factory, while get, provideInstance and newNewsRepository each build a new repository.
 */
package com.ixbetra.gofly.news.data.repository;

import dagger.internal.Factory;

public final class NewsRepository_Factory implements Factory<NewsRepository> {
  /**
   * The factory holds no state, so one instance serves every caller.
   */
  private static final NewsRepository_Factory INSTANCE = new NewsRepository_Factory();

  @Override
  public NewsRepository get() {
    return provideInstance();
  }

  public static NewsRepository provideInstance() {
    return new NewsRepository();
  }

  public static NewsRepository_Factory create() {
    return INSTANCE;
  }

  public static NewsRepository newNewsRepository() {
    return new NewsRepository();
  }
}
