/*
 * Connects the circle feature's activities to their presenters through Dagger. An
 * ActivityComponent supplies the lifecycle provider and context. CommonModule and CircleModule
 * turn newly built CommonServiceImpl and CircleServiceImpl objects into the CommonService and
 * CircleService that presenters use. Each public inject call builds a new presenter, fills its
 * base fields and then its service fields, and stores it in the activity's presenter field.
 * Nothing is cached or scoped here: every injection creates its own presenter, services and
 * repositories. Obtain a component only through the Builder, which needs an ActivityComponent and
 * supplies default modules when none are given.
 */
package com.ixbetra.gofly.circle.di.component;

import com.ixbetra.basiclib.di.component.ActivityComponent;
import com.ixbetra.basiclib.presenter.BasePresenter_MembersInjector;
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity_MembersInjector;
import com.ixbetra.basiclib.ui.activity.BaseTakePhotoActivity_MembersInjector;
import com.ixbetra.componentservice.apiservice.CommonService;
import com.ixbetra.componentservice.apiservice.impl.CommonServiceImpl;
import com.ixbetra.componentservice.apiservice.impl.CommonServiceImpl_Factory;
import com.ixbetra.componentservice.apiservice.impl.CommonServiceImpl_MembersInjector;
import com.ixbetra.componentservice.data.repository.CommonRepository;
import com.ixbetra.componentservice.di.module.CommonModule;
import com.ixbetra.componentservice.di.module.CommonModule_ProvideCommonServiceFactory;
import com.ixbetra.gofly.circle.data.repository.CircleRepository;
import com.ixbetra.gofly.circle.di.module.CircleModule;
import com.ixbetra.gofly.circle.di.module.CircleModule_ProvideCircleServiceFactory;
import com.ixbetra.gofly.circle.presenter.ContactsPresenter;
import com.ixbetra.gofly.circle.presenter.ContactsPresenter_Factory;
import com.ixbetra.gofly.circle.presenter.ContactsPresenter_MembersInjector;
import com.ixbetra.gofly.circle.presenter.CreateGroupPresenter;
import com.ixbetra.gofly.circle.presenter.CreateGroupPresenter_Factory;
import com.ixbetra.gofly.circle.presenter.CreateGroupPresenter_MembersInjector;
import com.ixbetra.gofly.circle.presenter.EditDescPresenter;
import com.ixbetra.gofly.circle.presenter.EditDescPresenter_Factory;
import com.ixbetra.gofly.circle.presenter.EditDescPresenter_MembersInjector;
import com.ixbetra.gofly.circle.presenter.EditHomePresenter;
import com.ixbetra.gofly.circle.presenter.EditHomePresenter_Factory;
import com.ixbetra.gofly.circle.presenter.EditHomePresenter_MembersInjector;
import com.ixbetra.gofly.circle.presenter.EditNickNamePresenter;
import com.ixbetra.gofly.circle.presenter.EditNickNamePresenter_Factory;
import com.ixbetra.gofly.circle.presenter.EditNickNamePresenter_MembersInjector;
import com.ixbetra.gofly.circle.presenter.FlyCirclePresenter;
import com.ixbetra.gofly.circle.presenter.FlyCirclePresenter_Factory;
import com.ixbetra.gofly.circle.presenter.FlyCirclePresenter_MembersInjector;
import com.ixbetra.gofly.circle.presenter.FriendApplyPresenter;
import com.ixbetra.gofly.circle.presenter.FriendApplyPresenter_Factory;
import com.ixbetra.gofly.circle.presenter.FriendApplyPresenter_MembersInjector;
import com.ixbetra.gofly.circle.presenter.FriendVerifyPresenter;
import com.ixbetra.gofly.circle.presenter.FriendVerifyPresenter_Factory;
import com.ixbetra.gofly.circle.presenter.FriendVerifyPresenter_MembersInjector;
import com.ixbetra.gofly.circle.presenter.GroupDetailPresenter;
import com.ixbetra.gofly.circle.presenter.GroupDetailPresenter_Factory;
import com.ixbetra.gofly.circle.presenter.GroupDetailPresenter_MembersInjector;
import com.ixbetra.gofly.circle.presenter.MyGroupListPresenter;
import com.ixbetra.gofly.circle.presenter.MyGroupListPresenter_Factory;
import com.ixbetra.gofly.circle.presenter.MyGroupListPresenter_MembersInjector;
import com.ixbetra.gofly.circle.presenter.MyHomePresenter;
import com.ixbetra.gofly.circle.presenter.MyHomePresenter_Factory;
import com.ixbetra.gofly.circle.presenter.MyHomePresenter_MembersInjector;
import com.ixbetra.gofly.circle.presenter.SelectFriendsPresenter;
import com.ixbetra.gofly.circle.presenter.SelectFriendsPresenter_Factory;
import com.ixbetra.gofly.circle.presenter.SelectFriendsPresenter_MembersInjector;
import com.ixbetra.gofly.circle.presenter.ShareGroupPresenter;
import com.ixbetra.gofly.circle.presenter.ShareGroupPresenter_Factory;
import com.ixbetra.gofly.circle.presenter.ShareGroupPresenter_MembersInjector;
import com.ixbetra.gofly.circle.presenter.UpdateGroupNamePresenter;
import com.ixbetra.gofly.circle.presenter.UpdateGroupNamePresenter_Factory;
import com.ixbetra.gofly.circle.presenter.UpdateGroupNamePresenter_MembersInjector;
import com.ixbetra.gofly.circle.presenter.UpdateGroupNoticePresenter;
import com.ixbetra.gofly.circle.presenter.UpdateGroupNoticePresenter_Factory;
import com.ixbetra.gofly.circle.presenter.UpdateGroupNoticePresenter_MembersInjector;
import com.ixbetra.gofly.circle.presenter.UpdateMyGroupNickNamePresenter;
import com.ixbetra.gofly.circle.presenter.UpdateMyGroupNickNamePresenter_Factory;
import com.ixbetra.gofly.circle.presenter.UpdateMyGroupNickNamePresenter_MembersInjector;
import com.ixbetra.gofly.circle.presenter.UserApplyPresenter;
import com.ixbetra.gofly.circle.presenter.UserApplyPresenter_Factory;
import com.ixbetra.gofly.circle.presenter.UserApplyPresenter_MembersInjector;
import com.ixbetra.gofly.circle.presenter.UserHomePresenter;
import com.ixbetra.gofly.circle.presenter.UserHomePresenter_Factory;
import com.ixbetra.gofly.circle.presenter.UserHomePresenter_MembersInjector;
import com.ixbetra.gofly.circle.service.CircleService;
import com.ixbetra.gofly.circle.service.impl.CircleServiceImpl;
import com.ixbetra.gofly.circle.service.impl.CircleServiceImpl_Factory;
import com.ixbetra.gofly.circle.service.impl.CircleServiceImpl_MembersInjector;
import com.ixbetra.gofly.circle.ui.activity.ContactsActivity;
import com.ixbetra.gofly.circle.ui.activity.ConversationActivity;
import com.ixbetra.gofly.circle.ui.activity.CreateGroupActivity;
import com.ixbetra.gofly.circle.ui.activity.EditDescActivity;
import com.ixbetra.gofly.circle.ui.activity.EditHomeActivity;
import com.ixbetra.gofly.circle.ui.activity.EditNickNameActivity;
import com.ixbetra.gofly.circle.ui.activity.FlyCircleActivity;
import com.ixbetra.gofly.circle.ui.activity.FriendApplyActivity;
import com.ixbetra.gofly.circle.ui.activity.FriendVerifyActivity;
import com.ixbetra.gofly.circle.ui.activity.GroupDetailActivity;
import com.ixbetra.gofly.circle.ui.activity.MyGroupListActivity;
import com.ixbetra.gofly.circle.ui.activity.MyHomeActivity;
import com.ixbetra.gofly.circle.ui.activity.SelectFriendsActivity;
import com.ixbetra.gofly.circle.ui.activity.UpdateGroupNameActivity;
import com.ixbetra.gofly.circle.ui.activity.UpdateGroupNoticeActivity;
import com.ixbetra.gofly.circle.ui.activity.UpdateMyGroupNickNameActivity;
import com.ixbetra.gofly.circle.ui.activity.UserApplyActivity;
import com.ixbetra.gofly.circle.ui.activity.UserHomeActivity;

