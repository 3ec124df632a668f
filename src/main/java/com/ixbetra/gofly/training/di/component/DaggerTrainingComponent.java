/*
 * Gives the training screens their presenters. Each public inject call passes a view (an activity
 * or fragment) a presenter it builds on the spot. That presenter receives a lifecycle provider and
 * a context from the parent ActivityComponent, plus a training service backed by a new
 * TrainingRepository. Control runs from inject to the private view injector, then to the presenter
 * getter (factory plus presenter injector), then to getTrainingService and getTrainingServiceImpl.
 * The only shared state is the ActivityComponent and TrainingModule copied from the Builder, and
 * nothing built here is cached, so every injection gets its own presenter, service and repository.
 * A component comes from builder(), which must be given an ActivityComponent before build().
 */
package com.ixbetra.gofly.training.di.component;

import com.ixbetra.basiclib.di.component.ActivityComponent;
import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment_MembersInjector;
import com.ixbetra.gofly.training.data.repository.TrainingRepository;
import com.ixbetra.gofly.training.di.module.TrainingModule;
import com.ixbetra.gofly.training.di.module.TrainingModule_ProvideTrainingServiceFactory;
import com.ixbetra.gofly.training.presenter.AgencyDetailPresenter;
import com.ixbetra.gofly.training.presenter.AgencyDetailPresenter_Factory;
import com.ixbetra.gofly.training.presenter.AgencyDetailPresenter_MembersInjector;
import com.ixbetra.gofly.training.presenter.AgencyListPresenter;
import com.ixbetra.gofly.training.presenter.AgencyListPresenter_Factory;
import com.ixbetra.gofly.training.presenter.AgencyListPresenter_MembersInjector;
import com.ixbetra.gofly.training.presenter.CourseConfirmPresenter;
import com.ixbetra.gofly.training.presenter.CourseConfirmPresenter_Factory;
import com.ixbetra.gofly.training.presenter.CourseConfirmPresenter_MembersInjector;
import com.ixbetra.gofly.training.presenter.CourseSourceDetailPresenter;
import com.ixbetra.gofly.training.presenter.CourseSourceDetailPresenter_Factory;
import com.ixbetra.gofly.training.presenter.CourseSourceDetailPresenter_MembersInjector;
import com.ixbetra.gofly.training.presenter.CourseSourcePresenter;
import com.ixbetra.gofly.training.presenter.CourseSourcePresenter_Factory;
import com.ixbetra.gofly.training.presenter.CourseSourcePresenter_MembersInjector;
import com.ixbetra.gofly.training.presenter.MyCollectionTrainingAgencyPresenter;
import com.ixbetra.gofly.training.presenter.MyCollectionTrainingAgencyPresenter_Factory;
import com.ixbetra.gofly.training.presenter.MyCollectionTrainingAgencyPresenter_MembersInjector;
import com.ixbetra.gofly.training.presenter.MyCollectionTrainingPresenter;
import com.ixbetra.gofly.training.presenter.MyCollectionTrainingPresenter_Factory;
import com.ixbetra.gofly.training.presenter.MyCollectionTrainingPresenter_MembersInjector;
import com.ixbetra.gofly.training.presenter.MyTrainCertificationPresenter;
import com.ixbetra.gofly.training.presenter.MyTrainCertificationPresenter_Factory;
import com.ixbetra.gofly.training.presenter.MyTrainCertificationPresenter_MembersInjector;
import com.ixbetra.gofly.training.presenter.MyTrainingPresenter;
import com.ixbetra.gofly.training.presenter.MyTrainingPresenter_Factory;
import com.ixbetra.gofly.training.presenter.MyTrainingPresenter_MembersInjector;
import com.ixbetra.gofly.training.presenter.MyTrainingSourcePresenter;
import com.ixbetra.gofly.training.presenter.MyTrainingSourcePresenter_Factory;
import com.ixbetra.gofly.training.presenter.MyTrainingSourcePresenter_MembersInjector;
import com.ixbetra.gofly.training.presenter.OnlineCoursePresenter;
import com.ixbetra.gofly.training.presenter.OnlineCoursePresenter_Factory;
import com.ixbetra.gofly.training.presenter.OnlineCoursePresenter_MembersInjector;
import com.ixbetra.gofly.training.presenter.TrainingActPresenter;
import com.ixbetra.gofly.training.presenter.TrainingActPresenter_Factory;
import com.ixbetra.gofly.training.presenter.TrainingActPresenter_MembersInjector;
import com.ixbetra.gofly.training.presenter.TrainingDetailPresenter;
import com.ixbetra.gofly.training.presenter.TrainingDetailPresenter_Factory;
import com.ixbetra.gofly.training.presenter.TrainingDetailPresenter_MembersInjector;
import com.ixbetra.gofly.training.presenter.TrainingPresenter;
import com.ixbetra.gofly.training.presenter.TrainingPresenter_Factory;
import com.ixbetra.gofly.training.presenter.TrainingPresenter_MembersInjector;
import com.ixbetra.gofly.training.service.TrainingService;
import com.ixbetra.gofly.training.service.impl.TrainingServiceImpl;
import com.ixbetra.gofly.training.service.impl.TrainingServiceImpl_Factory;
import com.ixbetra.gofly.training.service.impl.TrainingServiceImpl_MembersInjector;
import com.ixbetra.gofly.training.ui.activity.AgencyDetailActivity;
import com.ixbetra.gofly.training.ui.activity.AgencyListActivity;
import com.ixbetra.gofly.training.ui.activity.CourseConfirmActivity;
import com.ixbetra.gofly.training.ui.activity.CourseSourceActivity;
import com.ixbetra.gofly.training.ui.activity.CourseSourceDetailActivity;
import com.ixbetra.gofly.training.ui.activity.CourseVideoDetailActivity;
import com.ixbetra.gofly.training.ui.activity.MyTrainCertificationListActivity;
import com.ixbetra.gofly.training.ui.activity.MyTrainingActivity;
import com.ixbetra.gofly.training.ui.activity.MyTrainingSourceActivity;
import com.ixbetra.gofly.training.ui.activity.TrainingActActivity;
import com.ixbetra.gofly.training.ui.activity.TrainingDetailActivity;
import com.ixbetra.gofly.training.ui.activity.TrainingListActivity;
import com.ixbetra.gofly.training.ui.fragment.MyCollectionTrainingAgencyFragment;
import com.ixbetra.gofly.training.ui.fragment.MyCollectionTrainingFragment;
import com.ixbetra.gofly.training.ui.fragment.OnlineCourseFragment;
import com.ixbetra.gofly.training.ui.fragment.TrainingFragment;

