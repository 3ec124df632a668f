/*
 * Wires each game screen, whether activity or fragment, to a newly built presenter, and gives that
 * presenter a lifecycle provider, a context and a backing service. A caller first fills a Builder
 * with an ActivityComponent and optionally the two modules, calls build(), and then calls the
 * inject overload for the screen. Each inject overload hands off to a matching private injectX
 * method, which asks a getX method for the presenter. That presenter comes from its factory and is
 * filled with the activityComponent's lifecycle provider and context and then with a GameService
 * or CommonService. Nothing is cached, so every injection builds its own presenter, service
 * implementation and repository chain.
 */
package com.ixbetra.gofly.game.di.component;

import com.ixbetra.basiclib.di.component.ActivityComponent;
import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.basiclib.ui.activity.BaseTakePhotoActivity_MembersInjector;
import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment_MembersInjector;
import com.ixbetra.componentservice.apiservice.CommonService;
import com.ixbetra.componentservice.apiservice.impl.CommonServiceImpl;
import com.ixbetra.componentservice.apiservice.impl.CommonServiceImpl_Factory;
import com.ixbetra.componentservice.apiservice.impl.CommonServiceImpl_MembersInjector;
import com.ixbetra.componentservice.data.repository.CommonRepository;
import com.ixbetra.componentservice.di.module.CommonModule;
import com.ixbetra.componentservice.di.module.CommonModule_ProvideCommonServiceFactory;
import com.ixbetra.gofly.game.data.repository.GameRepository;
import com.ixbetra.gofly.game.di.module.GameModule;
import com.ixbetra.gofly.game.di.module.GameModule_ProvideGameServiceFactory;
import com.ixbetra.gofly.game.presenter.FileDisplayPresenter;
import com.ixbetra.gofly.game.presenter.FileDisplayPresenter_Factory;
import com.ixbetra.gofly.game.presenter.FileDisplayPresenter_MembersInjector;
import com.ixbetra.gofly.game.presenter.GameDetailPresenter;
import com.ixbetra.gofly.game.presenter.GameDetailPresenter_Factory;
import com.ixbetra.gofly.game.presenter.GameDetailPresenter_MembersInjector;
import com.ixbetra.gofly.game.presenter.GameItemPresenter;
import com.ixbetra.gofly.game.presenter.GameItemPresenter_Factory;
import com.ixbetra.gofly.game.presenter.GameItemPresenter_MembersInjector;
import com.ixbetra.gofly.game.presenter.GameJudgePresenter;
import com.ixbetra.gofly.game.presenter.GameJudgePresenter_Factory;
import com.ixbetra.gofly.game.presenter.GameJudgePresenter_MembersInjector;
import com.ixbetra.gofly.game.presenter.GameOrgPresenter;
import com.ixbetra.gofly.game.presenter.GameOrgPresenter_Factory;
import com.ixbetra.gofly.game.presenter.GameOrgPresenter_MembersInjector;
import com.ixbetra.gofly.game.presenter.GamePersonPresenter;
import com.ixbetra.gofly.game.presenter.GamePersonPresenter_Factory;
import com.ixbetra.gofly.game.presenter.GamePersonPresenter_MembersInjector;
import com.ixbetra.gofly.game.presenter.GamePresenter;
import com.ixbetra.gofly.game.presenter.GamePresenter_Factory;
import com.ixbetra.gofly.game.presenter.GamePresenter_MembersInjector;
import com.ixbetra.gofly.game.presenter.GameSchedulePresenter;
import com.ixbetra.gofly.game.presenter.GameSchedulePresenter_Factory;
import com.ixbetra.gofly.game.presenter.GameSchedulePresenter_MembersInjector;
import com.ixbetra.gofly.game.presenter.GroupMemberSelectPresenter;
import com.ixbetra.gofly.game.presenter.GroupMemberSelectPresenter_Factory;
import com.ixbetra.gofly.game.presenter.GroupMemberSelectPresenter_MembersInjector;
import com.ixbetra.gofly.game.presenter.HistoryGamePresenter;
import com.ixbetra.gofly.game.presenter.HistoryGamePresenter_Factory;
import com.ixbetra.gofly.game.presenter.HistoryGamePresenter_MembersInjector;
import com.ixbetra.gofly.game.presenter.MatchExtraPresenter;
import com.ixbetra.gofly.game.presenter.MatchExtraPresenter_Factory;
import com.ixbetra.gofly.game.presenter.MatchExtraPresenter_MembersInjector;
import com.ixbetra.gofly.game.presenter.MemberSignPresenter;
import com.ixbetra.gofly.game.presenter.MemberSignPresenter_Factory;
import com.ixbetra.gofly.game.presenter.MemberSignPresenter_MembersInjector;
import com.ixbetra.gofly.game.presenter.MyBookingPresenter;
import com.ixbetra.gofly.game.presenter.MyBookingPresenter_Factory;
import com.ixbetra.gofly.game.presenter.MyBookingPresenter_MembersInjector;
import com.ixbetra.gofly.game.presenter.MyGameItemDetailPresenter;
import com.ixbetra.gofly.game.presenter.MyGameItemDetailPresenter_Factory;
import com.ixbetra.gofly.game.presenter.MyGameItemDetailPresenter_MembersInjector;
import com.ixbetra.gofly.game.presenter.MyItemPresenter;
import com.ixbetra.gofly.game.presenter.MyItemPresenter_Factory;
import com.ixbetra.gofly.game.presenter.MyItemPresenter_MembersInjector;
import com.ixbetra.gofly.game.presenter.MyJoinGamePresenter;
import com.ixbetra.gofly.game.presenter.MyJoinGamePresenter_Factory;
import com.ixbetra.gofly.game.presenter.MyJoinGamePresenter_MembersInjector;
import com.ixbetra.gofly.game.presenter.MyJudgeGamePresenter;
import com.ixbetra.gofly.game.presenter.MyJudgeGamePresenter_Factory;
import com.ixbetra.gofly.game.presenter.MyJudgeGamePresenter_MembersInjector;
import com.ixbetra.gofly.game.presenter.PersonalCheckPresenter;
import com.ixbetra.gofly.game.presenter.PersonalCheckPresenter_Factory;
import com.ixbetra.gofly.game.presenter.PersonalCheckPresenter_MembersInjector;
import com.ixbetra.gofly.game.presenter.RelevancyItemPresenter;
import com.ixbetra.gofly.game.presenter.RelevancyItemPresenter_Factory;
import com.ixbetra.gofly.game.presenter.RelevancyItemPresenter_MembersInjector;
import com.ixbetra.gofly.game.presenter.ScheduleProjectPresenter;
import com.ixbetra.gofly.game.presenter.ScheduleProjectPresenter_Factory;
import com.ixbetra.gofly.game.presenter.ScheduleProjectPresenter_MembersInjector;
import com.ixbetra.gofly.game.presenter.SportTypeDetailPresenter;
import com.ixbetra.gofly.game.presenter.SportTypeDetailPresenter_Factory;
import com.ixbetra.gofly.game.presenter.SportTypeDetailPresenter_MembersInjector;
import com.ixbetra.gofly.game.presenter.TicketBookingPresenter;
import com.ixbetra.gofly.game.presenter.TicketBookingPresenter_Factory;
import com.ixbetra.gofly.game.presenter.TicketBookingPresenter_MembersInjector;
import com.ixbetra.gofly.game.presenter.UploadReportPresenter;
import com.ixbetra.gofly.game.presenter.UploadReportPresenter_Factory;
import com.ixbetra.gofly.game.presenter.UploadReportPresenter_MembersInjector;
import com.ixbetra.gofly.game.presenter.WorkPersonPresenter;
import com.ixbetra.gofly.game.presenter.WorkPersonPresenter_Factory;
import com.ixbetra.gofly.game.presenter.WorkPersonPresenter_MembersInjector;
import com.ixbetra.gofly.game.service.GameService;
import com.ixbetra.gofly.game.service.impl.GameServiceImpl;
import com.ixbetra.gofly.game.service.impl.GameServiceImpl_Factory;
import com.ixbetra.gofly.game.service.impl.GameServiceImpl_MembersInjector;
import com.ixbetra.gofly.game.ui.activity.CommonGameScheduleActivity;
import com.ixbetra.gofly.game.ui.activity.FileDisplayActivity;
import com.ixbetra.gofly.game.ui.activity.GameDetailActivity;
import com.ixbetra.gofly.game.ui.activity.GameJudgeActivity;
import com.ixbetra.gofly.game.ui.activity.GameOrgActivity;
import com.ixbetra.gofly.game.ui.activity.GroupMemberSelectActivity;
import com.ixbetra.gofly.game.ui.activity.HistoryGameActivity;
import com.ixbetra.gofly.game.ui.activity.MatchExtraActivity;
import com.ixbetra.gofly.game.ui.activity.MemberSignActivity;
import com.ixbetra.gofly.game.ui.activity.MyBookingActivity;
import com.ixbetra.gofly.game.ui.activity.MyGameItemDetailActivity;
import com.ixbetra.gofly.game.ui.activity.MyJoinGameActivity;
import com.ixbetra.gofly.game.ui.activity.MyJudgeGameActivity;
import com.ixbetra.gofly.game.ui.activity.PersonalCheckActivity;
import com.ixbetra.gofly.game.ui.activity.RelevancyItemActivity;
import com.ixbetra.gofly.game.ui.activity.ScheduleProjectActivity;
import com.ixbetra.gofly.game.ui.activity.SportTypeDetailActivity;
import com.ixbetra.gofly.game.ui.activity.TicketBookingActivity;
import com.ixbetra.gofly.game.ui.activity.UploadReportActivity;
import com.ixbetra.gofly.game.ui.fragment.GameFragment;
import com.ixbetra.gofly.game.ui.fragment.GameItemFragment;
import com.ixbetra.gofly.game.ui.fragment.GamePersonFragment;
import com.ixbetra.gofly.game.ui.fragment.MyItemFragment;
import com.ixbetra.gofly.game.ui.fragment.WorkPersonFragment;