import dagger.internal.Preconditions;

/**
 * Keeps the three inputs taken from the Builder and has one public inject overload per activity.
 * Every other member is a private helper that builds objects on demand at injection time, so the
 * component holds no presenter or service between calls.
 */
public final class DaggerCircleComponent implements CircleComponent {
  /**
   * Every presenter's lifecycleProvider() and context() come from here. They are read each time a
   * presenter is built, not when the component is created, so a null from either method shows up
   * only at the first inject call.
   */
  private ActivityComponent activityComponent;

  /**
   * Given to CommonModule's provider method together with a new CommonServiceImpl. Never null
   * here, because build puts a default CommonModule in place when the caller set none.
   */
  private CommonModule commonModule;

  /**
   * Given to CircleModule's provider method together with a new CircleServiceImpl. Like
   * commonModule, build fills it with a default instance when the caller set none.
   */
  private CircleModule circleModule;

  /**
   * Reachable only through Builder.build, which has already made sure the ActivityComponent is
   * present and both modules are non-null.
   */
  private DaggerCircleComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point. Callers chain activityComponent, which is required, and the optional module
   * setters, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructs a CommonServiceImpl and sets a new CommonRepository on it. Each call returns a new
   * pair, so no two presenters, and no two injections of the same activity, share a service or
   * repository.
   */
  private CommonServiceImpl getCommonServiceImpl() {
    return injectCommonServiceImpl(CommonServiceImpl_Factory.newCommonServiceImpl());
  }

