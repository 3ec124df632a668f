/*
 * Wires the score screens. Each inject method gives a fragment or activity a newly built
 * presenter. Each presenter gets the lifecycle provider and context from the parent
 * ActivityComponent, plus a ScoreService. The service comes from a ScoreServiceImpl holding a new
 * ScoreRepository, passed through ScoreModule. Nothing is cached, so every injection builds its
 * own presenter, implementation and repository chain. The Builder must be given an
 * ActivityComponent before build, while a missing ScoreModule is replaced by a default one.
 */
package com.ixbetra.gofly.score.di.component;

import com.ixbetra.basiclib.di.component.ActivityComponent;
import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment_MembersInjector;
import com.ixbetra.gofly.score.data.repository.ScoreRepository;
import com.ixbetra.gofly.score.di.module.ScoreModule;
import com.ixbetra.gofly.score.di.module.ScoreModule_ProvideScoreServiceFactory;
import com.ixbetra.gofly.score.presenter.MyAppealDetailPresenter;
import com.ixbetra.gofly.score.presenter.MyAppealDetailPresenter_Factory;
import com.ixbetra.gofly.score.presenter.MyAppealDetailPresenter_MembersInjector;
import com.ixbetra.gofly.score.presenter.MyAppealListPresenter;
import com.ixbetra.gofly.score.presenter.MyAppealListPresenter_Factory;
import com.ixbetra.gofly.score.presenter.MyAppealListPresenter_MembersInjector;
import com.ixbetra.gofly.score.presenter.MyScoreItemPresenter;
import com.ixbetra.gofly.score.presenter.MyScoreItemPresenter_Factory;
import com.ixbetra.gofly.score.presenter.MyScoreItemPresenter_MembersInjector;
import com.ixbetra.gofly.score.presenter.MyScorePresenter;
import com.ixbetra.gofly.score.presenter.MyScorePresenter_Factory;
import com.ixbetra.gofly.score.presenter.MyScorePresenter_MembersInjector;
import com.ixbetra.gofly.score.presenter.PlayerScoreDetailPresenter;
import com.ixbetra.gofly.score.presenter.PlayerScoreDetailPresenter_Factory;
import com.ixbetra.gofly.score.presenter.PlayerScoreDetailPresenter_MembersInjector;
import com.ixbetra.gofly.score.presenter.PlayerScoreListPresenter;
import com.ixbetra.gofly.score.presenter.PlayerScoreListPresenter_Factory;
import com.ixbetra.gofly.score.presenter.PlayerScoreListPresenter_MembersInjector;
import com.ixbetra.gofly.score.presenter.ScoreAppealPresenter;
import com.ixbetra.gofly.score.presenter.ScoreAppealPresenter_Factory;
import com.ixbetra.gofly.score.presenter.ScoreAppealPresenter_MembersInjector;
import com.ixbetra.gofly.score.service.ScoreService;
import com.ixbetra.gofly.score.service.impl.ScoreServiceImpl;
import com.ixbetra.gofly.score.service.impl.ScoreServiceImpl_Factory;
import com.ixbetra.gofly.score.service.impl.ScoreServiceImpl_MembersInjector;
import com.ixbetra.gofly.score.ui.activity.MyAppealDetailActivity;
import com.ixbetra.gofly.score.ui.activity.MyAppealListActivity;
import com.ixbetra.gofly.score.ui.activity.PlayerScoreDetailActivity;
import com.ixbetra.gofly.score.ui.activity.PlayerScoreListActivity;
import com.ixbetra.gofly.score.ui.activity.ScoreAppealActivity;
import com.ixbetra.gofly.score.ui.fragment.MyScoreFragment;
import com.ixbetra.gofly.score.ui.fragment.MyScoreItemFragment;

import dagger.internal.Preconditions;

public final class DaggerScoreComponent implements ScoreComponent {
  /**
   * Supplies the lifecycle provider and context for every presenter. It is set once from the
   * builder and is non-null after build, because both the setter and build reject null.
   */
  private ActivityComponent activityComponent;

  /**
   * Passed to the module's provision method each time a ScoreService is needed. It is a new
   * default ScoreModule when the builder was given none.
   */
  private ScoreModule scoreModule;