import dagger.internal.Preconditions;

public final class DaggerGameComponent implements GameComponent {
  /**
   * Module consulted by getGameService; set once in initialize and never null afterwards, because
   * build() substitutes a default GameModule when none was supplied.
   */
  private GameModule gameModule;

  /**
   * Module consulted by getCommonService; like gameModule it falls back to a default instance in
   * build(), so it is non-null from construction on.
   */
  private CommonModule commonModule;

  /**
   * Source of the lifecycle provider and context given to every presenter; build() refuses to
   * proceed without it, so this field is non-null once the component exists.
   */
  private ActivityComponent activityComponent;

  /**
   * Private so that the only route to an instance is Builder.build(), which has already defaulted
   * the modules and rejected a missing ActivityComponent before this runs.
   */
  private DaggerGameComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers: returns an empty Builder whose setters are chained before build()
   * produces the component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new GameServiceImpl on each call and gives it a brand-new GameRepository, so two
   * presenters injected one after another never share a service or repository.
   */
  private GameServiceImpl getGameServiceImpl() {
    return injectGameServiceImpl(GameServiceImpl_Factory.newGameServiceImpl());
  }

  /**
   * Routes the freshly built implementation through GameModule's provider, so what a presenter
   * actually receives as its GameService is decided by gameModule, not by this class.
   */
  private GameService getGameService() {
    return GameModule_ProvideGameServiceFactory.proxyProvideGameService(gameModule, getGameServiceImpl());
  }