  /**
   * The module receives the ready impl and decides which CommonService to hand back. Whatever it
   * returns goes straight into a presenter's field.
   */
  private CommonService getCommonService() {
    return CommonModule_ProvideCommonServiceFactory.proxyProvideCommonService(commonModule, getCommonServiceImpl());
  }

  /**
   * Same pattern as getCommonServiceImpl: a new CircleServiceImpl whose repository is a new
   * CircleRepository, created again on every call.
   */
  private CircleServiceImpl getCircleServiceImpl() {
    return injectCircleServiceImpl(CircleServiceImpl_Factory.newCircleServiceImpl());
  }

  /**
   * CircleModule maps the impl to the CircleService interface. It is called once per presenter
   * build, so each presenter gets its own service chain.
   */
  private CircleService getCircleService() {
    return CircleModule_ProvideCircleServiceFactory.proxyProvideCircleService(circleModule, getCircleServiceImpl());
  }

  /**
   * Each get*Presenter method pairs the factory's no-argument constructor with the matching
   * inject*Presenter method below. The returned presenter therefore already has its lifecycle
   * provider, context and services set.
   */
  private GroupDetailPresenter getGroupDetailPresenter() {
    return injectGroupDetailPresenter(GroupDetailPresenter_Factory.newGroupDetailPresenter());
  }

  private CreateGroupPresenter getCreateGroupPresenter() {
    return injectCreateGroupPresenter(CreateGroupPresenter_Factory.newCreateGroupPresenter());
  }

  private UpdateGroupNoticePresenter getUpdateGroupNoticePresenter() {
    return injectUpdateGroupNoticePresenter(UpdateGroupNoticePresenter_Factory.newUpdateGroupNoticePresenter());
  }

  private UpdateGroupNamePresenter getUpdateGroupNamePresenter() {
    return injectUpdateGroupNamePresenter(UpdateGroupNamePresenter_Factory.newUpdateGroupNamePresenter());
  }

  private FlyCirclePresenter getFlyCirclePresenter() {
    return injectFlyCirclePresenter(FlyCirclePresenter_Factory.newFlyCirclePresenter());
  }

  private UserApplyPresenter getUserApplyPresenter() {
    return injectUserApplyPresenter(UserApplyPresenter_Factory.newUserApplyPresenter());
  }

  private SelectFriendsPresenter getSelectFriendsPresenter() {
    return injectSelectFriendsPresenter(SelectFriendsPresenter_Factory.newSelectFriendsPresenter());
  }

  private MyHomePresenter getMyHomePresenter() {
    return injectMyHomePresenter(MyHomePresenter_Factory.newMyHomePresenter());
  }

