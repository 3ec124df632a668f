/*
 * Wires a NewsListFragment. inject gives it a new NewsListPresenter, which gets the lifecycle
 * provider and context from the parent ActivityComponent and a NewsService that NewsModule makes
 * from a NewsServiceImpl holding a new NewsRepository. Builder must be given an ActivityComponent
 * before build; NewsModule is optional and defaults to a fresh instance. Nothing is cached, so
 * each injection creates a new presenter, service, impl and repository.
 */
package com.ixbetra.gofly.news.di.component;

import com.ixbetra.basiclib.di.component.ActivityComponent;
import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment_MembersInjector;
import com.ixbetra.gofly.news.data.repository.NewsRepository;
import com.ixbetra.gofly.news.di.module.NewsModule;
import com.ixbetra.gofly.news.di.module.NewsModule_ProvideNewsServiceFactory;
import com.ixbetra.gofly.news.presenter.NewsListPresenter;
import com.ixbetra.gofly.news.presenter.NewsListPresenter_Factory;
import com.ixbetra.gofly.news.presenter.NewsListPresenter_MembersInjector;
import com.ixbetra.gofly.news.service.NewsService;
import com.ixbetra.gofly.news.service.impl.NewsServiceImpl;
import com.ixbetra.gofly.news.service.impl.NewsServiceImpl_Factory;
import com.ixbetra.gofly.news.service.impl.NewsServiceImpl_MembersInjector;
import com.ixbetra.gofly.news.ui.fragment.NewsListFragment;

import dagger.internal.Preconditions;

public final class DaggerNewsComponent implements NewsComponent {
  /**
   * Copied from the builder in initialize; build guarantees it is non-null.
   */
  private NewsModule newsModule;

  private ActivityComponent activityComponent;

  private DaggerNewsComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  private NewsServiceImpl getNewsServiceImpl() {
    return injectNewsServiceImpl(NewsServiceImpl_Factory.newNewsServiceImpl());
  }

  /**
   * The module's provideNewsService decides which NewsService the presenter receives; a null
   * result throws NullPointerException in proxyProvideNewsService.
   */
  private NewsService getNewsService() {
    return NewsModule_ProvideNewsServiceFactory.proxyProvideNewsService(newsModule, getNewsServiceImpl());
  }

  private NewsListPresenter getNewsListPresenter() {
    return injectNewsListPresenter(NewsListPresenter_Factory.newNewsListPresenter());
  }

  /**
   * Copying is enough because Builder.build has already supplied a default module and checked that
   * activityComponent is present.
   */
  private void initialize(final Builder builder) {
    this.activityComponent = builder.activityComponent;
    this.newsModule = builder.newsModule;
  }

  @Override
  public void inject(NewsListFragment fragment) {
    injectNewsListFragment(fragment);
  }

  private NewsServiceImpl injectNewsServiceImpl(NewsServiceImpl instance) {
    // The repository is built with new directly instead of through NewsRepository_Factory, and it
    // gives the same result: a new instance per service.
    NewsServiceImpl_MembersInjector.injectRepository(instance, new NewsRepository());
    return instance;
  }

  private NewsListPresenter injectNewsListPresenter(NewsListPresenter instance) {
    // Each value from activityComponent is checked, so a null lifecycle provider or context fails
    // here with NullPointerException instead of later inside the presenter.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    NewsListPresenter_MembersInjector.injectNewsService(instance, getNewsService());
    return instance;
  }

  private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
    // getNewsListPresenter builds a full presenter chain on every call, so fragments never share a
    // presenter.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, getNewsListPresenter());
    return instance;
  }

  public static final class Builder {
    private NewsModule newsModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public NewsComponent build() {
      // A missing module is replaced by a default one, so callers may skip newsModule.
      if (newsModule == null) {
        this.newsModule = new NewsModule();
      }
      // ActivityComponent has no default because the presenter's lifecycle provider and context
      // come only from it; leaving it out fails at build time, not at first injection.
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsComponent(this);
    }

    public Builder newsModule(NewsModule newsModule) {
      // A null argument is rejected at once with NullPointerException, not stored for build to
      // replace.
      this.newsModule = Preconditions.checkNotNull(newsModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