  /**
   * Example: injecting two GameFragment instances calls this twice, producing two separate
   * GamePresenters, each with its own GameService built through getGameService.
   */
  private GamePresenter getGamePresenter() {
    return injectGamePresenter(GamePresenter_Factory.newGamePresenter());
  }

  /**
   * Builds the presenter handed to GameDetailActivity; like the other getters it constructs a new
   * object on each call instead of keeping one in a field.
   */
  private GameDetailPresenter getGameDetailPresenter() {
    return injectGameDetailPresenter(GameDetailPresenter_Factory.newGameDetailPresenter());
  }

  private GameItemPresenter getGameItemPresenter() {
    return injectGameItemPresenter(GameItemPresenter_Factory.newGameItemPresenter());
  }

  /**
   * Used only when injecting MyItemFragment; the presenter is filled in injectMyItemPresenter
   * before being returned.
   */
  private MyItemPresenter getMyItemPresenter() {
    return injectMyItemPresenter(MyItemPresenter_Factory.newMyItemPresenter());
  }

  private MyJoinGamePresenter getMyJoinGamePresenter() {
    return injectMyJoinGamePresenter(MyJoinGamePresenter_Factory.newMyJoinGamePresenter());
  }

  /**
   * Supplies PersonalCheckActivity; the factory creates the bare object and
   * injectPersonalCheckPresenter fills its base fields and GameService before anything else sees
   * it.
   */
  private PersonalCheckPresenter getPersonalCheckPresenter() {
    return injectPersonalCheckPresenter(PersonalCheckPresenter_Factory.newPersonalCheckPresenter());
  }

