/*
 * Wires the home feature's screens. Each inject call builds a new presenter, fills its lifecycle
 * provider and context from the parent ActivityComponent, and sets it on the activity or fragment.
 * The main, home and hot-list presenters also get a HomeService. That service is built each time
 * by creating a HomeServiceImpl, giving it a new HomeRepository, and passing it through
 * HomeModule.provideHomeService. Nothing is cached, so no two inject calls share a presenter,
 * service or repository. The component can only be made through Builder, which requires an
 * ActivityComponent and creates a default HomeModule if none is given.
 */
package com.ixbetra.gofly.main.di.component;

import com.ixbetra.basiclib.di.component.ActivityComponent;
import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment_MembersInjector;
import com.ixbetra.gofly.main.data.respository.HomeRepository;
import com.ixbetra.gofly.main.di.module.HomeModule;
import com.ixbetra.gofly.main.di.module.HomeModule_ProvideHomeServiceFactory;
import com.ixbetra.gofly.main.presenter.HomePresenter;
import com.ixbetra.gofly.main.presenter.HomePresenter_Factory;
import com.ixbetra.gofly.main.presenter.HomePresenter_MembersInjector;
import com.ixbetra.gofly.main.presenter.HotListPresenter;
import com.ixbetra.gofly.main.presenter.HotListPresenter_Factory;
import com.ixbetra.gofly.main.presenter.HotListPresenter_MembersInjector;
import com.ixbetra.gofly.main.presenter.MainPresenter;
import com.ixbetra.gofly.main.presenter.MainPresenter_Factory;
import com.ixbetra.gofly.main.presenter.MainPresenter_MembersInjector;
import com.ixbetra.gofly.main.presenter.SplashPresenter;
import com.ixbetra.gofly.main.presenter.SplashPresenter_Factory;
import com.ixbetra.gofly.main.service.HomeService;
import com.ixbetra.gofly.main.service.impl.HomeServiceImpl;
import com.ixbetra.gofly.main.service.impl.HomeServiceImpl_Factory;
import com.ixbetra.gofly.main.service.impl.HomeServiceImpl_MembersInjector;
import com.ixbetra.gofly.main.ui.activity.HotListActivity;
import com.ixbetra.gofly.main.ui.activity.MainActivity;
import com.ixbetra.gofly.main.ui.activity.SplashActivity;
import com.ixbetra.gofly.main.ui.fragment.HomeFragment;

import dagger.internal.Preconditions;

public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Parent component that supplies the lifecycle provider and context. It is set once in
   * initialize and read again on every presenter injection.
   */
  private ActivityComponent activityComponent;

  /**
   * Module whose provideHomeService turns a HomeServiceImpl into the HomeService handed to
   * presenters. It is never null after build, because Builder creates a default.
   */
  private HomeModule homeModule;

  /**
   * Reached only from Builder.build, after the builder has checked that an ActivityComponent is
   * present.
   */
  private DaggerHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates an empty HomeServiceImpl and sets its repository straight away, so each HomeService
   * request gets its own impl and its own repository.
   */
  private HomeServiceImpl getHomeServiceImpl() {
    return injectHomeServiceImpl(HomeServiceImpl_Factory.newHomeServiceImpl());
  }

  /**
   * If provideHomeService returns null, the proxy throws a NullPointerException instead of passing
   * null to a presenter.
   */
  private HomeService getHomeService() {
    return HomeModule_ProvideHomeServiceFactory.proxyProvideHomeService(homeModule, getHomeServiceImpl());
  }

  private MainPresenter getMainPresenter() {
    return injectMainPresenter(MainPresenter_Factory.newMainPresenter());
  }

  private HomePresenter getHomePresenter() {
    return injectHomePresenter(HomePresenter_Factory.newHomePresenter());
  }

  private HotListPresenter getHotListPresenter() {
    return injectHotListPresenter(HotListPresenter_Factory.newHotListPresenter());
  }

  private SplashPresenter getSplashPresenter() {
    return injectSplashPresenter(SplashPresenter_Factory.newSplashPresenter());
  }

  /**
   * Copies the builder's checked values into this component. Calling the builder's setters
   * afterwards does not change this component.
   */
  private void initialize(final Builder builder) {
    this.activityComponent = builder.activityComponent;
    this.homeModule = builder.homeModule;
  }

  /**
   * Each inject entry point builds a fully wired presenter first and then sets it on the target.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(HotListActivity hotListActivity) {
    injectHotListActivity(hotListActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  /**
   * The repository is built with its no-argument constructor rather than through
   * HomeRepository_Factory. Both routes give the same kind of new object.
   */
  private HomeServiceImpl injectHomeServiceImpl(HomeServiceImpl instance) {
    HomeServiceImpl_MembersInjector.injectRepository(instance, new HomeRepository());
    return instance;
  }

  private MainPresenter injectMainPresenter(MainPresenter instance) {
    // The lifecycle provider and context are fetched from the parent component on every call. If
    // either one is null, a NullPointerException with this message is thrown before the presenter
    // gets any HomeService. The base-class fields are set before homeService.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    MainPresenter_MembersInjector.injectHomeService(instance, getHomeService());
    return instance;
  }

  /**
   * The presenter is built and injected before it reaches the activity, so the activity never
   * holds a presenter that is missing its dependencies.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    return instance;
  }

  private HomePresenter injectHomePresenter(HomePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    HomePresenter_MembersInjector.injectHomeService(instance, getHomeService());
    return instance;
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
    return instance;
  }

  private HotListPresenter injectHotListPresenter(HotListPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    HotListPresenter_MembersInjector.injectHomeService(instance, getHomeService());
    return instance;
  }

  private HotListActivity injectHotListActivity(HotListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getHotListPresenter());
    return instance;
  }

  /**
   * The splash presenter gets only the base lifecycle provider and context. Unlike the other three
   * presenters, it receives no HomeService.
   */
  private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getSplashPresenter());
    return instance;
  }

  /**
   * Collects the module and parent component before building. The builder is not reused by the
   * component it produces.
   */
  public static final class Builder {
    private HomeModule homeModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    /**
     * Example: builder().activityComponent(ac).build() gives a component using new HomeModule().
     * Leaving out activityComponent throws an IllegalStateException that names the
     * ActivityComponent class.
     */
    public HomeComponent build() {
      if (homeModule == null) {
        this.homeModule = new HomeModule();
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    /**
     * A null argument is rejected here with a NullPointerException, so build only finds homeModule
     * null when this setter was never called.
     */
    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    /**
     * A null argument is rejected here, so build's check catches only the case where this setter
     * was never called.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
