/*
 * Connects the camp screens to their presenters through Dagger: each activity or fragment passed
 * to an inject method gets a presenter set into its mPresenter field. Each presenter is first
 * given a lifecycle provider and a context taken from the ActivityComponent, and then a
 * CampService. That service comes from CampModule's provide method, which receives a new
 * CampServiceImpl whose repository is a new CampRepository. This class caches nothing, so each
 * inject call asks the factories again and builds its own presenter, service implementation and
 * repository. The Builder must be given an ActivityComponent before build; CampModule is optional
 * and a default is created when it is left out.
 */
package com.ixbetra.gofly.camp.di.component;

import com.ixbetra.basiclib.di.component.ActivityComponent;
import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment_MembersInjector;
import com.ixbetra.gofly.camp.data.repository.CampRepository;
import com.ixbetra.gofly.camp.di.module.CampModule;
import com.ixbetra.gofly.camp.di.module.CampModule_ProvideCampServiceFactory;
import com.ixbetra.gofly.camp.presenter.AlarmHistoryPresenter;
import com.ixbetra.gofly.camp.presenter.AlarmHistoryPresenter_Factory;
import com.ixbetra.gofly.camp.presenter.AlarmHistoryPresenter_MembersInjector;
import com.ixbetra.gofly.camp.presenter.AlarmPresenter;
import com.ixbetra.gofly.camp.presenter.AlarmPresenter_Factory;
import com.ixbetra.gofly.camp.presenter.AlarmPresenter_MembersInjector;
import com.ixbetra.gofly.camp.presenter.CampActivityDetailPresenter;
import com.ixbetra.gofly.camp.presenter.CampActivityDetailPresenter_Factory;
import com.ixbetra.gofly.camp.presenter.CampActivityDetailPresenter_MembersInjector;
import com.ixbetra.gofly.camp.presenter.CampActivityPresenter;
import com.ixbetra.gofly.camp.presenter.CampActivityPresenter_Factory;
import com.ixbetra.gofly.camp.presenter.CampActivityPresenter_MembersInjector;
import com.ixbetra.gofly.camp.presenter.CampBookingPresenter;
import com.ixbetra.gofly.camp.presenter.CampBookingPresenter_Factory;
import com.ixbetra.gofly.camp.presenter.CampBookingPresenter_MembersInjector;
import com.ixbetra.gofly.camp.presenter.CampDetailPresenter;
import com.ixbetra.gofly.camp.presenter.CampDetailPresenter_Factory;
import com.ixbetra.gofly.camp.presenter.CampDetailPresenter_MembersInjector;
import com.ixbetra.gofly.camp.presenter.CampFlyRecordPresenter;
import com.ixbetra.gofly.camp.presenter.CampFlyRecordPresenter_Factory;
import com.ixbetra.gofly.camp.presenter.CampFlyRecordPresenter_MembersInjector;
import com.ixbetra.gofly.camp.presenter.CampMapPresenter;
import com.ixbetra.gofly.camp.presenter.CampMapPresenter_Factory;
import com.ixbetra.gofly.camp.presenter.CampMapPresenter_MembersInjector;
import com.ixbetra.gofly.camp.presenter.CampPresenter;
import com.ixbetra.gofly.camp.presenter.CampPresenter_Factory;
import com.ixbetra.gofly.camp.presenter.CampPresenter_MembersInjector;
import com.ixbetra.gofly.camp.presenter.MyCampBookingPresenter;
import com.ixbetra.gofly.camp.presenter.MyCampBookingPresenter_Factory;
import com.ixbetra.gofly.camp.presenter.MyCampBookingPresenter_MembersInjector;
import com.ixbetra.gofly.camp.presenter.MyCollectionCampActivityPresenter;
import com.ixbetra.gofly.camp.presenter.MyCollectionCampActivityPresenter_Factory;
import com.ixbetra.gofly.camp.presenter.MyCollectionCampActivityPresenter_MembersInjector;
import com.ixbetra.gofly.camp.presenter.MyCollectionCampPresenter;
import com.ixbetra.gofly.camp.presenter.MyCollectionCampPresenter_Factory;
import com.ixbetra.gofly.camp.presenter.MyCollectionCampPresenter_MembersInjector;
import com.ixbetra.gofly.camp.presenter.MyPlaneInfoPresenter;
import com.ixbetra.gofly.camp.presenter.MyPlaneInfoPresenter_Factory;
import com.ixbetra.gofly.camp.presenter.MyPlaneInfoPresenter_MembersInjector;
import com.ixbetra.gofly.camp.presenter.MyPlaneListPresenter;
import com.ixbetra.gofly.camp.presenter.MyPlaneListPresenter_Factory;
import com.ixbetra.gofly.camp.presenter.MyPlaneListPresenter_MembersInjector;
import com.ixbetra.gofly.camp.presenter.MyPlanePresenter;
import com.ixbetra.gofly.camp.presenter.MyPlanePresenter_Factory;
import com.ixbetra.gofly.camp.presenter.MyPlanePresenter_MembersInjector;
import com.ixbetra.gofly.camp.presenter.PlaneCountPresenter;
import com.ixbetra.gofly.camp.presenter.PlaneCountPresenter_Factory;
import com.ixbetra.gofly.camp.presenter.PlaneCountPresenter_MembersInjector;
import com.ixbetra.gofly.camp.presenter.PlaneSportTypePresenter;
import com.ixbetra.gofly.camp.presenter.PlaneSportTypePresenter_Factory;
import com.ixbetra.gofly.camp.presenter.PlaneSportTypePresenter_MembersInjector;
import com.ixbetra.gofly.camp.presenter.SelectCityPresenter;
import com.ixbetra.gofly.camp.presenter.SelectCityPresenter_Factory;
import com.ixbetra.gofly.camp.presenter.SelectCityPresenter_MembersInjector;
import com.ixbetra.gofly.camp.presenter.TrackMonitorPresenter;
import com.ixbetra.gofly.camp.presenter.TrackMonitorPresenter_Factory;
import com.ixbetra.gofly.camp.presenter.TrackMonitorPresenter_MembersInjector;
import com.ixbetra.gofly.camp.presenter.TrackPlaneListPresenter;
import com.ixbetra.gofly.camp.presenter.TrackPlaneListPresenter_Factory;
import com.ixbetra.gofly.camp.presenter.TrackPlaneListPresenter_MembersInjector;
import com.ixbetra.gofly.camp.presenter.TrackPlayPresenter;
import com.ixbetra.gofly.camp.presenter.TrackPlayPresenter_Factory;
import com.ixbetra.gofly.camp.presenter.TrackPlayPresenter_MembersInjector;
import com.ixbetra.gofly.camp.presenter.TrackStagePresenter;
import com.ixbetra.gofly.camp.presenter.TrackStagePresenter_Factory;
import com.ixbetra.gofly.camp.presenter.TrackStagePresenter_MembersInjector;
import com.ixbetra.gofly.camp.service.CampService;
import com.ixbetra.gofly.camp.service.impl.CampServiceImpl;
import com.ixbetra.gofly.camp.service.impl.CampServiceImpl_Factory;
import com.ixbetra.gofly.camp.service.impl.CampServiceImpl_MembersInjector;
import com.ixbetra.gofly.camp.ui.activity.AlarmActivity;
import com.ixbetra.gofly.camp.ui.activity.CampActivityDetailActivity;
import com.ixbetra.gofly.camp.ui.activity.CampBookingActivity;
import com.ixbetra.gofly.camp.ui.activity.CampDetailActivity;
import com.ixbetra.gofly.camp.ui.activity.CampFlyRecordActivity;
import com.ixbetra.gofly.camp.ui.activity.CampMapActivity;
import com.ixbetra.gofly.camp.ui.activity.HistoryAlarmActivity;
import com.ixbetra.gofly.camp.ui.activity.MyCampBookingActivity;
import com.ixbetra.gofly.camp.ui.activity.MyPlaneActivity;
import com.ixbetra.gofly.camp.ui.activity.MyPlaneInfoActivity;
import com.ixbetra.gofly.camp.ui.activity.MyPlaneListActivity;
import com.ixbetra.gofly.camp.ui.activity.PlaneCountActivity;
import com.ixbetra.gofly.camp.ui.activity.PlaneSportTypeActivity;
import com.ixbetra.gofly.camp.ui.activity.SelectCityActivity;
import com.ixbetra.gofly.camp.ui.activity.TrackMonitorActivity;
import com.ixbetra.gofly.camp.ui.activity.TrackPlaneListActivity;
import com.ixbetra.gofly.camp.ui.activity.TrackPlayActivity;
import com.ixbetra.gofly.camp.ui.activity.TrackStageActivity;
import com.ixbetra.gofly.camp.ui.fragment.CampActivityFragment;
import com.ixbetra.gofly.camp.ui.fragment.CampFragment;
import com.ixbetra.gofly.camp.ui.fragment.MyCollectionCampActivityFragment;
import com.ixbetra.gofly.camp.ui.fragment.MyCollectionCampFragment;