  private EditNickNamePresenter getEditNickNamePresenter() {
    return injectEditNickNamePresenter(EditNickNamePresenter_Factory.newEditNickNamePresenter());
  }

  private EditDescPresenter getEditDescPresenter() {
    return injectEditDescPresenter(EditDescPresenter_Factory.newEditDescPresenter());
  }

  private UserHomePresenter getUserHomePresenter() {
    return injectUserHomePresenter(UserHomePresenter_Factory.newUserHomePresenter());
  }

  private UpdateMyGroupNickNamePresenter getUpdateMyGroupNickNamePresenter() {
    return injectUpdateMyGroupNickNamePresenter(UpdateMyGroupNickNamePresenter_Factory.newUpdateMyGroupNickNamePresenter());
  }

  private EditHomePresenter getEditHomePresenter() {
    return injectEditHomePresenter(EditHomePresenter_Factory.newEditHomePresenter());
  }

  private ContactsPresenter getContactsPresenter() {
    return injectContactsPresenter(ContactsPresenter_Factory.newContactsPresenter());
  }

  private MyGroupListPresenter getMyGroupListPresenter() {
    return injectMyGroupListPresenter(MyGroupListPresenter_Factory.newMyGroupListPresenter());
  }

  /**
   * Used only for ConversationActivity. No activity named after ShareGroup takes part in this
   * component.
   */
  private ShareGroupPresenter getShareGroupPresenter() {
    return injectShareGroupPresenter(ShareGroupPresenter_Factory.newShareGroupPresenter());
  }

  private FriendApplyPresenter getFriendApplyPresenter() {
    return injectFriendApplyPresenter(FriendApplyPresenter_Factory.newFriendApplyPresenter());
  }

  private FriendVerifyPresenter getFriendVerifyPresenter() {
    return injectFriendVerifyPresenter(FriendVerifyPresenter_Factory.newFriendVerifyPresenter());
  }

  /**
   * Copies references only and builds no module or service, so problems in the ActivityComponent
   * surface later, at the first inject call.
   */
  private void initialize(final Builder builder) {
    this.activityComponent = builder.activityComponent;
    this.commonModule = builder.commonModule;
    this.circleModule = builder.circleModule;
  }

  /**
   * Each inject overload delegates to a private inject*Activity method. Java picks the overload
   * from the argument's declared type, so callers must pass the concrete activity type for the
   * matching presenter to be chosen.
   */
  @Override
  public void inject(GroupDetailActivity groupDetailActivity) {
    injectGroupDetailActivity(groupDetailActivity);
  }

  @Override
  public void inject(CreateGroupActivity createGroupActivity) {
    injectCreateGroupActivity(createGroupActivity);
  }

  @Override
  public void inject(UpdateGroupNoticeActivity updateGroupNoticeActivity) {
    injectUpdateGroupNoticeActivity(updateGroupNoticeActivity);
  }

  @Override
  public void inject(UpdateGroupNameActivity updateGroupNameActivity) {
    injectUpdateGroupNameActivity(updateGroupNameActivity);
  }

  @Override
  public void inject(FlyCircleActivity flyCircleActivity) {
    injectFlyCircleActivity(flyCircleActivity);
  }

  @Override
  public void inject(UserApplyActivity userApplyActivity) {
    injectUserApplyActivity(userApplyActivity);
  }

  @Override
  public void inject(SelectFriendsActivity selectFriendsActivity) {
    injectSelectFriendsActivity(selectFriendsActivity);
  }

  @Override
  public void inject(MyHomeActivity myHomeActivity) {
    injectMyHomeActivity(myHomeActivity);
  }

  @Override
  public void inject(EditNickNameActivity editNickNameActivity) {
    injectEditNickNameActivity(editNickNameActivity);
  }

  @Override
  public void inject(EditDescActivity editDescActivity) {
    injectEditDescActivity(editDescActivity);
  }

  @Override
  public void inject(UserHomeActivity userHomeActivity) {
    injectUserHomeActivity(userHomeActivity);
  }