  private GameOrgPresenter getGameOrgPresenter() {
    return injectGameOrgPresenter(GameOrgPresenter_Factory.newGameOrgPresenter());
  }

  private HistoryGamePresenter getHistoryGamePresenter() {
    return injectHistoryGamePresenter(HistoryGamePresenter_Factory.newHistoryGamePresenter());
  }

  /**
   * Backs GroupMemberSelectActivity; same fresh-instance pattern, so state kept in the presenter
   * does not survive a second injection.
   */
  private GroupMemberSelectPresenter getGroupMemberSelectPresenter() {
    return injectGroupMemberSelectPresenter(GroupMemberSelectPresenter_Factory.newGroupMemberSelectPresenter());
  }

  private MyGameItemDetailPresenter getMyGameItemDetailPresenter() {
    return injectMyGameItemDetailPresenter(MyGameItemDetailPresenter_Factory.newMyGameItemDetailPresenter());
  }

  /**
   * Feeds TicketBookingActivity; its presenter depends on GameService rather than CommonService.
   */
  private TicketBookingPresenter getTicketBookingPresenter() {
    return injectTicketBookingPresenter(TicketBookingPresenter_Factory.newTicketBookingPresenter());
  }

  private MemberSignPresenter getMemberSignPresenter() {
    return injectMemberSignPresenter(MemberSignPresenter_Factory.newMemberSignPresenter());
  }

  private RelevancyItemPresenter getRelevancyItemPresenter() {
    return injectRelevancyItemPresenter(RelevancyItemPresenter_Factory.newRelevancyItemPresenter());
  }

  /**
   * Mirrors getGameServiceImpl for the common side: a new CommonServiceImpl per call, filled with
   * a new CommonRepository.
   */
  private CommonServiceImpl getCommonServiceImpl() {
    return injectCommonServiceImpl(CommonServiceImpl_Factory.newCommonServiceImpl());
  }

  /**
   * Passes commonModule and a fresh implementation to CommonModule's provider, so commonModule
   * controls the CommonService instance given out; only the upload-report and match-extra
   * presenters call this.
   */
  private CommonService getCommonService() {
    return CommonModule_ProvideCommonServiceFactory.proxyProvideCommonService(commonModule, getCommonServiceImpl());
  }

  /**
   * One of the two presenters here that receive CommonService instead of GameService; its screen
   * is injected through the take-photo base activity.
   */
  private UploadReportPresenter getUploadReportPresenter() {
    return injectUploadReportPresenter(UploadReportPresenter_Factory.newUploadReportPresenter());
  }

  /**
   * The other CommonService-backed presenter, paired with MatchExtraActivity, which also goes
   * through the take-photo base activity injector.
   */
  private MatchExtraPresenter getMatchExtraPresenter() {
    return injectMatchExtraPresenter(MatchExtraPresenter_Factory.newMatchExtraPresenter());
  }

  private MyBookingPresenter getMyBookingPresenter() {
    return injectMyBookingPresenter(MyBookingPresenter_Factory.newMyBookingPresenter());
  }

  /**
   * Note the pairing: this presenter is the one given to CommonGameScheduleActivity, not to an
   * activity named after it.
   */
  private GameSchedulePresenter getGameSchedulePresenter() {
    return injectGameSchedulePresenter(GameSchedulePresenter_Factory.newGameSchedulePresenter());
  }

  private ScheduleProjectPresenter getScheduleProjectPresenter() {
    return injectScheduleProjectPresenter(ScheduleProjectPresenter_Factory.newScheduleProjectPresenter());
  }

  private FileDisplayPresenter getFileDisplayPresenter() {
    return injectFileDisplayPresenter(FileDisplayPresenter_Factory.newFileDisplayPresenter());
  }

  private SportTypeDetailPresenter getSportTypeDetailPresenter() {
    return injectSportTypeDetailPresenter(SportTypeDetailPresenter_Factory.newSportTypeDetailPresenter());
  }

  /**
   * Serves GamePersonFragment, which receives it through the base fragment injector rather than
   * the activity one.
   */
  private GamePersonPresenter getGamePersonPresenter() {
    return injectGamePersonPresenter(GamePersonPresenter_Factory.newGamePersonPresenter());
  }

  private GameJudgePresenter getGameJudgePresenter() {
    return injectGameJudgePresenter(GameJudgePresenter_Factory.newGameJudgePresenter());
  }