import dagger.internal.Preconditions;

public final class DaggerCampComponent implements CampComponent {
  /**
   * Supplies the lifecycle provider and context for every presenter. It is asked again on each
   * presenter injection rather than read once at build time, so whatever it returns at that moment
   * is what the presenter receives.
   */
  private ActivityComponent activityComponent;

  /**
   * Module whose provide method turns each new CampServiceImpl into the CampService that
   * presenters hold. It is never null after build, because the Builder puts in a default instance
   * when none was given.
   */
  private CampModule campModule;

  /**
   * Private, so the only way to get an instance is builder().build(), which has already checked
   * that an ActivityComponent was set and filled in a missing module.
   */
  private DaggerCampComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers. Set activityComponent (required) and optionally campModule, then call
   * build; for example builder().activityComponent(ac).build() works and uses a default
   * CampModule.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a bare implementation with its factory and then fills its repository field. It runs
   * once per presenter, so a pass through all 22 inject methods creates 22 separate CampRepository
   * objects and shares none of them.
   */
  private CampServiceImpl getCampServiceImpl() {
    return injectCampServiceImpl(CampServiceImpl_Factory.newCampServiceImpl());
  }

  /**
   * Passes a fresh implementation through the module's provide method and returns whatever that
   * method gives back as the CampService. Any change to how presenters reach the service belongs
   * in the module, not here.
   */
  private CampService getCampService() {
    return CampModule_ProvideCampServiceFactory.proxyProvideCampService(
        campModule, getCampServiceImpl());
  }