  /**
   * Reachable only through Builder.build, which has already checked the activity component, so the
   * copied fields are ready to use.
   */
  private DaggerScoreComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Set the activity component, and optionally a module, on the returned builder, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Unscoped: every call yields a new implementation with its own new ScoreRepository, never
   * reusing an earlier one.
   */
  private ScoreServiceImpl getScoreServiceImpl() {
    return injectScoreServiceImpl(ScoreServiceImpl_Factory.newScoreServiceImpl());
  }

  private ScoreService getScoreService() {
    // The module decides what ScoreService is exposed for the implementation. Because a fresh
    // implementation is built on each call, presenters never receive the same implementation
    // object.
    return ScoreModule_ProvideScoreServiceFactory.proxyProvideScoreService(scoreModule, getScoreServiceImpl());
  }

  /**
   * The presenter getters below all follow one pattern: construct with the no-argument factory
   * method, then fill the fields through the matching private inject method.
   */
  private MyScorePresenter getMyScorePresenter() {
    return injectMyScorePresenter(MyScorePresenter_Factory.newMyScorePresenter());
  }

  private MyScoreItemPresenter getMyScoreItemPresenter() {
    return injectMyScoreItemPresenter(MyScoreItemPresenter_Factory.newMyScoreItemPresenter());
  }

  private PlayerScoreListPresenter getPlayerScoreListPresenter() {
    return injectPlayerScoreListPresenter(PlayerScoreListPresenter_Factory.newPlayerScoreListPresenter());
  }

  private PlayerScoreDetailPresenter getPlayerScoreDetailPresenter() {
    return injectPlayerScoreDetailPresenter(PlayerScoreDetailPresenter_Factory.newPlayerScoreDetailPresenter());
  }

  private ScoreAppealPresenter getScoreAppealPresenter() {
    return injectScoreAppealPresenter(ScoreAppealPresenter_Factory.newScoreAppealPresenter());
  }

  private MyAppealListPresenter getMyAppealListPresenter() {
    return injectMyAppealListPresenter(MyAppealListPresenter_Factory.newMyAppealListPresenter());
  }

  private MyAppealDetailPresenter getMyAppealDetailPresenter() {
    return injectMyAppealDetailPresenter(MyAppealDetailPresenter_Factory.newMyAppealDetailPresenter());
  }

  /**
   * Only copies the two references. No providers are prepared, because every dependency in this
   * component is created on demand.
   */
  private void initialize(final Builder builder) {
    this.activityComponent = builder.activityComponent;
    this.scoreModule = builder.scoreModule;
  }

  /**
   * Each inject override forwards to a private method that sets the target's presenter. The
   * returned instance is ignored because the target is modified in place.
   */
  @Override
  public void inject(MyScoreFragment fragment) {
    injectMyScoreFragment(fragment);
  }

  @Override
  public void inject(MyScoreItemFragment fragment) {
    injectMyScoreItemFragment(fragment);
  }

  @Override
  public void inject(PlayerScoreListActivity activity) {
    injectPlayerScoreListActivity(activity);
  }

  @Override
  public void inject(PlayerScoreDetailActivity activity) {
    injectPlayerScoreDetailActivity(activity);
  }

  @Override
  public void inject(ScoreAppealActivity activity) {
    injectScoreAppealActivity(activity);
  }

  @Override
  public void inject(MyAppealListActivity activity) {
    injectMyAppealListActivity(activity);
  }

  @Override
  public void inject(MyAppealDetailActivity activity) {
    injectMyAppealDetailActivity(activity);
  }

  private ScoreServiceImpl injectScoreServiceImpl(ScoreServiceImpl instance) {
    // The repository is constructed directly rather than through its factory. This gives each
    // service implementation a repository of its own.
    ScoreServiceImpl_MembersInjector.injectRepository(instance, new ScoreRepository());
    return instance;
  }

  private MyScorePresenter injectMyScorePresenter(MyScorePresenter instance) {
    // checkNotNull throws a NullPointerException with this message if the parent component returns
    // null from a method not marked nullable. Fields are set in this order: lifecycle provider,
    // context, then service.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    // getScoreService runs once per presenter, so each presenter triggers a new implementation and
    // repository.
    MyScorePresenter_MembersInjector.injectScoreService(instance, getScoreService());
    return instance;
  }