  /**
   * Serves WorkPersonFragment; built the same way as the other GameService-backed presenters.
   */
  private WorkPersonPresenter getWorkPersonPresenter() {
    return injectWorkPersonPresenter(WorkPersonPresenter_Factory.newWorkPersonPresenter());
  }

  /**
   * Last presenter getter; it supplies MyJudgeGameActivity and, like the rest, returns a new
   * instance per call.
   */
  private MyJudgeGamePresenter getMyJudgeGamePresenter() {
    return injectMyJudgeGamePresenter(MyJudgeGamePresenter_Factory.newMyJudgeGamePresenter());
  }

  /**
   * Copies the builder's three references into fields; their order does not matter because nothing
   * is built here, all objects are created later at inject time from these fields.
   */
  private void initialize(final Builder builder) {
    this.activityComponent = builder.activityComponent;
    this.gameModule = builder.gameModule;
    this.commonModule = builder.commonModule;
  }

  /**
   * Public injection point for GameFragment; the caller must invoke it before the fragment uses
   * its presenter, since the presenter field is only set here.
   */
  @Override
  public void inject(GameFragment fragment) {
    injectGameFragment(fragment);
  }

  /**
   * Sets GameDetailActivity's presenter field through the base MVP activity injector; reads
   * activityComponent at this moment, so that component must still be usable.
   */
  @Override
  public void inject(GameDetailActivity activity) {
    injectGameDetailActivity(activity);
  }

  /**
   * Fragment counterpart: GameItemFragment gets a new GameItemPresenter via the base fragment
   * injector.
   */
  @Override
  public void inject(GameItemFragment fragment) {
    injectGameItemFragment(fragment);
  }

  /**
   * Injects MyItemFragment; a second call replaces the fragment's presenter with another new one.
   */
  @Override
  public void inject(MyItemFragment fragment) {
    injectMyItemFragment(fragment);
  }

  /**
   * Injects MyJoinGameActivity with a presenter backed by GameService.
   */
  @Override
  public void inject(MyJoinGameActivity activity) {
    injectMyJoinGameActivity(activity);
  }

  /**
   * Injects PersonalCheckActivity through injectPersonalCheckActivity.
   */
  @Override
  public void inject(PersonalCheckActivity activity) {
    injectPersonalCheckActivity(activity);
  }

  /**
   * Injects GameOrgActivity with a GameOrgPresenter.
   */
  @Override
  public void inject(GameOrgActivity activity) {
    injectGameOrgActivity(activity);
  }

  /**
   * Injects HistoryGameActivity with a HistoryGamePresenter.
   */
  @Override
  public void inject(HistoryGameActivity activity) {
    injectHistoryGameActivity(activity);
  }

  /**
   * Injects GroupMemberSelectActivity with its presenter.
   */
  @Override
  public void inject(GroupMemberSelectActivity activity) {
    injectGroupMemberSelectActivity(activity);
  }

  /**
   * Injects MyGameItemDetailActivity with its presenter.
   */
  @Override
  public void inject(MyGameItemDetailActivity activity) {
    injectMyGameItemDetailActivity(activity);
  }

  /**
   * Injects TicketBookingActivity with a TicketBookingPresenter.
   */
  @Override
  public void inject(TicketBookingActivity activity) {
    injectTicketBookingActivity(activity);
  }

  /**
   * Injects MemberSignActivity with a MemberSignPresenter.
   */
  @Override
  public void inject(MemberSignActivity activity) {
    injectMemberSignActivity(activity);
  }

  /**
   * Injects RelevancyItemActivity with a RelevancyItemPresenter.
   */
  @Override
  public void inject(RelevancyItemActivity activity) {
    injectRelevancyItemActivity(activity);
  }

  /**
   * Differs from most activity overloads: UploadReportActivity is filled through
   * BaseTakePhotoActivity's injector, and its presenter holds CommonService.
   */
  @Override
  public void inject(UploadReportActivity activity) {
    injectUploadReportActivity(activity);
  }

  /**
   * Same take-photo path as UploadReportActivity, with a CommonService-backed MatchExtraPresenter.
   */
  @Override
  public void inject(MatchExtraActivity activity) {
    injectMatchExtraActivity(activity);
  }

  /**
   * Injects MyBookingActivity with a MyBookingPresenter.
   */
  @Override
  public void inject(MyBookingActivity activity) {
    injectMyBookingActivity(activity);
  }