  /**
   * Each presenter getter in this block follows the same two steps: the factory makes an instance,
   * then the matching inject helper fills its fields. Nothing is stored between calls, so the
   * factory is asked again every time a screen is injected.
   */
  private MyPlanePresenter getMyPlanePresenter() {
    return injectMyPlanePresenter(MyPlanePresenter_Factory.newMyPlanePresenter());
  }

  private AlarmPresenter getAlarmPresenter() {
    return injectAlarmPresenter(AlarmPresenter_Factory.newAlarmPresenter());
  }

  private CampPresenter getCampPresenter() {
    return injectCampPresenter(CampPresenter_Factory.newCampPresenter());
  }

  private CampMapPresenter getCampMapPresenter() {
    return injectCampMapPresenter(CampMapPresenter_Factory.newCampMapPresenter());
  }

  /**
   * Serves HistoryAlarmActivity. The presenter name puts its words in the opposite order from the
   * screen name, so look this pairing up in injectHistoryAlarmActivity rather than guessing it
   * from the names.
   */
  private AlarmHistoryPresenter getAlarmHistoryPresenter() {
    return injectAlarmHistoryPresenter(AlarmHistoryPresenter_Factory.newAlarmHistoryPresenter());
  }

  /**
   * Serves CampActivityDetailActivity, where "Activity" belongs to the screen's own name as well
   * as to its Android type.
   */
  private CampActivityDetailPresenter getCampActivityDetailPresenter() {
    return injectCampActivityDetailPresenter(
        CampActivityDetailPresenter_Factory.newCampActivityDetailPresenter());
  }