  private MyScoreFragment injectMyScoreFragment(MyScoreFragment instance) {
    // The presenter is fully built before it is assigned, so the fragment never holds a presenter
    // with unset fields.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, getMyScorePresenter());
    return instance;
  }

  private MyScoreItemPresenter injectMyScoreItemPresenter(MyScoreItemPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    MyScoreItemPresenter_MembersInjector.injectScoreService(instance, getScoreService());
    return instance;
  }

  private MyScoreItemFragment injectMyScoreItemFragment(MyScoreItemFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, getMyScoreItemPresenter());
    return instance;
  }

  private PlayerScoreListPresenter injectPlayerScoreListPresenter(PlayerScoreListPresenter instance) {
    // If the parent returns null here, the exception is thrown before
    // injectPlayerScoreListActivity reaches injectMPresenter. The activity is then left without a
    // presenter.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    PlayerScoreListPresenter_MembersInjector.injectScoreService(instance, getScoreService());
    return instance;
  }

  private PlayerScoreListActivity injectPlayerScoreListActivity(PlayerScoreListActivity instance) {
    // The presenter field belongs to the base MVP activity, so that base class's injector performs
    // the assignment.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getPlayerScoreListPresenter());
    return instance;
  }

  private PlayerScoreDetailPresenter injectPlayerScoreDetailPresenter(
      PlayerScoreDetailPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    PlayerScoreDetailPresenter_MembersInjector.injectScoreService(instance, getScoreService());
    return instance;
  }

  private PlayerScoreDetailActivity injectPlayerScoreDetailActivity(
      PlayerScoreDetailActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getPlayerScoreDetailPresenter());
    return instance;
  }

  private ScoreAppealPresenter injectScoreAppealPresenter(ScoreAppealPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    // Each presenter type has its own injector for the service field, because the field is
    // declared on the concrete presenter and not on the shared base.
    ScoreAppealPresenter_MembersInjector.injectScoreService(instance, getScoreService());
    return instance;
  }

  private ScoreAppealActivity injectScoreAppealActivity(ScoreAppealActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getScoreAppealPresenter());
    return instance;
  }

  private MyAppealListPresenter injectMyAppealListPresenter(MyAppealListPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    MyAppealListPresenter_MembersInjector.injectScoreService(instance, getScoreService());
    return instance;
  }

  private MyAppealListActivity injectMyAppealListActivity(MyAppealListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMyAppealListPresenter());
    return instance;
  }

  private MyAppealDetailPresenter injectMyAppealDetailPresenter(MyAppealDetailPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    MyAppealDetailPresenter_MembersInjector.injectScoreService(instance, getScoreService());
    return instance;
  }

  private MyAppealDetailActivity injectMyAppealDetailActivity(MyAppealDetailActivity instance) {
    // The last of the seven inject paths, each pairing one screen with a newly built presenter of
    // its own type.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMyAppealDetailPresenter());
    return instance;
  }

  /**
   * Collects the component's two inputs. Each setter rejects null at once, and build handles
   * whatever was left unset.
   */
  public static final class Builder {
    private ActivityComponent activityComponent;

    private ScoreModule scoreModule;

    private Builder() {
    }

    public ScoreComponent build() {
      // A default ScoreModule is created here only when none was set, so callers pass one only to
      // override it.
      if (scoreModule == null) {
        this.scoreModule = new ScoreModule();
      }
      // The activity component has no default. Building without it fails with an
      // IllegalStateException naming ActivityComponent's canonical class name.
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // The component copies the builder's fields in initialize. Later setter calls on this
      // builder therefore do not change an already built component.
      return new DaggerScoreComponent(this);
    }

    public Builder scoreModule(ScoreModule scoreModule) {
      // Passing null throws immediately instead of falling back to the default module. Calling
      // this twice keeps only the last module.
      this.scoreModule = Preconditions.checkNotNull(scoreModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // Null is rejected here as well, so build's own null check only catches the case where this
      // setter was never called.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