import dagger.internal.Preconditions;

/**
 * Implements TrainingComponent with one inject overload per view type. The overloads differ only
 * in parameter type, so the static type of the view the caller passes decides which presenter it
 * receives.
 */
public final class DaggerTrainingComponent implements TrainingComponent {
  /**
   * Parent component read on every presenter injection for lifecycleProvider() and context(). It
   * is never null after construction, because the Builder setter rejects null and build() refuses
   * to run without it.
   */
  private ActivityComponent activityComponent;

  /**
   * Module handed to the training service provide method. It holds either the caller's instance or
   * the default that build() creates, so it is never null here.
   */
  private TrainingModule trainingModule;

  /**
   * Reachable only through Builder.build(), which has already checked the parent component and
   * filled in a default module.
   */
  private DaggerTrainingComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers chain activityComponent(...), optionally trainingModule(...), and then build();
   * skipping the first setter makes build() throw.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the implementation through its factory, then sets its repository field before
   * returning it. Each getTrainingService call comes through here once, so no two presenters ever
   * get the same implementation object.
   */
  private TrainingServiceImpl getTrainingServiceImpl() {
    return injectTrainingServiceImpl(TrainingServiceImpl_Factory.newTrainingServiceImpl());
  }

  /**
   * Passes a freshly built implementation to the module's provide method, which decides what
   * TrainingService the presenters actually see. Every presenter injection calls this once, so
   * building 15 presenters constructs 15 implementations and 15 repositories.
   */
  private TrainingService getTrainingService() {
    return TrainingModule_ProvideTrainingServiceFactory.proxyProvideTrainingService(trainingModule, getTrainingServiceImpl());
  }