  private PlaneSportTypePresenter getPlaneSportTypePresenter() {
    return injectPlaneSportTypePresenter(
        PlaneSportTypePresenter_Factory.newPlaneSportTypePresenter());
  }

  private PlaneCountPresenter getPlaneCountPresenter() {
    return injectPlaneCountPresenter(PlaneCountPresenter_Factory.newPlaneCountPresenter());
  }

  private TrackPlaneListPresenter getTrackPlaneListPresenter() {
    return injectTrackPlaneListPresenter(
        TrackPlaneListPresenter_Factory.newTrackPlaneListPresenter());
  }

  private TrackStagePresenter getTrackStagePresenter() {
    return injectTrackStagePresenter(TrackStagePresenter_Factory.newTrackStagePresenter());
  }

  private TrackPlayPresenter getTrackPlayPresenter() {
    return injectTrackPlayPresenter(TrackPlayPresenter_Factory.newTrackPlayPresenter());
  }

  private MyPlaneListPresenter getMyPlaneListPresenter() {
    return injectMyPlaneListPresenter(MyPlaneListPresenter_Factory.newMyPlaneListPresenter());
  }

  private MyPlaneInfoPresenter getMyPlaneInfoPresenter() {
    return injectMyPlaneInfoPresenter(MyPlaneInfoPresenter_Factory.newMyPlaneInfoPresenter());
  }

  private SelectCityPresenter getSelectCityPresenter() {
    return injectSelectCityPresenter(SelectCityPresenter_Factory.newSelectCityPresenter());
  }

  private CampDetailPresenter getCampDetailPresenter() {
    return injectCampDetailPresenter(CampDetailPresenter_Factory.newCampDetailPresenter());
  }

  private CampBookingPresenter getCampBookingPresenter() {
    return injectCampBookingPresenter(CampBookingPresenter_Factory.newCampBookingPresenter());
  }

  private MyCampBookingPresenter getMyCampBookingPresenter() {
    return injectMyCampBookingPresenter(MyCampBookingPresenter_Factory.newMyCampBookingPresenter());
  }

  private CampFlyRecordPresenter getCampFlyRecordPresenter() {
    return injectCampFlyRecordPresenter(CampFlyRecordPresenter_Factory.newCampFlyRecordPresenter());
  }

  private TrackMonitorPresenter getTrackMonitorPresenter() {
    return injectTrackMonitorPresenter(TrackMonitorPresenter_Factory.newTrackMonitorPresenter());
  }

  private MyCollectionCampPresenter getMyCollectionCampPresenter() {
    return injectMyCollectionCampPresenter(
        MyCollectionCampPresenter_Factory.newMyCollectionCampPresenter());
  }

  /**
   * Serves CampActivityFragment, which is a fragment despite the word Activity in its name. Its
   * presenter is installed through the fragment base injector, not the activity one.
   */
  private CampActivityPresenter getCampActivityPresenter() {
    return injectCampActivityPresenter(CampActivityPresenter_Factory.newCampActivityPresenter());
  }

  /**
   * Serves MyCollectionCampActivityFragment, also a fragment, and is the last presenter getter
   * used by the inject overrides.
   */
  private MyCollectionCampActivityPresenter getMyCollectionCampActivityPresenter() {
    return injectMyCollectionCampActivityPresenter(
        MyCollectionCampActivityPresenter_Factory.newMyCollectionCampActivityPresenter());
  }

  /**
   * Copies the two builder fields once. Later calls on the same Builder do not change a component
   * that has already been built.
   */
  private void initialize(final Builder builder) {
    this.activityComponent = builder.activityComponent;
    this.campModule = builder.campModule;
  }

  /**
   * Each public inject override only forwards to a private helper that installs a presenter. The
   * helper's return value is not needed, because the helper changes the passed object in place.
   */
  @Override
  public void inject(MyPlaneActivity activity) {
    injectMyPlaneActivity(activity);
  }

  @Override
  public void inject(AlarmActivity activity) {
    injectAlarmActivity(activity);
  }

  /**
   * Fragments use the same inject method name as activities. The overload is chosen by the
   * argument's declared type, so the caller must hold a CampFragment reference for this version to
   * run.
   */
  @Override
  public void inject(CampFragment fragment) {
    injectCampFragment(fragment);
  }