  /**
   * Gives CommonGameScheduleActivity a GameSchedulePresenter.
   */
  @Override
  public void inject(CommonGameScheduleActivity activity) {
    injectCommonGameScheduleActivity(activity);
  }

  /**
   * Injects ScheduleProjectActivity with a ScheduleProjectPresenter.
   */
  @Override
  public void inject(ScheduleProjectActivity activity) {
    injectScheduleProjectActivity(activity);
  }

  /**
   * Injects FileDisplayActivity with a FileDisplayPresenter, which uses GameService.
   */
  @Override
  public void inject(FileDisplayActivity activity) {
    injectFileDisplayActivity(activity);
  }

  /**
   * Injects SportTypeDetailActivity with its presenter.
   */
  @Override
  public void inject(SportTypeDetailActivity activity) {
    injectSportTypeDetailActivity(activity);
  }

  /**
   * Injects GamePersonFragment through the base fragment path.
   */
  @Override
  public void inject(GamePersonFragment fragment) {
    injectGamePersonFragment(fragment);
  }

  /**
   * Injects GameJudgeActivity with a GameJudgePresenter.
   */
  @Override
  public void inject(GameJudgeActivity activity) {
    injectGameJudgeActivity(activity);
  }

  /**
   * Injects WorkPersonFragment through the base fragment path.
   */
  @Override
  public void inject(WorkPersonFragment fragment) {
    injectWorkPersonFragment(fragment);
  }

  /**
   * Injects MyJudgeGameActivity with a MyJudgeGamePresenter.
   */
  @Override
  public void inject(MyJudgeGameActivity activity) {
    injectMyJudgeGameActivity(activity);
  }

  /**
   * Sets the implementation's repository to a new GameRepository and returns the same instance, so
   * the caller can chain creation and filling in one expression.
   */
  private GameServiceImpl injectGameServiceImpl(GameServiceImpl instance) {
    GameServiceImpl_MembersInjector.injectRepository(instance, new GameRepository());
    return instance;
  }

  private GamePresenter injectGamePresenter(GamePresenter instance) {
    // Dagger's Preconditions.checkNotNull throws NullPointerException with this message if
    // activityComponent returns a null lifecycle provider, so injection fails here instead of
    // leaving a presenter half filled.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    // Same guard for the context; both base fields are set before the service, so a failure here
    // means getGameService is never reached.
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    // Last step, the service, is built only after the base fields succeed; every presenter fill
    // method in this class follows this lifecycle, context, service order.
    GamePresenter_MembersInjector.injectGameService(instance, getGameService());
    return instance;
  }

  private GameFragment injectGameFragment(GameFragment instance) {
    // Only the presenter is set on the fragment; the presenter itself was fully filled inside
    // getGamePresenter before this assignment.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, getGamePresenter());
    return instance;
  }

  private GameDetailPresenter injectGameDetailPresenter(GameDetailPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    GameDetailPresenter_MembersInjector.injectGameService(instance, getGameService());
    return instance;
  }

  private GameDetailActivity injectGameDetailActivity(GameDetailActivity instance) {
    // Activity side of the pattern: BaseMvpActivity's injector stores the presenter returned by
    // getGameDetailPresenter.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getGameDetailPresenter());
    return instance;
  }

  private GameItemPresenter injectGameItemPresenter(GameItemPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    GameItemPresenter_MembersInjector.injectGameService(instance, getGameService());
    return instance;
  }