  /**
   * Each presenter getter takes the same two steps: the type's factory creates the instance, then
   * the matching inject method fills its base and training fields. No field keeps the result, so
   * two calls return two separate presenters.
   */
  private MyTrainingPresenter getMyTrainingPresenter() {
    return injectMyTrainingPresenter(MyTrainingPresenter_Factory.newMyTrainingPresenter());
  }

  private TrainingDetailPresenter getTrainingDetailPresenter() {
    return injectTrainingDetailPresenter(TrainingDetailPresenter_Factory.newTrainingDetailPresenter());
  }

  private CourseConfirmPresenter getCourseConfirmPresenter() {
    return injectCourseConfirmPresenter(CourseConfirmPresenter_Factory.newCourseConfirmPresenter());
  }

  private AgencyDetailPresenter getAgencyDetailPresenter() {
    return injectAgencyDetailPresenter(AgencyDetailPresenter_Factory.newAgencyDetailPresenter());
  }

  private AgencyListPresenter getAgencyListPresenter() {
    return injectAgencyListPresenter(AgencyListPresenter_Factory.newAgencyListPresenter());
  }

  /**
   * Serves two views, TrainingFragment and TrainingListActivity. Each of those injections still
   * runs this getter separately and gets its own instance.
   */
  private TrainingPresenter getTrainingPresenter() {
    return injectTrainingPresenter(TrainingPresenter_Factory.newTrainingPresenter());
  }

  private MyTrainCertificationPresenter getMyTrainCertificationPresenter() {
    return injectMyTrainCertificationPresenter(MyTrainCertificationPresenter_Factory.newMyTrainCertificationPresenter());
  }

  private OnlineCoursePresenter getOnlineCoursePresenter() {
    return injectOnlineCoursePresenter(OnlineCoursePresenter_Factory.newOnlineCoursePresenter());
  }

  private TrainingActPresenter getTrainingActPresenter() {
    return injectTrainingActPresenter(TrainingActPresenter_Factory.newTrainingActPresenter());
  }

  private MyTrainingSourcePresenter getMyTrainingSourcePresenter() {
    return injectMyTrainingSourcePresenter(MyTrainingSourcePresenter_Factory.newMyTrainingSourcePresenter());
  }

  private CourseSourcePresenter getCourseSourcePresenter() {
    return injectCourseSourcePresenter(CourseSourcePresenter_Factory.newCourseSourcePresenter());
  }

  /**
   * Serves both CourseVideoDetailActivity and CourseSourceDetailActivity; no other presenter
   * getter is shared by two activities.
   */
  private CourseSourceDetailPresenter getCourseSourceDetailPresenter() {
    return injectCourseSourceDetailPresenter(CourseSourceDetailPresenter_Factory.newCourseSourceDetailPresenter());
  }

  private MyCollectionTrainingAgencyPresenter getMyCollectionTrainingAgencyPresenter() {
    return injectMyCollectionTrainingAgencyPresenter(MyCollectionTrainingAgencyPresenter_Factory.newMyCollectionTrainingAgencyPresenter());
  }

  private MyCollectionTrainingPresenter getMyCollectionTrainingPresenter() {
    return injectMyCollectionTrainingPresenter(MyCollectionTrainingPresenter_Factory.newMyCollectionTrainingPresenter());
  }

  /**
   * Copies the builder's two references once. A setter called on the Builder afterwards does not
   * reach a component that is already built; it only affects later build() calls.
   */
  private void initialize(final Builder builder) {
    this.activityComponent = builder.activityComponent;
    this.trainingModule = builder.trainingModule;
  }