  @Override
  public void inject(CampMapActivity activity) {
    injectCampMapActivity(activity);
  }

  /**
   * Forwards HistoryAlarmActivity to the helper that pairs it with AlarmHistoryPresenter.
   */
  @Override
  public void inject(HistoryAlarmActivity activity) {
    injectHistoryAlarmActivity(activity);
  }

  @Override
  public void inject(CampActivityDetailActivity activity) {
    injectCampActivityDetailActivity(activity);
  }

  @Override
  public void inject(PlaneSportTypeActivity activity) {
    injectPlaneSportTypeActivity(activity);
  }

  @Override
  public void inject(PlaneCountActivity activity) {
    injectPlaneCountActivity(activity);
  }

  @Override
  public void inject(TrackPlaneListActivity activity) {
    injectTrackPlaneListActivity(activity);
  }

  @Override
  public void inject(TrackStageActivity activity) {
    injectTrackStageActivity(activity);
  }

  @Override
  public void inject(TrackPlayActivity activity) {
    injectTrackPlayActivity(activity);
  }

  @Override
  public void inject(MyPlaneListActivity activity) {
    injectMyPlaneListActivity(activity);
  }

  @Override
  public void inject(MyPlaneInfoActivity activity) {
    injectMyPlaneInfoActivity(activity);
  }

  @Override
  public void inject(SelectCityActivity activity) {
    injectSelectCityActivity(activity);
  }

  @Override
  public void inject(CampDetailActivity activity) {
    injectCampDetailActivity(activity);
  }

  @Override
  public void inject(CampBookingActivity activity) {
    injectCampBookingActivity(activity);
  }

  @Override
  public void inject(MyCampBookingActivity activity) {
    injectMyCampBookingActivity(activity);
  }

  @Override
  public void inject(CampFlyRecordActivity activity) {
    injectCampFlyRecordActivity(activity);
  }

  @Override
  public void inject(TrackMonitorActivity activity) {
    injectTrackMonitorActivity(activity);
  }

  /**
   * Like CampFragment, this argument and the next two are fragments, so their helpers go through
   * the fragment base injector while the other screens use the activity one.
   */
  @Override
  public void inject(MyCollectionCampFragment fragment) {
    injectMyCollectionCampFragment(fragment);
  }

  @Override
  public void inject(CampActivityFragment fragment) {
    injectCampActivityFragment(fragment);
  }

  @Override
  public void inject(MyCollectionCampActivityFragment fragment) {
    injectMyCollectionCampActivityFragment(fragment);
  }

  /**
   * Field injection only: the factory creates the implementation first and the repository is set
   * afterwards. Code in the implementation's constructor would therefore still see the repository
   * field unset.
   */
  private CampServiceImpl injectCampServiceImpl(CampServiceImpl instance) {
    CampServiceImpl_MembersInjector.injectRepository(instance, new CampRepository());
    return instance;
  }