  private GameItemFragment injectGameItemFragment(GameItemFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, getGameItemPresenter());
    return instance;
  }

  private MyItemPresenter injectMyItemPresenter(MyItemPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    // MyItemPresenter receives GameService through its own injector after the base fields shared
    // with the other presenters.
    MyItemPresenter_MembersInjector.injectGameService(instance, getGameService());
    return instance;
  }

  private MyItemFragment injectMyItemFragment(MyItemFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, getMyItemPresenter());
    return instance;
  }

  private MyJoinGamePresenter injectMyJoinGamePresenter(MyJoinGamePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    MyJoinGamePresenter_MembersInjector.injectGameService(instance, getGameService());
    return instance;
  }

  private MyJoinGameActivity injectMyJoinGameActivity(MyJoinGameActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMyJoinGamePresenter());
    return instance;
  }

  private PersonalCheckPresenter injectPersonalCheckPresenter(PersonalCheckPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    // Same three-step fill as the other GameService presenters; a null from activityComponent
    // stops it at the first or second line.
    PersonalCheckPresenter_MembersInjector.injectGameService(instance, getGameService());
    return instance;
  }

  private PersonalCheckActivity injectPersonalCheckActivity(PersonalCheckActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getPersonalCheckPresenter());
    return instance;
  }

  private GameOrgPresenter injectGameOrgPresenter(GameOrgPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    GameOrgPresenter_MembersInjector.injectGameService(instance, getGameService());
    return instance;
  }

  private GameOrgActivity injectGameOrgActivity(GameOrgActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getGameOrgPresenter());
    return instance;
  }

  private HistoryGamePresenter injectHistoryGamePresenter(HistoryGamePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    HistoryGamePresenter_MembersInjector.injectGameService(instance, getGameService());
    return instance;
  }

  private HistoryGameActivity injectHistoryGameActivity(HistoryGameActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getHistoryGamePresenter());
    return instance;
  }

  private GroupMemberSelectPresenter injectGroupMemberSelectPresenter(
      GroupMemberSelectPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    // GroupMemberSelectPresenter takes GameService like most presenters in this class.
    GroupMemberSelectPresenter_MembersInjector.injectGameService(instance, getGameService());
    return instance;
  }

  private GroupMemberSelectActivity injectGroupMemberSelectActivity(
      GroupMemberSelectActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getGroupMemberSelectPresenter());
    return instance;
  }

  private MyGameItemDetailPresenter injectMyGameItemDetailPresenter(
      MyGameItemDetailPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    MyGameItemDetailPresenter_MembersInjector.injectGameService(instance, getGameService());
    return instance;
  }

  private MyGameItemDetailActivity injectMyGameItemDetailActivity(
      MyGameItemDetailActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMyGameItemDetailPresenter());
    return instance;
  }

  private TicketBookingPresenter injectTicketBookingPresenter(TicketBookingPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    // TicketBookingPresenter's service comes from a fresh implementation chain, so it does not
    // share repository state with other screens.
    TicketBookingPresenter_MembersInjector.injectGameService(instance, getGameService());
    return instance;
  }

  private TicketBookingActivity injectTicketBookingActivity(TicketBookingActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getTicketBookingPresenter());
    return instance;
  }

  private MemberSignPresenter injectMemberSignPresenter(MemberSignPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    MemberSignPresenter_MembersInjector.injectGameService(instance, getGameService());
    return instance;
  }

  private MemberSignActivity injectMemberSignActivity(MemberSignActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMemberSignPresenter());
    return instance;
  }

  private RelevancyItemPresenter injectRelevancyItemPresenter(RelevancyItemPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    RelevancyItemPresenter_MembersInjector.injectGameService(instance, getGameService());
    return instance;
  }

  private RelevancyItemActivity injectRelevancyItemActivity(RelevancyItemActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getRelevancyItemPresenter());
    return instance;
  }

  /**
   * Gives the common implementation a new CommonRepository per call; it returns the same object it
   * received.
   */
  private CommonServiceImpl injectCommonServiceImpl(CommonServiceImpl instance) {
    CommonServiceImpl_MembersInjector.injectRepository(instance, new CommonRepository());
    return instance;
  }

  private UploadReportPresenter injectUploadReportPresenter(UploadReportPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    // CommonService instead of GameService: this presenter never touches the GameModule path.
    UploadReportPresenter_MembersInjector.injectCommonService(instance, getCommonService());
    return instance;
  }

  private UploadReportActivity injectUploadReportActivity(UploadReportActivity instance) {
    // Uses BaseTakePhotoActivity's injector, so the presenter lands in that base class's field
    // rather than BaseMvpActivity's.
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, getUploadReportPresenter());
    return instance;
  }

  private MatchExtraPresenter injectMatchExtraPresenter(MatchExtraPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    // MatchExtraPresenter also takes CommonService, built through commonModule.
    MatchExtraPresenter_MembersInjector.injectCommonService(instance, getCommonService());
    return instance;
  }

  private MatchExtraActivity injectMatchExtraActivity(MatchExtraActivity instance) {
    // Same take-photo base injector as UploadReportActivity.
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, getMatchExtraPresenter());
    return instance;
  }

  private MyBookingPresenter injectMyBookingPresenter(MyBookingPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    MyBookingPresenter_MembersInjector.injectGameService(instance, getGameService());
    return instance;
  }

  private MyBookingActivity injectMyBookingActivity(MyBookingActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMyBookingPresenter());
    return instance;
  }

  private GameSchedulePresenter injectGameSchedulePresenter(GameSchedulePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    // GameSchedulePresenter's GameService, later handed to CommonGameScheduleActivity.
    GameSchedulePresenter_MembersInjector.injectGameService(instance, getGameService());
    return instance;
  }

  private CommonGameScheduleActivity injectCommonGameScheduleActivity(
      CommonGameScheduleActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getGameSchedulePresenter());
    return instance;
  }

  private ScheduleProjectPresenter injectScheduleProjectPresenter(
      ScheduleProjectPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ScheduleProjectPresenter_MembersInjector.injectGameService(instance, getGameService());
    return instance;
  }

  private ScheduleProjectActivity injectScheduleProjectActivity(ScheduleProjectActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getScheduleProjectPresenter());
    return instance;
  }

  private FileDisplayPresenter injectFileDisplayPresenter(FileDisplayPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    // FileDisplayPresenter is filled with GameService rather than CommonService.
    FileDisplayPresenter_MembersInjector.injectGameService(instance, getGameService());
    return instance;
  }

  private FileDisplayActivity injectFileDisplayActivity(FileDisplayActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getFileDisplayPresenter());
    return instance;
  }

  private SportTypeDetailPresenter injectSportTypeDetailPresenter(
      SportTypeDetailPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    SportTypeDetailPresenter_MembersInjector.injectGameService(instance, getGameService());
    return instance;
  }

  private SportTypeDetailActivity injectSportTypeDetailActivity(SportTypeDetailActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getSportTypeDetailPresenter());
    return instance;
  }

  private GamePersonPresenter injectGamePersonPresenter(GamePersonPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    GamePersonPresenter_MembersInjector.injectGameService(instance, getGameService());
    return instance;
  }

  private GamePersonFragment injectGamePersonFragment(GamePersonFragment instance) {
    // GamePersonFragment gets its presenter through the base fragment injector, matching the other
    // fragments.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, getGamePersonPresenter());
    return instance;
  }

  private GameJudgePresenter injectGameJudgePresenter(GameJudgePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    GameJudgePresenter_MembersInjector.injectGameService(instance, getGameService());
    return instance;
  }

  private GameJudgeActivity injectGameJudgeActivity(GameJudgeActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getGameJudgePresenter());
    return instance;
  }

  private WorkPersonPresenter injectWorkPersonPresenter(WorkPersonPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    WorkPersonPresenter_MembersInjector.injectGameService(instance, getGameService());
    return instance;
  }

  private WorkPersonFragment injectWorkPersonFragment(WorkPersonFragment instance) {
    // WorkPersonFragment is set up the same way as the other fragments.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, getWorkPersonPresenter());
    return instance;
  }

  private MyJudgeGamePresenter injectMyJudgeGamePresenter(MyJudgeGamePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    // The final presenter fill; it keeps the same lifecycle, context, service order as the others.
    MyJudgeGamePresenter_MembersInjector.injectGameService(instance, getGameService());
    return instance;
  }

  private MyJudgeGameActivity injectMyJudgeGameActivity(MyJudgeGameActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMyJudgeGamePresenter());
    return instance;
  }

  /**
   * Collects the three inputs before construction; each setter returns this for chaining, and a
   * later call to the same setter replaces the earlier value.
   */
  public static final class Builder {
    private GameModule gameModule;

    private CommonModule commonModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    /**
     * Example: builder().activityComponent(ac).build() yields a component with new GameModule and
     * CommonModule defaults; builder().build() without ac throws instead.
     */
    public GameComponent build() {
      if (gameModule == null) {
        this.gameModule = new GameModule();
      }
      if (commonModule == null) {
        this.commonModule = new CommonModule();
      }
      // The ActivityComponent has no default because every presenter fill reads it, so a missing
      // one is rejected here instead of failing later at inject time.
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGameComponent(this);
    }

    public Builder gameModule(GameModule gameModule) {
      // A null argument throws NullPointerException right away; to use the default module, skip
      // this setter rather than passing null.
      this.gameModule = Preconditions.checkNotNull(gameModule);
      return this;
    }

    public Builder commonModule(CommonModule commonModule) {
      // Same null rejection as gameModule; leaving it unset lets build() create a default
      // CommonModule.
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // Rejects null here, so the only way to reach build() without a component is never calling
      // this setter, which build() then reports.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