  @Override
  public void inject(UpdateMyGroupNickNameActivity updateMyGroupNickNameActivity) {
    injectUpdateMyGroupNickNameActivity(updateMyGroupNickNameActivity);
  }

  @Override
  public void inject(EditHomeActivity editHomeActivity) {
    injectEditHomeActivity(editHomeActivity);
  }

  @Override
  public void inject(ContactsActivity contactsActivity) {
    injectContactsActivity(contactsActivity);
  }

  @Override
  public void inject(MyGroupListActivity myGroupListActivity) {
    injectMyGroupListActivity(myGroupListActivity);
  }

  /**
   * ConversationActivity is the one activity whose presenter does not share its name: it is given
   * a ShareGroupPresenter, built by getShareGroupPresenter.
   */
  @Override
  public void inject(ConversationActivity conversationActivity) {
    injectConversationActivity(conversationActivity);
  }

  @Override
  public void inject(FriendApplyActivity friendApplyActivity) {
    injectFriendApplyActivity(friendApplyActivity);
  }

  /**
   * Last overload. The component covers 18 activities in all, and each one gets a newly built
   * presenter every time it is injected.
   */
  @Override
  public void inject(FriendVerifyActivity friendVerifyActivity) {
    injectFriendVerifyActivity(friendVerifyActivity);
  }

  /**
   * Sets the repository after the no-argument constructor has returned, so code in
   * CommonServiceImpl's constructor cannot yet see it.
   */
  private CommonServiceImpl injectCommonServiceImpl(CommonServiceImpl instance) {
    CommonServiceImpl_MembersInjector.injectRepository(instance, new CommonRepository());
    return instance;
  }

  /**
   * Same post-construction injection for the circle service. A new CircleRepository per call keeps
   * each service's repository separate.
   */
  private CircleServiceImpl injectCircleServiceImpl(CircleServiceImpl instance) {
    CircleServiceImpl_MembersInjector.injectRepository(instance, new CircleRepository());
    return instance;
  }

  /**
   * Base fields come first. If the ActivityComponent returns null for lifecycleProvider or
   * context, checkNotNull throws NullPointerException with the given message before any service is
   * built. This presenter then receives both a CommonService and a CircleService, each built newly
   * through its module.
   */
  private GroupDetailPresenter injectGroupDetailPresenter(GroupDetailPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    GroupDetailPresenter_MembersInjector.injectCommonService(instance, getCommonService());
    GroupDetailPresenter_MembersInjector.injectCircleService(instance, getCircleService());
    return instance;
  }