  /**
   * Each public inject delegates to a private method that also returns the view. The return value
   * is dropped here because the caller already holds the view.
   */
  @Override
  public void inject(MyTrainingActivity myTrainingActivity) {
    injectMyTrainingActivity(myTrainingActivity);
  }

  @Override
  public void inject(TrainingDetailActivity trainingDetailActivity) {
    injectTrainingDetailActivity(trainingDetailActivity);
  }

  @Override
  public void inject(CourseConfirmActivity courseConfirmActivity) {
    injectCourseConfirmActivity(courseConfirmActivity);
  }

  @Override
  public void inject(AgencyDetailActivity agencyDetailActivity) {
    injectAgencyDetailActivity(agencyDetailActivity);
  }

  @Override
  public void inject(AgencyListActivity agencyListActivity) {
    injectAgencyListActivity(agencyListActivity);
  }

  /**
   * Fragments go through BaseMvpFragment's injector instead of the activity one, but their
   * presenters are built the same way.
   */
  @Override
  public void inject(TrainingFragment trainingFragment) {
    injectTrainingFragment(trainingFragment);
  }

  @Override
  public void inject(MyTrainCertificationListActivity myTrainCertificationListActivity) {
    injectMyTrainCertificationListActivity(myTrainCertificationListActivity);
  }

  /**
   * This list activity reuses TrainingPresenter, the same presenter type TrainingFragment
   * receives, rather than a type of its own.
   */
  @Override
  public void inject(TrainingListActivity trainingListActivity) {
    injectTrainingListActivity(trainingListActivity);
  }

  @Override
  public void inject(OnlineCourseFragment onlineCourseFragment) {
    injectOnlineCourseFragment(onlineCourseFragment);
  }

  @Override
  public void inject(TrainingActActivity trainingActActivity) {
    injectTrainingActActivity(trainingActActivity);
  }

  @Override
  public void inject(MyTrainingSourceActivity myTrainingSourceActivity) {
    injectMyTrainingSourceActivity(myTrainingSourceActivity);
  }

  @Override
  public void inject(CourseSourceActivity courseSourceActivity) {
    injectCourseSourceActivity(courseSourceActivity);
  }

  /**
   * The video view is wired to CourseSourceDetailPresenter, the same presenter type the course
   * source detail view gets.
   */
  @Override
  public void inject(CourseVideoDetailActivity courseVideoDetailActivity) {
    injectCourseVideoDetailActivity(courseVideoDetailActivity);
  }

  @Override
  public void inject(CourseSourceDetailActivity courseSourceDetailActivity) {
    injectCourseSourceDetailActivity(courseSourceDetailActivity);
  }

  @Override
  public void inject(MyCollectionTrainingAgencyFragment myCollectionTrainingAgencyFragment) {
    injectMyCollectionTrainingAgencyFragment(myCollectionTrainingAgencyFragment);
  }

  @Override
  public void inject(MyCollectionTrainingFragment myCollectionTrainingFragment) {
    injectMyCollectionTrainingFragment(myCollectionTrainingFragment);
  }

  /**
   * Sets the repository on a service that is already constructed, creating a new
   * TrainingRepository on each call, so repositories are never shared between services.
   */
  private TrainingServiceImpl injectTrainingServiceImpl(TrainingServiceImpl instance) {
    TrainingServiceImpl_MembersInjector.injectRepository(instance, new TrainingRepository());
    return instance;
  }

  /**
   * Fills the BasePresenter fields before the presenter-specific service field.
   * lifecycleProvider() and context() are read from the parent when a view is injected, not when
   * the component is built. A null from either is therefore caught only at this point:
   * Preconditions.checkNotNull throws a NullPointerException with the quoted message instead of
   * storing null.
   */
  private MyTrainingPresenter injectMyTrainingPresenter(MyTrainingPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    // The last of the three fields. Building it constructs a new service and repository for this
    // presenter alone.
    MyTrainingPresenter_MembersInjector.injectTrainingService(instance, getTrainingService());
    return instance;
  }

