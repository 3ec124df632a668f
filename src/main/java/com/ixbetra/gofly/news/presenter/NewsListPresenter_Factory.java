/*
 * Builds NewsListPresenter objects with no constructor arguments. provideInstance creates a bare
 * presenter, then sets the lifecycle provider and context through BasePresenter_MembersInjector
 * and the news service through NewsListPresenter_MembersInjector. Each value is fetched from its
 * provider at that moment. The three providers are stored so that get can repeat this on every
 * call.
 */
package com.ixbetra.gofly.news.presenter;

import android.content.Context;

import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.gofly.news.service.NewsService;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsListPresenter_Factory implements Factory<NewsListPresenter> {
  /**
   * The wildcard lets any LifecycleProvider type be supplied, matching what
   * BasePresenter_MembersInjector.injectLifecycleProvider accepts.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NewsService> newsServiceProvider;

  public NewsListPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider, Provider<NewsService> newsServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.newsServiceProvider = newsServiceProvider;
  }

  @Override
  public NewsListPresenter get() {
    return provideInstance(lifecycleProvider, contextProvider, newsServiceProvider);
  }

  public static NewsListPresenter provideInstance(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<NewsService> newsServiceProvider) {
    // All dependencies come in by field injection after construction, so the presenter is not
    // ready until the three injections below have run.
    NewsListPresenter instance = new NewsListPresenter();
    // Base-class fields are set before the presenter's own newsService, the same order used by
    // NewsListPresenter_MembersInjector.injectMembers and DaggerNewsComponent.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    NewsListPresenter_MembersInjector.injectNewsService(instance, newsServiceProvider.get());
    return instance;
  }

  public static NewsListPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<NewsService> newsServiceProvider) {
    return new NewsListPresenter_Factory(lifecycleProvider, contextProvider, newsServiceProvider);
  }

  /**
   * Returns a presenter with none of its three fields set; DaggerNewsComponent fills them right
   * after calling this.
   */
  public static NewsListPresenter newNewsListPresenter() {
    return new NewsListPresenter();
  }
}