  /**
   * Goes through the BaseTakePhotoActivity injector instead of the BaseMvpActivity one. The four
   * activities that do so (GroupDetail, CreateGroup, MyHome, EditHome) are exactly those whose
   * presenters also receive a CommonService.
   */
  private GroupDetailActivity injectGroupDetailActivity(GroupDetailActivity instance) {
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, getGroupDetailPresenter());
    return instance;
  }

  /**
   * Same shape as injectGroupDetailPresenter: base fields from the ActivityComponent, then
   * CommonService, then CircleService.
   */
  private CreateGroupPresenter injectCreateGroupPresenter(CreateGroupPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    CreateGroupPresenter_MembersInjector.injectCommonService(instance, getCommonService());
    CreateGroupPresenter_MembersInjector.injectCircleService(instance, getCircleService());
    return instance;
  }

  private CreateGroupActivity injectCreateGroupActivity(CreateGroupActivity instance) {
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, getCreateGroupPresenter());
    return instance;
  }

  /**
   * Presenters behind BaseMvpActivity screens follow this shape: the two base fields, then only a
   * CircleService. No CommonService or CommonRepository is built for them.
   */
  private UpdateGroupNoticePresenter injectUpdateGroupNoticePresenter(
      UpdateGroupNoticePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    UpdateGroupNoticePresenter_MembersInjector.injectCircleService(instance, getCircleService());
    return instance;
  }

  private UpdateGroupNoticeActivity injectUpdateGroupNoticeActivity(
      UpdateGroupNoticeActivity instance) {
    // The activity's presenter field is set only here, so the activity may use its presenter only
    // after inject has run on it.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getUpdateGroupNoticePresenter());
    return instance;
  }

  private UpdateGroupNamePresenter injectUpdateGroupNamePresenter(
      UpdateGroupNamePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    UpdateGroupNamePresenter_MembersInjector.injectCircleService(instance, getCircleService());
    return instance;
  }

  private UpdateGroupNameActivity injectUpdateGroupNameActivity(UpdateGroupNameActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getUpdateGroupNamePresenter());
    return instance;
  }

  /**
   * Like the other CircleService-only presenters, this one gets its own CircleServiceImpl and
   * CircleRepository. State held in the repository is not visible to other screens' presenters
   * through this component.
   */
  private FlyCirclePresenter injectFlyCirclePresenter(FlyCirclePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    FlyCirclePresenter_MembersInjector.injectCircleService(instance, getCircleService());
    return instance;
  }

  private FlyCircleActivity injectFlyCircleActivity(FlyCircleActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getFlyCirclePresenter());
    return instance;
  }

  private UserApplyPresenter injectUserApplyPresenter(UserApplyPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    UserApplyPresenter_MembersInjector.injectCircleService(instance, getCircleService());
    return instance;
  }

  private UserApplyActivity injectUserApplyActivity(UserApplyActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getUserApplyPresenter());
    return instance;
  }

  private SelectFriendsPresenter injectSelectFriendsPresenter(SelectFriendsPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    SelectFriendsPresenter_MembersInjector.injectCircleService(instance, getCircleService());
    return instance;
  }

  private SelectFriendsActivity injectSelectFriendsActivity(SelectFriendsActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getSelectFriendsPresenter());
    return instance;
  }

  /**
   * Gets the same two services as GroupDetailPresenter, but CircleService is set before
   * CommonService. Each is built independently with its own impl and repository, so the order
   * shares nothing and changes no result.
   */
  private MyHomePresenter injectMyHomePresenter(MyHomePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    MyHomePresenter_MembersInjector.injectCircleService(instance, getCircleService());
    MyHomePresenter_MembersInjector.injectCommonService(instance, getCommonService());
    return instance;
  }

  /**
   * Photo-capable activity, hence the BaseTakePhotoActivity injector, matching the CommonService
   * this presenter receives.
   */
  private MyHomeActivity injectMyHomeActivity(MyHomeActivity instance) {
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, getMyHomePresenter());
    return instance;
  }

  private EditNickNamePresenter injectEditNickNamePresenter(EditNickNamePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    EditNickNamePresenter_MembersInjector.injectCircleService(instance, getCircleService());
    return instance;
  }

  private EditNickNameActivity injectEditNickNameActivity(EditNickNameActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getEditNickNamePresenter());
    return instance;
  }

  private EditDescPresenter injectEditDescPresenter(EditDescPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    EditDescPresenter_MembersInjector.injectCircleService(instance, getCircleService());
    return instance;
  }

  private EditDescActivity injectEditDescActivity(EditDescActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getEditDescPresenter());
    return instance;
  }

  private UserHomePresenter injectUserHomePresenter(UserHomePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    UserHomePresenter_MembersInjector.injectCircleService(instance, getCircleService());
    return instance;
  }

  private UserHomeActivity injectUserHomeActivity(UserHomeActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getUserHomePresenter());
    return instance;
  }

  private UpdateMyGroupNickNamePresenter injectUpdateMyGroupNickNamePresenter(
      UpdateMyGroupNickNamePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    UpdateMyGroupNickNamePresenter_MembersInjector.injectCircleService(instance, getCircleService());
    return instance;
  }

  private UpdateMyGroupNickNameActivity injectUpdateMyGroupNickNameActivity(
      UpdateMyGroupNickNameActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getUpdateMyGroupNickNamePresenter());
    return instance;
  }

  /**
   * CommonService first, then CircleService, as in injectGroupDetailPresenter and
   * injectCreateGroupPresenter.
   */
  private EditHomePresenter injectEditHomePresenter(EditHomePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    EditHomePresenter_MembersInjector.injectCommonService(instance, getCommonService());
    EditHomePresenter_MembersInjector.injectCircleService(instance, getCircleService());
    return instance;
  }

  /**
   * The fourth and last activity that uses the BaseTakePhotoActivity injector.
   */
  private EditHomeActivity injectEditHomeActivity(EditHomeActivity instance) {
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, getEditHomePresenter());
    return instance;
  }

  private ContactsPresenter injectContactsPresenter(ContactsPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ContactsPresenter_MembersInjector.injectCircleService(instance, getCircleService());
    return instance;
  }

  private ContactsActivity injectContactsActivity(ContactsActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getContactsPresenter());
    return instance;
  }

  private MyGroupListPresenter injectMyGroupListPresenter(MyGroupListPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    MyGroupListPresenter_MembersInjector.injectCircleService(instance, getCircleService());
    return instance;
  }

  private MyGroupListActivity injectMyGroupListActivity(MyGroupListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMyGroupListPresenter());
    return instance;
  }

  /**
   * Built like the other CircleService-only presenters. Its only consumer is
   * injectConversationActivity.
   */
  private ShareGroupPresenter injectShareGroupPresenter(ShareGroupPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ShareGroupPresenter_MembersInjector.injectCircleService(instance, getCircleService());
    return instance;
  }

  /**
   * ConversationActivity goes through the BaseMvpActivity injector but receives a
   * ShareGroupPresenter. The presenter type must be one that the activity's presenter field
   * accepts.
   */
  private ConversationActivity injectConversationActivity(ConversationActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getShareGroupPresenter());
    return instance;
  }

  private FriendApplyPresenter injectFriendApplyPresenter(FriendApplyPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    FriendApplyPresenter_MembersInjector.injectCircleService(instance, getCircleService());
    return instance;
  }

  private FriendApplyActivity injectFriendApplyActivity(FriendApplyActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getFriendApplyPresenter());
    return instance;
  }

  /**
   * Last presenter recipe. The base-field checks repeat in every recipe, so any ActivityComponent
   * change affects all 18 presenters alike.
   */
  private FriendVerifyPresenter injectFriendVerifyPresenter(FriendVerifyPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    FriendVerifyPresenter_MembersInjector.injectCircleService(instance, getCircleService());
    return instance;
  }

  private FriendVerifyActivity injectFriendVerifyActivity(FriendVerifyActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getFriendVerifyPresenter());
    return instance;
  }

  /**
   * Collects the inputs for a single component. Every setter rejects null at once, so a missing
   * value can reach build only as a field that was never set.
   */
  public static final class Builder {
    /**
     * Required. build throws IllegalStateException while this is unset.
     */
    private ActivityComponent activityComponent;

    /**
     * Optional. When unset, build creates a default CommonModule.
     */
    private CommonModule commonModule;

    /**
     * Optional. When unset, build creates a default CircleModule.
     */
    private CircleModule circleModule;

    /**
     * Private, so instances come only from DaggerCircleComponent.builder().
     */
    private Builder() {
    }

    /**
     * Fills in missing modules, then checks the ActivityComponent. For example,
     * builder().activityComponent(ac).build() gives a component with a new CommonModule and
     * CircleModule, while builder().build() throws IllegalStateException whose message is
     * ActivityComponent's canonical class name followed by " must be set".
     */
    public CircleComponent build() {
      if (commonModule == null) {
        this.commonModule = new CommonModule();
      }
      if (circleModule == null) {
        this.circleModule = new CircleModule();
      }
      // Checked after the defaults are assigned, so a failed build still leaves default modules in
      // this builder. Setting the ActivityComponent and calling build again succeeds and reuses
      // those modules.
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself. initialize copies its three references, so later setter calls
      // on this builder do not change the component already built.
      return new DaggerCircleComponent(this);
    }

    /**
     * Replaces the default CircleModule. Preconditions.checkNotNull throws NullPointerException on
     * null, so a null never reaches build. Returns this for chaining.
     */
    public Builder circleModule(CircleModule circleModule) {
      this.circleModule = Preconditions.checkNotNull(circleModule);
      return this;
    }

    /**
     * Replaces the default CommonModule, with the same null rejection. Returns this so calls can
     * be chained.
     */
    public Builder commonModule(CommonModule commonModule) {
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    /**
     * Must be called before build. Null is rejected here with NullPointerException, unlike the
     * IllegalStateException build throws when this is never called.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