  /**
   * Setting mPresenter builds the whole chain of presenter, service and repository. Any failure
   * from the parent component surfaces during this call, before the activity ever holds a
   * presenter.
   */
  private MyTrainingActivity injectMyTrainingActivity(MyTrainingActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMyTrainingPresenter());
    return instance;
  }

  /**
   * Same three-step order as the MyTrainingPresenter injection; only the class whose service
   * setter is called differs.
   */
  private TrainingDetailPresenter injectTrainingDetailPresenter(TrainingDetailPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    TrainingDetailPresenter_MembersInjector.injectTrainingService(instance, getTrainingService());
    return instance;
  }

  /**
   * Only TrainingDetailActivity receives this presenter type.
   */
  private TrainingDetailActivity injectTrainingDetailActivity(TrainingDetailActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getTrainingDetailPresenter());
    return instance;
  }

  private CourseConfirmPresenter injectCourseConfirmPresenter(CourseConfirmPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    CourseConfirmPresenter_MembersInjector.injectTrainingService(instance, getTrainingService());
    return instance;
  }

  private CourseConfirmActivity injectCourseConfirmActivity(CourseConfirmActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getCourseConfirmPresenter());
    return instance;
  }

  private AgencyDetailPresenter injectAgencyDetailPresenter(AgencyDetailPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    AgencyDetailPresenter_MembersInjector.injectTrainingService(instance, getTrainingService());
    return instance;
  }

  private AgencyDetailActivity injectAgencyDetailActivity(AgencyDetailActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getAgencyDetailPresenter());
    return instance;
  }

  private AgencyListPresenter injectAgencyListPresenter(AgencyListPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    AgencyListPresenter_MembersInjector.injectTrainingService(instance, getTrainingService());
    return instance;
  }

  private AgencyListActivity injectAgencyListActivity(AgencyListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getAgencyListPresenter());
    return instance;
  }

  /**
   * Shared by two views, so a change to the fields set here affects both TrainingFragment and
   * TrainingListActivity.
   */
  private TrainingPresenter injectTrainingPresenter(TrainingPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    TrainingPresenter_MembersInjector.injectTrainingService(instance, getTrainingService());
    return instance;
  }

  /**
   * The fragment's presenter comes from the same getter as TrainingListActivity's, but this call
   * builds a separate instance.
   */
  private TrainingFragment injectTrainingFragment(TrainingFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, getTrainingPresenter());
    return instance;
  }

  private MyTrainCertificationPresenter injectMyTrainCertificationPresenter(MyTrainCertificationPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    MyTrainCertificationPresenter_MembersInjector.injectTrainingService(instance, getTrainingService());
    return instance;
  }

  private MyTrainCertificationListActivity injectMyTrainCertificationListActivity(MyTrainCertificationListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMyTrainCertificationPresenter());
    return instance;
  }

  /**
   * Calls getTrainingPresenter just as injectTrainingFragment does. Because each call builds a new
   * presenter, the list activity and the fragment never share presenter or service state.
   */
  private TrainingListActivity injectTrainingListActivity(TrainingListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getTrainingPresenter());
    return instance;
  }

  private OnlineCoursePresenter injectOnlineCoursePresenter(OnlineCoursePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    OnlineCoursePresenter_MembersInjector.injectTrainingService(instance, getTrainingService());
    return instance;
  }

  /**
   * Uses the fragment injector; the presenter comes from OnlineCoursePresenter's factory and gets
   * a context and lifecycle provider from the same parent component.
   */
  private OnlineCourseFragment injectOnlineCourseFragment(OnlineCourseFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, getOnlineCoursePresenter());
    return instance;
  }

  private TrainingActPresenter injectTrainingActPresenter(TrainingActPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    TrainingActPresenter_MembersInjector.injectTrainingService(instance, getTrainingService());
    return instance;
  }

  private TrainingActActivity injectTrainingActActivity(TrainingActActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getTrainingActPresenter());
    return instance;
  }

  private MyTrainingSourcePresenter injectMyTrainingSourcePresenter(MyTrainingSourcePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    MyTrainingSourcePresenter_MembersInjector.injectTrainingService(instance, getTrainingService());
    return instance;
  }

  private MyTrainingSourceActivity injectMyTrainingSourceActivity(MyTrainingSourceActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMyTrainingSourcePresenter());
    return instance;
  }

  private CourseSourcePresenter injectCourseSourcePresenter(CourseSourcePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    CourseSourcePresenter_MembersInjector.injectTrainingService(instance, getTrainingService());
    return instance;
  }

  private CourseSourceActivity injectCourseSourceActivity(CourseSourceActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getCourseSourcePresenter());
    return instance;
  }

  /**
   * Shared by two activities, so its fields are filled the same way for both the video view and
   * the detail view.
   */
  private CourseSourceDetailPresenter injectCourseSourceDetailPresenter(CourseSourceDetailPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    CourseSourceDetailPresenter_MembersInjector.injectTrainingService(instance, getTrainingService());
    return instance;
  }

  /**
   * Opening the video view and then the detail view runs getCourseSourceDetailPresenter twice.
   * That produces two presenters, two services and two repositories, one set per view.
   */
  private CourseVideoDetailActivity injectCourseVideoDetailActivity(CourseVideoDetailActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getCourseSourceDetailPresenter());
    return instance;
  }

  /**
   * Same presenter type as the video activity above, but built anew for this view.
   */
  private CourseSourceDetailActivity injectCourseSourceDetailActivity(CourseSourceDetailActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getCourseSourceDetailPresenter());
    return instance;
  }

  private MyCollectionTrainingAgencyPresenter injectMyCollectionTrainingAgencyPresenter(MyCollectionTrainingAgencyPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    MyCollectionTrainingAgencyPresenter_MembersInjector.injectTrainingService(instance, getTrainingService());
    return instance;
  }

  /**
   * Collection fragments follow the fragment path: BaseMvpFragment's injector, with a presenter
   * from its own factory.
   */
  private MyCollectionTrainingAgencyFragment injectMyCollectionTrainingAgencyFragment(MyCollectionTrainingAgencyFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, getMyCollectionTrainingAgencyPresenter());
    return instance;
  }

  private MyCollectionTrainingPresenter injectMyCollectionTrainingPresenter(MyCollectionTrainingPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    MyCollectionTrainingPresenter_MembersInjector.injectTrainingService(instance, getTrainingService());
    return instance;
  }

  /**
   * The last fragment wiring. Like every other path, it ends in a fresh getTrainingService call
   * through the presenter injector.
   */
  private MyCollectionTrainingFragment injectMyCollectionTrainingFragment(MyCollectionTrainingFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, getMyCollectionTrainingPresenter());
    return instance;
  }

  /**
   * Collects the two dependencies. Each setter returns this so calls can be chained, and calling a
   * setter twice keeps only the last value.
   */
  public static final class Builder {
    private ActivityComponent activityComponent;

    private TrainingModule trainingModule;

    private Builder() {
    }

    /**
     * Checks the builder and fills in a default, then constructs the component. It may be called
     * more than once; each call makes a new component that refers to the same module and parent
     * objects.
     */
    public TrainingComponent build() {
      // The module is optional. When it is left unset, a default TrainingModule is created and
      // also stored on the builder, so a later build() reuses that same default.
      if (trainingModule == null) {
        this.trainingModule = new TrainingModule();
      }
      // The parent component has no default, since without it no presenter could get a lifecycle
      // provider or context. Building fails at once, with the interface's canonical name in the
      // message.
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTrainingComponent(this);
    }

    public Builder trainingModule(TrainingModule trainingModule) {
      // Rejecting null here matters: a stored null would look unset to build(), which would
      // quietly put a default module in its place.
      this.trainingModule = Preconditions.checkNotNull(trainingModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // Rejects null immediately, so the IllegalStateException in build() is thrown only when this
      // setter was never called.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