  /**
   * All three fields are set before the presenter is returned, so the screen never receives a
   * presenter with only some fields filled. The two base-class fields come first, then the
   * subclass's campService.
   */
  private MyPlanePresenter injectMyPlanePresenter(MyPlanePresenter instance) {
    // checkNotNull throws a NullPointerException with this message if the ActivityComponent
    // returns a null lifecycle provider. Injection then stops before the screen gets a presenter;
    // the context check below works the same way.
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance,
        Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(
        instance,
        Preconditions.checkNotNull(
            activityComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    // Calling getCampService here builds a new implementation and repository that belong to this
    // presenter alone.
    MyPlanePresenter_MembersInjector.injectCampService(instance, getCampService());
    return instance;
  }

  /**
   * Sets the mPresenter field through the activity base injector. If inject is called twice on one
   * activity, the second call puts in a new presenter instead of reusing the first.
   */
  private MyPlaneActivity injectMyPlaneActivity(MyPlaneActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMyPlanePresenter());
    return instance;
  }

  private AlarmPresenter injectAlarmPresenter(AlarmPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance,
        Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(
        instance,
        Preconditions.checkNotNull(
            activityComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    // Same three-field pattern as the presenter above; only the subclass injector used for
    // campService differs.
    AlarmPresenter_MembersInjector.injectCampService(instance, getCampService());
    return instance;
  }

  private AlarmActivity injectAlarmActivity(AlarmActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getAlarmPresenter());
    return instance;
  }

  private CampPresenter injectCampPresenter(CampPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance,
        Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(
        instance,
        Preconditions.checkNotNull(
            activityComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    CampPresenter_MembersInjector.injectCampService(instance, getCampService());
    return instance;
  }

  /**
   * Uses the fragment base injector instead of the activity one, because CampFragment is installed
   * through the fragment base class's mPresenter field.
   */
  private CampFragment injectCampFragment(CampFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, getCampPresenter());
    return instance;
  }

  private CampMapPresenter injectCampMapPresenter(CampMapPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance,
        Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(
        instance,
        Preconditions.checkNotNull(
            activityComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    CampMapPresenter_MembersInjector.injectCampService(instance, getCampService());
    return instance;
  }

  private CampMapActivity injectCampMapActivity(CampMapActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getCampMapPresenter());
    return instance;
  }

  private AlarmHistoryPresenter injectAlarmHistoryPresenter(AlarmHistoryPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance,
        Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(
        instance,
        Preconditions.checkNotNull(
            activityComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    AlarmHistoryPresenter_MembersInjector.injectCampService(instance, getCampService());
    return instance;
  }

  /**
   * Pairs HistoryAlarmActivity with AlarmHistoryPresenter, which is the real mapping despite the
   * reversed word order.
   */
  private HistoryAlarmActivity injectHistoryAlarmActivity(HistoryAlarmActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getAlarmHistoryPresenter());
    return instance;
  }

  private CampActivityDetailPresenter injectCampActivityDetailPresenter(
      CampActivityDetailPresenter instance) {
    // The lifecycle provider and context are fetched again for this presenter, so each screen gets
    // whatever the ActivityComponent returns at the moment it is injected.
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance,
        Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(
        instance,
        Preconditions.checkNotNull(
            activityComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    CampActivityDetailPresenter_MembersInjector.injectCampService(instance, getCampService());
    return instance;
  }

  private CampActivityDetailActivity injectCampActivityDetailActivity(
      CampActivityDetailActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getCampActivityDetailPresenter());
    return instance;
  }

  /**
   * Example: opening PlaneSportTypeActivity twice causes two inject calls. Those produce two
   * presenters, two service implementations and two repositories, and the ActivityComponent is
   * asked four times in total: twice for the lifecycle provider and twice for the context.
   */
  private PlaneSportTypePresenter injectPlaneSportTypePresenter(PlaneSportTypePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance,
        Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(
        instance,
        Preconditions.checkNotNull(
            activityComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    PlaneSportTypePresenter_MembersInjector.injectCampService(instance, getCampService());
    return instance;
  }

  private PlaneSportTypeActivity injectPlaneSportTypeActivity(PlaneSportTypeActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getPlaneSportTypePresenter());
    return instance;
  }

  private PlaneCountPresenter injectPlaneCountPresenter(PlaneCountPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance,
        Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(
        instance,
        Preconditions.checkNotNull(
            activityComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    PlaneCountPresenter_MembersInjector.injectCampService(instance, getCampService());
    return instance;
  }

  private PlaneCountActivity injectPlaneCountActivity(PlaneCountActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getPlaneCountPresenter());
    return instance;
  }

  /**
   * Adding a new screen means copying this shape: a getter that calls the factory, a presenter
   * helper that sets the three fields, a screen helper that sets mPresenter, and a public inject
   * override.
   */
  private TrackPlaneListPresenter injectTrackPlaneListPresenter(TrackPlaneListPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance,
        Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(
        instance,
        Preconditions.checkNotNull(
            activityComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    TrackPlaneListPresenter_MembersInjector.injectCampService(instance, getCampService());
    return instance;
  }

  private TrackPlaneListActivity injectTrackPlaneListActivity(TrackPlaneListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getTrackPlaneListPresenter());
    return instance;
  }

  private TrackStagePresenter injectTrackStagePresenter(TrackStagePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance,
        Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(
        instance,
        Preconditions.checkNotNull(
            activityComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    TrackStagePresenter_MembersInjector.injectCampService(instance, getCampService());
    return instance;
  }

  private TrackStageActivity injectTrackStageActivity(TrackStageActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getTrackStagePresenter());
    return instance;
  }

  /**
   * If the ActivityComponent returns null for either value, the NullPointerException is thrown
   * here, before getCampService runs, so no service or repository is built for a screen that
   * fails.
   */
  private TrackPlayPresenter injectTrackPlayPresenter(TrackPlayPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance,
        Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(
        instance,
        Preconditions.checkNotNull(
            activityComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    TrackPlayPresenter_MembersInjector.injectCampService(instance, getCampService());
    return instance;
  }

  private TrackPlayActivity injectTrackPlayActivity(TrackPlayActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getTrackPlayPresenter());
    return instance;
  }

  private MyPlaneListPresenter injectMyPlaneListPresenter(MyPlaneListPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance,
        Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(
        instance,
        Preconditions.checkNotNull(
            activityComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    MyPlaneListPresenter_MembersInjector.injectCampService(instance, getCampService());
    return instance;
  }

  private MyPlaneListActivity injectMyPlaneListActivity(MyPlaneListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMyPlaneListPresenter());
    return instance;
  }

  /**
   * Like every other presenter here, this one gets its own CampService and does not share it with
   * MyPlaneListPresenter or MyPlanePresenter.
   */
  private MyPlaneInfoPresenter injectMyPlaneInfoPresenter(MyPlaneInfoPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance,
        Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(
        instance,
        Preconditions.checkNotNull(
            activityComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    MyPlaneInfoPresenter_MembersInjector.injectCampService(instance, getCampService());
    return instance;
  }

  private MyPlaneInfoActivity injectMyPlaneInfoActivity(MyPlaneInfoActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMyPlaneInfoPresenter());
    return instance;
  }

  private SelectCityPresenter injectSelectCityPresenter(SelectCityPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance,
        Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(
        instance,
        Preconditions.checkNotNull(
            activityComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    SelectCityPresenter_MembersInjector.injectCampService(instance, getCampService());
    return instance;
  }

  private SelectCityActivity injectSelectCityActivity(SelectCityActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getSelectCityPresenter());
    return instance;
  }

  /**
   * The campService is set last; the base fields must already be in place in case the subclass
   * injector depends on them.
   */
  private CampDetailPresenter injectCampDetailPresenter(CampDetailPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance,
        Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(
        instance,
        Preconditions.checkNotNull(
            activityComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    CampDetailPresenter_MembersInjector.injectCampService(instance, getCampService());
    return instance;
  }

  private CampDetailActivity injectCampDetailActivity(CampDetailActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getCampDetailPresenter());
    return instance;
  }

  private CampBookingPresenter injectCampBookingPresenter(CampBookingPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance,
        Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(
        instance,
        Preconditions.checkNotNull(
            activityComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    CampBookingPresenter_MembersInjector.injectCampService(instance, getCampService());
    return instance;
  }

  private CampBookingActivity injectCampBookingActivity(CampBookingActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getCampBookingPresenter());
    return instance;
  }

  /**
   * Serves MyCampBookingActivity; it is separate from CampBookingPresenter and gets its own
   * service instance.
   */
  private MyCampBookingPresenter injectMyCampBookingPresenter(MyCampBookingPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance,
        Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(
        instance,
        Preconditions.checkNotNull(
            activityComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    MyCampBookingPresenter_MembersInjector.injectCampService(instance, getCampService());
    return instance;
  }

  private MyCampBookingActivity injectMyCampBookingActivity(MyCampBookingActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMyCampBookingPresenter());
    return instance;
  }

  private CampFlyRecordPresenter injectCampFlyRecordPresenter(CampFlyRecordPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance,
        Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(
        instance,
        Preconditions.checkNotNull(
            activityComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    CampFlyRecordPresenter_MembersInjector.injectCampService(instance, getCampService());
    return instance;
  }

  private CampFlyRecordActivity injectCampFlyRecordActivity(CampFlyRecordActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getCampFlyRecordPresenter());
    return instance;
  }

  /**
   * This presenter is built fresh on each TrackMonitorActivity injection, so any monitoring state
   * it keeps is lost when the screen is injected again.
   */
  private TrackMonitorPresenter injectTrackMonitorPresenter(TrackMonitorPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance,
        Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(
        instance,
        Preconditions.checkNotNull(
            activityComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    TrackMonitorPresenter_MembersInjector.injectCampService(instance, getCampService());
    return instance;
  }

  private TrackMonitorActivity injectTrackMonitorActivity(TrackMonitorActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getTrackMonitorPresenter());
    return instance;
  }

  /**
   * Presenter for the collected-camps fragment; it is filled in the same way as the activity
   * presenters, because the fragment/activity difference only matters when mPresenter is set.
   */
  private MyCollectionCampPresenter injectMyCollectionCampPresenter(
      MyCollectionCampPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance,
        Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(
        instance,
        Preconditions.checkNotNull(
            activityComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    MyCollectionCampPresenter_MembersInjector.injectCampService(instance, getCampService());
    return instance;
  }

  /**
   * Uses the fragment base injector, matching the overload that receives a
   * MyCollectionCampFragment.
   */
  private MyCollectionCampFragment injectMyCollectionCampFragment(
      MyCollectionCampFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, getMyCollectionCampPresenter());
    return instance;
  }

  private CampActivityPresenter injectCampActivityPresenter(CampActivityPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance,
        Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(
        instance,
        Preconditions.checkNotNull(
            activityComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    CampActivityPresenter_MembersInjector.injectCampService(instance, getCampService());
    return instance;
  }

  /**
   * CampActivityFragment goes through the fragment base injector even though its name ends in
   * Fragment after the word Activity.
   */
  private CampActivityFragment injectCampActivityFragment(CampActivityFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, getCampActivityPresenter());
    return instance;
  }

  /**
   * Last presenter helper. Its fields are filled in the same order as every other presenter, with
   * the lifecycle provider first, then the context, then campService.
   */
  private MyCollectionCampActivityPresenter injectMyCollectionCampActivityPresenter(
      MyCollectionCampActivityPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance,
        Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(
        instance,
        Preconditions.checkNotNull(
            activityComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    MyCollectionCampActivityPresenter_MembersInjector.injectCampService(instance, getCampService());
    return instance;
  }

  private MyCollectionCampActivityFragment injectMyCollectionCampActivityFragment(
      MyCollectionCampActivityFragment instance) {
    // Fragment base injector again; the presenter comes from the getter, which in turn calls the
    // helper above.
    BaseMvpFragment_MembersInjector.injectMPresenter(
        instance, getMyCollectionCampActivityPresenter());
    return instance;
  }

  /**
   * Collects the component's two dependencies. Each setter returns the builder for chaining and
   * rejects null immediately, so a missing value is reported by build rather than showing up later
   * as a null field.
   */
  public static final class Builder {
    private CampModule campModule;

    private ActivityComponent activityComponent;

    private Builder() {}

    public CampComponent build() {
      // A module that was never set gets a default instance; for example
      // builder().activityComponent(ac).build() runs with a new CampModule. A module passed in
      // through the setter is used as given.
      if (campModule == null) {
        this.campModule = new CampModule();
      }
      // The ActivityComponent has no default, because every presenter needs its lifecycle provider
      // and context. Leaving it out fails here with an IllegalStateException naming the class by
      // its canonical name.
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // build can be called again on the same builder, giving another component that holds the
      // same module and ActivityComponent.
      return new DaggerCampComponent(this);
    }

    public Builder campModule(CampModule campModule) {
      // A null module throws a NullPointerException here, so passing null cannot be used to fall
      // back to the default created in build.
      this.campModule = Preconditions.checkNotNull(campModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // Because null is rejected here, the IllegalStateException in build only happens when this
      // setter was never called.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
