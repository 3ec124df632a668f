/*
 * Creates the presenters behind the user-section screens and fragments and places each one on its
 * screen. A caller gets a Builder, must set an ActivityComponent, may set a UserModule and a
 * CommonModule, and calls build. Each public inject method then calls a private get method, which
 * asks a factory for a presenter and passes it to a private inject method that fills the base
 * presenter members and a service. The finished presenter is set on the screen through a
 * base-class members injector. This class caches no presenter or service, so the only objects
 * shared across screens are the three held in fields.
 */
package com.ixbetra.gofly.user.di.component;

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
import com.ixbetra.gofly.user.data.respository.UserRepository;
import com.ixbetra.gofly.user.di.module.UserModule;
import com.ixbetra.gofly.user.di.module.UserModule_ProvideUserServiceFactory;
import com.ixbetra.gofly.user.presenter.ApplyMemberPresenter;
import com.ixbetra.gofly.user.presenter.ApplyMemberPresenter_Factory;
import com.ixbetra.gofly.user.presenter.ApplyMemberPresenter_MembersInjector;
import com.ixbetra.gofly.user.presenter.AuthPresenter;
import com.ixbetra.gofly.user.presenter.AuthPresenter_Factory;
import com.ixbetra.gofly.user.presenter.AuthPresenter_MembersInjector;
import com.ixbetra.gofly.user.presenter.BindPhonePresenter;
import com.ixbetra.gofly.user.presenter.BindPhonePresenter_Factory;
import com.ixbetra.gofly.user.presenter.BindPhonePresenter_MembersInjector;
import com.ixbetra.gofly.user.presenter.ChargeGamePresenter;
import com.ixbetra.gofly.user.presenter.ChargeGamePresenter_Factory;
import com.ixbetra.gofly.user.presenter.ChargeGamePresenter_MembersInjector;
import com.ixbetra.gofly.user.presenter.CountryPresenter;
import com.ixbetra.gofly.user.presenter.CountryPresenter_Factory;
import com.ixbetra.gofly.user.presenter.CountryPresenter_MembersInjector;
import com.ixbetra.gofly.user.presenter.ExamListPresenter;
import com.ixbetra.gofly.user.presenter.ExamListPresenter_Factory;
import com.ixbetra.gofly.user.presenter.ExamListPresenter_MembersInjector;
import com.ixbetra.gofly.user.presenter.ExtensionInfoPresenter;
import com.ixbetra.gofly.user.presenter.ExtensionInfoPresenter_Factory;
import com.ixbetra.gofly.user.presenter.ExtensionInfoPresenter_MembersInjector;
import com.ixbetra.gofly.user.presenter.ExtensionPresenter;
import com.ixbetra.gofly.user.presenter.ExtensionPresenter_Factory;
import com.ixbetra.gofly.user.presenter.ExtensionPresenter_MembersInjector;
import com.ixbetra.gofly.user.presenter.ForgetPwdPresenter;
import com.ixbetra.gofly.user.presenter.ForgetPwdPresenter_Factory;
import com.ixbetra.gofly.user.presenter.ForgetPwdPresenter_MembersInjector;
import com.ixbetra.gofly.user.presenter.LocalIsocPresenter;
import com.ixbetra.gofly.user.presenter.LocalIsocPresenter_Factory;
import com.ixbetra.gofly.user.presenter.LocalIsocPresenter_MembersInjector;
import com.ixbetra.gofly.user.presenter.LoginPresenter;
import com.ixbetra.gofly.user.presenter.LoginPresenter_Factory;
import com.ixbetra.gofly.user.presenter.LoginPresenter_MembersInjector;
import com.ixbetra.gofly.user.presenter.MemberCardPresenter;
import com.ixbetra.gofly.user.presenter.MemberCardPresenter_Factory;
import com.ixbetra.gofly.user.presenter.MemberCardPresenter_MembersInjector;
import com.ixbetra.gofly.user.presenter.MemberCardTypePresenter;
import com.ixbetra.gofly.user.presenter.MemberCardTypePresenter_Factory;
import com.ixbetra.gofly.user.presenter.MemberCardTypePresenter_MembersInjector;
import com.ixbetra.gofly.user.presenter.MemberInfoDetailPresenter;
import com.ixbetra.gofly.user.presenter.MemberInfoDetailPresenter_Factory;
import com.ixbetra.gofly.user.presenter.MemberInfoDetailPresenter_MembersInjector;
import com.ixbetra.gofly.user.presenter.MemberInfoPresenter;
import com.ixbetra.gofly.user.presenter.MemberInfoPresenter_Factory;
import com.ixbetra.gofly.user.presenter.MemberInfoPresenter_MembersInjector;
import com.ixbetra.gofly.user.presenter.MemberManagerPresenter;
import com.ixbetra.gofly.user.presenter.MemberManagerPresenter_Factory;
import com.ixbetra.gofly.user.presenter.MemberManagerPresenter_MembersInjector;
import com.ixbetra.gofly.user.presenter.MemberPresenter;
import com.ixbetra.gofly.user.presenter.MemberPresenter_Factory;
import com.ixbetra.gofly.user.presenter.MemberPresenter_MembersInjector;
import com.ixbetra.gofly.user.presenter.MemberQrCodePresenter;
import com.ixbetra.gofly.user.presenter.MemberQrCodePresenter_Factory;
import com.ixbetra.gofly.user.presenter.MemberQrCodePresenter_MembersInjector;
import com.ixbetra.gofly.user.presenter.MemberSportTypePresenter;
import com.ixbetra.gofly.user.presenter.MemberSportTypePresenter_Factory;
import com.ixbetra.gofly.user.presenter.MemberSportTypePresenter_MembersInjector;
import com.ixbetra.gofly.user.presenter.ModifyPhonePresenter;
import com.ixbetra.gofly.user.presenter.ModifyPhonePresenter_Factory;
import com.ixbetra.gofly.user.presenter.ModifyPhonePresenter_MembersInjector;
import com.ixbetra.gofly.user.presenter.ModifyPwdPresenter;
import com.ixbetra.gofly.user.presenter.ModifyPwdPresenter_Factory;
import com.ixbetra.gofly.user.presenter.ModifyPwdPresenter_MembersInjector;
import com.ixbetra.gofly.user.presenter.MyTeamPresenter;
import com.ixbetra.gofly.user.presenter.MyTeamPresenter_Factory;
import com.ixbetra.gofly.user.presenter.MyTeamPresenter_MembersInjector;
import com.ixbetra.gofly.user.presenter.PayApplyPresenter;
import com.ixbetra.gofly.user.presenter.PayApplyPresenter_Factory;
import com.ixbetra.gofly.user.presenter.PayApplyPresenter_MembersInjector;
import com.ixbetra.gofly.user.presenter.PhotoPresenter;
import com.ixbetra.gofly.user.presenter.PhotoPresenter_Factory;
import com.ixbetra.gofly.user.presenter.PhotoPresenter_MembersInjector;
import com.ixbetra.gofly.user.presenter.ProjectPresenter;
import com.ixbetra.gofly.user.presenter.ProjectPresenter_Factory;
import com.ixbetra.gofly.user.presenter.ProjectPresenter_MembersInjector;
import com.ixbetra.gofly.user.presenter.RegisterPresenter;
import com.ixbetra.gofly.user.presenter.RegisterPresenter_Factory;
import com.ixbetra.gofly.user.presenter.RegisterPresenter_MembersInjector;
import com.ixbetra.gofly.user.presenter.SettingPresenter;
import com.ixbetra.gofly.user.presenter.SettingPresenter_Factory;
import com.ixbetra.gofly.user.presenter.SettingPresenter_MembersInjector;
import com.ixbetra.gofly.user.presenter.SignUpInfoPresenter;
import com.ixbetra.gofly.user.presenter.SignUpInfoPresenter_Factory;
import com.ixbetra.gofly.user.presenter.SignUpInfoPresenter_MembersInjector;
import com.ixbetra.gofly.user.presenter.SmsLoginPresenter;
import com.ixbetra.gofly.user.presenter.SmsLoginPresenter_Factory;
import com.ixbetra.gofly.user.presenter.SmsLoginPresenter_MembersInjector;
import com.ixbetra.gofly.user.presenter.SportTypePresenter;
import com.ixbetra.gofly.user.presenter.SportTypePresenter_Factory;
import com.ixbetra.gofly.user.presenter.SportTypePresenter_MembersInjector;
import com.ixbetra.gofly.user.presenter.TeamInfoPresenter;
import com.ixbetra.gofly.user.presenter.TeamInfoPresenter_Factory;
import com.ixbetra.gofly.user.presenter.TeamInfoPresenter_MembersInjector;
import com.ixbetra.gofly.user.presenter.UserPresenter;
import com.ixbetra.gofly.user.presenter.UserPresenter_Factory;
import com.ixbetra.gofly.user.presenter.UserPresenter_MembersInjector;
import com.ixbetra.gofly.user.service.UserService;
import com.ixbetra.gofly.user.service.impl.UserServiceImpl;
import com.ixbetra.gofly.user.service.impl.UserServiceImpl_Factory;
import com.ixbetra.gofly.user.service.impl.UserServiceImpl_MembersInjector;
import com.ixbetra.gofly.user.ui.activity.ApplyMemberActivity;
import com.ixbetra.gofly.user.ui.activity.AuthActivity;
import com.ixbetra.gofly.user.ui.activity.BindPhoneActivity;
import com.ixbetra.gofly.user.ui.activity.CardPhotoActivity;
import com.ixbetra.gofly.user.ui.activity.ChargeGameActivity;
import com.ixbetra.gofly.user.ui.activity.CountryActivity;
import com.ixbetra.gofly.user.ui.activity.ExamListActivity;
import com.ixbetra.gofly.user.ui.activity.ExtensionInfoActivity;
import com.ixbetra.gofly.user.ui.activity.ForgetPwdActivity;
import com.ixbetra.gofly.user.ui.activity.LocalIsocActivity;
import com.ixbetra.gofly.user.ui.activity.LoginActivity;
import com.ixbetra.gofly.user.ui.activity.MemberActivity;
import com.ixbetra.gofly.user.ui.activity.MemberCardActivity;
import com.ixbetra.gofly.user.ui.activity.MemberCardTypeActivity;
import com.ixbetra.gofly.user.ui.activity.MemberInfoActivity;
import com.ixbetra.gofly.user.ui.activity.MemberInfoDetailActivity;
import com.ixbetra.gofly.user.ui.activity.MemberInfoFeibeiActivity;
import com.ixbetra.gofly.user.ui.activity.MemberInfoHelicopterActivity;
import com.ixbetra.gofly.user.ui.activity.MemberManagerActivity;
import com.ixbetra.gofly.user.ui.activity.MemberPhotoActivity;
import com.ixbetra.gofly.user.ui.activity.MemberProjectActivity;
import com.ixbetra.gofly.user.ui.activity.MemberQrCodeActivity;
import com.ixbetra.gofly.user.ui.activity.MemberSportTypeActivity;
import com.ixbetra.gofly.user.ui.activity.ModifyPhoneActivity;
import com.ixbetra.gofly.user.ui.activity.ModifyPwdActivity;
import com.ixbetra.gofly.user.ui.activity.MyTeamActivity;
import com.ixbetra.gofly.user.ui.activity.PayApplyActivity;
import com.ixbetra.gofly.user.ui.activity.RegisterActivity;
import com.ixbetra.gofly.user.ui.activity.SettingActivity;
import com.ixbetra.gofly.user.ui.activity.SignUpInfoActivity;
import com.ixbetra.gofly.user.ui.activity.SmsLoginActivity;
import com.ixbetra.gofly.user.ui.activity.SportTypeActivity;
import com.ixbetra.gofly.user.ui.activity.TeamInfoActivity;
import com.ixbetra.gofly.user.ui.fragment.ExtensionFragment;
import com.ixbetra.gofly.user.ui.fragment.UserFragment;

import dagger.internal.Preconditions;

/**
 * Keeps the three builder inputs in fields and resolves everything else again on each request. The
 * constructor is private, so the only way to get an instance is Builder.build.
 */
public final class DaggerUserComponent implements UserComponent {
  /**
   * Passed to the common-service provider on each resolution. It is set once from the builder,
   * which supplies a new CommonModule when the caller gave none.
   */
  private CommonModule commonModule;

  /**
   * Passed to the user-service provider on each resolution. It defaults to a new UserModule in the
   * builder when none was set.
   */
  private UserModule userModule;

  /**
   * Supplies lifecycleProvider and context to every presenter this class builds. build throws if
   * it was never set, so it is non-null from construction on.
   */
  private ActivityComponent activityComponent;

  /**
   * Only Builder.build calls this, after missing modules have been defaulted and the
   * ActivityComponent presence check has passed.
   */
  private DaggerUserComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new, empty Builder each time. The usual chain is
   * builder().activityComponent(component).build(), and the module setters are optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks the factory for a service implementation, then gives it a UserRepository created right
   * here. Each call therefore produces a repository that no other caller holds through this path.
   */
  private UserServiceImpl getUserServiceImpl() {
    return injectUserServiceImpl(UserServiceImpl_Factory.newUserServiceImpl());
  }

  /**
   * The implementation goes through the user module's provider method, and whatever that method
   * returns is what presenters receive. getUserServiceImpl runs on every call, so consecutive
   * calls do not hand back the same implementation object from this class.
   */
  private UserService getUserService() {
    return UserModule_ProvideUserServiceFactory.proxyProvideUserService(
        userModule, getUserServiceImpl());
  }

  /**
   * Feeds only LoginActivity. Like most presenters here, it receives the user service and the two
   * base members.
   */
  private LoginPresenter getLoginPresenter() {
    return injectLoginPresenter(LoginPresenter_Factory.newLoginPresenter());
  }

  /**
   * Feeds only SmsLoginActivity. A new request to the factory is made on each call, so reopening
   * the screen does not reuse an earlier presenter from here.
   */
  private SmsLoginPresenter getSmsLoginPresenter() {
    return injectSmsLoginPresenter(SmsLoginPresenter_Factory.newSmsLoginPresenter());
  }

  /**
   * Feeds RegisterActivity with a presenter wired to the user service.
   */
  private RegisterPresenter getRegisterPresenter() {
    return injectRegisterPresenter(RegisterPresenter_Factory.newRegisterPresenter());
  }

  /**
   * Feeds ForgetPwdActivity. Its inject step follows the same three-step pattern as login and
   * register.
   */
  private ForgetPwdPresenter getForgetPwdPresenter() {
    return injectForgetPwdPresenter(ForgetPwdPresenter_Factory.newForgetPwdPresenter());
  }

  /**
   * Feeds SignUpInfoActivity with a user-service presenter.
   */
  private SignUpInfoPresenter getSignUpInfoPresenter() {
    return injectSignUpInfoPresenter(SignUpInfoPresenter_Factory.newSignUpInfoPresenter());
  }

  /**
   * Feeds TeamInfoActivity. MyTeamActivity uses a different presenter class, built further down.
   */
  private TeamInfoPresenter getTeamInfoPresenter() {
    return injectTeamInfoPresenter(TeamInfoPresenter_Factory.newTeamInfoPresenter());
  }

  /**
   * The common-side counterpart of getUserServiceImpl: the factory's instance receives a
   * CommonRepository created on this call before it is returned.
   */
  private CommonServiceImpl getCommonServiceImpl() {
    return injectCommonServiceImpl(CommonServiceImpl_Factory.newCommonServiceImpl());
  }

  /**
   * Routes the common implementation through the common module's provider. Only PhotoPresenter and
   * ApplyMemberPresenter call this.
   */
  private CommonService getCommonService() {
    return CommonModule_ProvideCommonServiceFactory.proxyProvideCommonService(
        commonModule, getCommonServiceImpl());
  }

  /**
   * Used by two screens, CardPhotoActivity and MemberPhotoActivity. Each injection gets its own
   * instance, wired to the common service instead of the user service.
   */
  private PhotoPresenter getPhotoPresenter() {
    return injectPhotoPresenter(PhotoPresenter_Factory.newPhotoPresenter());
  }

  /**
   * Feeds MemberCardTypeActivity. MemberCardActivity uses the separate MemberCardPresenter.
   */
  private MemberCardTypePresenter getMemberCardTypePresenter() {
    return injectMemberCardTypePresenter(MemberCardTypePresenter_Factory.newMemberCardTypePresenter());
  }

  /**
   * Feeds ModifyPwdActivity with a user-service presenter.
   */
  private ModifyPwdPresenter getModifyPwdPresenter() {
    return injectModifyPwdPresenter(ModifyPwdPresenter_Factory.newModifyPwdPresenter());
  }

  /**
   * Feeds ExtensionFragment, which is a fragment. ExtensionInfoActivity uses
   * ExtensionInfoPresenter instead.
   */
  private ExtensionPresenter getExtensionPresenter() {
    return injectExtensionPresenter(ExtensionPresenter_Factory.newExtensionPresenter());
  }

  /**
   * Feeds MemberCardActivity with a user-service presenter.
   */
  private MemberCardPresenter getMemberCardPresenter() {
    return injectMemberCardPresenter(MemberCardPresenter_Factory.newMemberCardPresenter());
  }

  /**
   * Feeds SportTypeActivity. MemberSportTypeActivity has its own presenter class below.
   */
  private SportTypePresenter getSportTypePresenter() {
    return injectSportTypePresenter(SportTypePresenter_Factory.newSportTypePresenter());
  }

  /**
   * Feeds MemberActivity with a user-service presenter.
   */
  private MemberPresenter getMemberPresenter() {
    return injectMemberPresenter(MemberPresenter_Factory.newMemberPresenter());
  }

  /**
   * This one getter serves three activities: MemberInfoActivity, MemberInfoFeibeiActivity and
   * MemberInfoHelicopterActivity. Each gets a separate presenter instance, so they share no
   * presenter state.
   */
  private MemberInfoPresenter getMemberInfoPresenter() {
    return injectMemberInfoPresenter(MemberInfoPresenter_Factory.newMemberInfoPresenter());
  }

  /**
   * Feeds ChargeGameActivity with a user-service presenter.
   */
  private ChargeGamePresenter getChargeGamePresenter() {
    return injectChargeGamePresenter(ChargeGamePresenter_Factory.newChargeGamePresenter());
  }

  /**
   * Feeds ModifyPhoneActivity. BindPhoneActivity has its own presenter below.
   */
  private ModifyPhonePresenter getModifyPhonePresenter() {
    return injectModifyPhonePresenter(ModifyPhonePresenter_Factory.newModifyPhonePresenter());
  }

  /**
   * Feeds BindPhoneActivity with a user-service presenter.
   */
  private BindPhonePresenter getBindPhonePresenter() {
    return injectBindPhonePresenter(BindPhonePresenter_Factory.newBindPhonePresenter());
  }

  /**
   * Feeds SettingActivity with a user-service presenter.
   */
  private SettingPresenter getSettingPresenter() {
    return injectSettingPresenter(SettingPresenter_Factory.newSettingPresenter());
  }

  /**
   * Feeds ExtensionInfoActivity with a user-service presenter.
   */
  private ExtensionInfoPresenter getExtensionInfoPresenter() {
    return injectExtensionInfoPresenter(ExtensionInfoPresenter_Factory.newExtensionInfoPresenter());
  }

  /**
   * Feeds MemberManagerActivity with a user-service presenter.
   */
  private MemberManagerPresenter getMemberManagerPresenter() {
    return injectMemberManagerPresenter(MemberManagerPresenter_Factory.newMemberManagerPresenter());
  }

  /**
   * Feeds MemberSportTypeActivity with a user-service presenter.
   */
  private MemberSportTypePresenter getMemberSportTypePresenter() {
    return injectMemberSportTypePresenter(MemberSportTypePresenter_Factory.newMemberSportTypePresenter());
  }

  /**
   * Feeds MemberInfoDetailActivity. It is not related to the presenter used by the three
   * member-info screens.
   */
  private MemberInfoDetailPresenter getMemberInfoDetailPresenter() {
    return injectMemberInfoDetailPresenter(MemberInfoDetailPresenter_Factory.newMemberInfoDetailPresenter());
  }

  /**
   * The only presenter here that receives both the user service and the common service. Its screen
   * is set up through the take-photo activity injector.
   */
  private ApplyMemberPresenter getApplyMemberPresenter() {
    return injectApplyMemberPresenter(ApplyMemberPresenter_Factory.newApplyMemberPresenter());
  }

  /**
   * Feeds PayApplyActivity with a user-service presenter.
   */
  private PayApplyPresenter getPayApplyPresenter() {
    return injectPayApplyPresenter(PayApplyPresenter_Factory.newPayApplyPresenter());
  }

  /**
   * Feeds ExamListActivity with a user-service presenter.
   */
  private ExamListPresenter getExamListPresenter() {
    return injectExamListPresenter(ExamListPresenter_Factory.newExamListPresenter());
  }

  /**
   * Feeds UserFragment, the second fragment handled by this class.
   */
  private UserPresenter getUserPresenter() {
    return injectUserPresenter(UserPresenter_Factory.newUserPresenter());
  }

  /**
   * Feeds MyTeamActivity with a user-service presenter.
   */
  private MyTeamPresenter getMyTeamPresenter() {
    return injectMyTeamPresenter(MyTeamPresenter_Factory.newMyTeamPresenter());
  }

  /**
   * Feeds AuthActivity with a user-service presenter.
   */
  private AuthPresenter getAuthPresenter() {
    return injectAuthPresenter(AuthPresenter_Factory.newAuthPresenter());
  }

  /**
   * Feeds LocalIsocActivity with a user-service presenter.
   */
  private LocalIsocPresenter getLocalIsocPresenter() {
    return injectLocalIsocPresenter(LocalIsocPresenter_Factory.newLocalIsocPresenter());
  }

  /**
   * Its only consumer is MemberProjectActivity, whose name differs from the presenter's. Search by
   * presenter class when tracing that screen.
   */
  private ProjectPresenter getProjectPresenter() {
    return injectProjectPresenter(ProjectPresenter_Factory.newProjectPresenter());
  }

  /**
   * Feeds CountryActivity with a user-service presenter.
   */
  private CountryPresenter getCountryPresenter() {
    return injectCountryPresenter(CountryPresenter_Factory.newCountryPresenter());
  }

  /**
   * Feeds MemberQrCodeActivity, the last screen wired in this class.
   */
  private MemberQrCodePresenter getMemberQrCodePresenter() {
    return injectMemberQrCodePresenter(MemberQrCodePresenter_Factory.newMemberQrCodePresenter());
  }

  /**
   * Copies references, not builder state. Later setter calls on the same Builder do not change a
   * component that is already built, and none of the three fields is null afterwards.
   */
  private void initialize(final Builder builder) {
    this.activityComponent = builder.activityComponent;
    this.userModule = builder.userModule;
    this.commonModule = builder.commonModule;
  }

  /**
   * Gives LoginActivity a new presenter through the base MVP activity injector. The activity's
   * presenter field is filled only by this call, so it must run before the activity uses that
   * field.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  /**
   * Uses the same path as login, with the SMS login presenter.
   */
  @Override
  public void inject(SmsLoginActivity smsLoginActivity) {
    injectSmsLoginActivity(smsLoginActivity);
  }

  /**
   * Sets up RegisterActivity with a fresh register presenter.
   */
  @Override
  public void inject(RegisterActivity registerActivity) {
    injectRegisterActivity(registerActivity);
  }

  /**
   * Sets up ForgetPwdActivity with a fresh presenter.
   */
  @Override
  public void inject(ForgetPwdActivity forgetPwdActivity) {
    injectForgetPwdActivity(forgetPwdActivity);
  }

  /**
   * Sets up SignUpInfoActivity with a fresh presenter.
   */
  @Override
  public void inject(SignUpInfoActivity signUpInfoActivity) {
    injectSignUpInfoActivity(signUpInfoActivity);
  }

  /**
   * Sets up TeamInfoActivity with a fresh presenter.
   */
  @Override
  public void inject(TeamInfoActivity teamInfoActivity) {
    injectTeamInfoActivity(teamInfoActivity);
  }

  /**
   * This photo screen is filled through the take-photo activity injector, not the MVP activity
   * injector, and receives a PhotoPresenter.
   */
  @Override
  public void inject(CardPhotoActivity cardPhotoActivity) {
    injectCardPhotoActivity(cardPhotoActivity);
  }

  /**
   * Sets up MemberCardTypeActivity with a fresh presenter.
   */
  @Override
  public void inject(MemberCardTypeActivity memberCardTypeActivity) {
    injectMemberCardTypeActivity(memberCardTypeActivity);
  }

  /**
   * Sets up ModifyPwdActivity with a fresh presenter.
   */
  @Override
  public void inject(ModifyPwdActivity modifyPwdActivity) {
    injectModifyPwdActivity(modifyPwdActivity);
  }

  /**
   * Fragments go through the MVP fragment injector. The presenter still gets its lifecycle
   * provider and context from the activity component, not from the fragment.
   */
  @Override
  public void inject(ExtensionFragment extensionFragment) {
    injectExtensionFragment(extensionFragment);
  }

  /**
   * Sets up MemberCardActivity with a fresh presenter.
   */
  @Override
  public void inject(MemberCardActivity memberCardActivity) {
    injectMemberCardActivity(memberCardActivity);
  }

  /**
   * Sets up SportTypeActivity with a fresh presenter.
   */
  @Override
  public void inject(SportTypeActivity sportTypeActivity) {
    injectSportTypeActivity(sportTypeActivity);
  }

  /**
   * Sets up MemberActivity with a fresh presenter.
   */
  @Override
  public void inject(MemberActivity memberActivity) {
    injectMemberActivity(memberActivity);
  }

  /**
   * The first of three member-info screens that each receive a MemberInfoPresenter.
   */
  @Override
  public void inject(MemberInfoActivity memberInfoActivity) {
    injectMemberInfoActivity(memberInfoActivity);
  }

  /**
   * Sets up ChargeGameActivity with a fresh presenter.
   */
  @Override
  public void inject(ChargeGameActivity chargeGameActivity) {
    injectChargeGameActivity(chargeGameActivity);
  }

  /**
   * Receives a MemberInfoPresenter, the same presenter type as MemberInfoActivity.
   */
  @Override
  public void inject(MemberInfoFeibeiActivity memberInfoFeibeiActivity) {
    injectMemberInfoFeibeiActivity(memberInfoFeibeiActivity);
  }

  /**
   * Also receives a MemberInfoPresenter. Each of the three screens gets a separate instance.
   */
  @Override
  public void inject(MemberInfoHelicopterActivity memberInfoHelicopterActivity) {
    injectMemberInfoHelicopterActivity(memberInfoHelicopterActivity);
  }

  /**
   * The second photo screen, injected the same way as CardPhotoActivity.
   */
  @Override
  public void inject(MemberPhotoActivity memberPhotoActivity) {
    injectMemberPhotoActivity(memberPhotoActivity);
  }

  /**
   * Sets up ModifyPhoneActivity with a fresh presenter.
   */
  @Override
  public void inject(ModifyPhoneActivity modifyPhoneActivity) {
    injectModifyPhoneActivity(modifyPhoneActivity);
  }

  /**
   * Sets up BindPhoneActivity with a fresh presenter.
   */
  @Override
  public void inject(BindPhoneActivity bindPhoneActivity) {
    injectBindPhoneActivity(bindPhoneActivity);
  }

  /**
   * Sets up SettingActivity with a fresh presenter.
   */
  @Override
  public void inject(SettingActivity settingActivity) {
    injectSettingActivity(settingActivity);
  }

  /**
   * Sets up ExtensionInfoActivity with a fresh presenter.
   */
  @Override
  public void inject(ExtensionInfoActivity extensionInfoActivity) {
    injectExtensionInfoActivity(extensionInfoActivity);
  }

  /**
   * Sets up MemberManagerActivity with a fresh presenter.
   */
  @Override
  public void inject(MemberManagerActivity memberManagerActivity) {
    injectMemberManagerActivity(memberManagerActivity);
  }

  /**
   * Sets up MemberSportTypeActivity with a fresh presenter.
   */
  @Override
  public void inject(MemberSportTypeActivity memberSportTypeActivity) {
    injectMemberSportTypeActivity(memberSportTypeActivity);
  }

  /**
   * Sets up MemberInfoDetailActivity with a fresh presenter.
   */
  @Override
  public void inject(MemberInfoDetailActivity memberInfoDetailActivity) {
    injectMemberInfoDetailActivity(memberInfoDetailActivity);
  }

  /**
   * Uses the take-photo activity injector, with a presenter that holds both services.
   */
  @Override
  public void inject(ApplyMemberActivity applyMemberActivity) {
    injectApplyMemberActivity(applyMemberActivity);
  }

  /**
   * Sets up PayApplyActivity with a fresh presenter.
   */
  @Override
  public void inject(PayApplyActivity payApplyActivity) {
    injectPayApplyActivity(payApplyActivity);
  }

  /**
   * Sets up ExamListActivity with a fresh presenter.
   */
  @Override
  public void inject(ExamListActivity examListActivity) {
    injectExamListActivity(examListActivity);
  }

  /**
   * The second fragment entry point. It follows the same fragment-injector path as
   * ExtensionFragment.
   */
  @Override
  public void inject(UserFragment userFragment) {
    injectUserFragment(userFragment);
  }

  /**
   * Sets up MyTeamActivity with a fresh presenter.
   */
  @Override
  public void inject(MyTeamActivity myTeamActivity) {
    injectMyTeamActivity(myTeamActivity);
  }

  /**
   * Sets up AuthActivity with a fresh presenter.
   */
  @Override
  public void inject(AuthActivity authActivity) {
    injectAuthActivity(authActivity);
  }

  /**
   * Sets up LocalIsocActivity with a fresh presenter.
   */
  @Override
  public void inject(LocalIsocActivity localIsocActivity) {
    injectLocalIsocActivity(localIsocActivity);
  }

  /**
   * Receives a ProjectPresenter, not a presenter named after the activity.
   */
  @Override
  public void inject(MemberProjectActivity memberProjectActivity) {
    injectMemberProjectActivity(memberProjectActivity);
  }

  /**
   * Sets up CountryActivity with a fresh presenter.
   */
  @Override
  public void inject(CountryActivity countryActivity) {
    injectCountryActivity(countryActivity);
  }

  /**
   * Sets up MemberQrCodeActivity with a fresh presenter.
   */
  @Override
  public void inject(MemberQrCodeActivity memberQrCodeActivity) {
    injectMemberQrCodeActivity(memberQrCodeActivity);
  }

  /**
   * Fills the repository member of the user service implementation and returns the same object, so
   * getUserServiceImpl can wrap the factory call in one expression.
   */
  private UserServiceImpl injectUserServiceImpl(UserServiceImpl instance) {
    UserServiceImpl_MembersInjector.injectRepository(
        instance, new UserRepository());
    return instance;
  }

  /**
   * Same three steps as every presenter injector here: lifecycle provider, then context, then the
   * service. If the component returns null for either base value, checkNotNull throws
   * NullPointerException with the message shown, and the partly filled presenter is never handed
   * to a screen.
   */
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    // Reads lifecycleProvider from the component at injection time, not at build time. The
    // presenter gets whatever the component reports when the screen is injected.
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance,
        Preconditions.checkNotNull(
            activityComponent.lifecycleProvider(),
            "Cannot return null from a non-@Nullable component method"));
    // Reads context the same way and with the same null check, so a component with no context
    // makes every presenter injection fail.
    BasePresenter_MembersInjector.injectContext(
        instance,
        Preconditions.checkNotNull(
            activityComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    // getUserService runs here, so this presenter gets a service built on this call.
    LoginPresenter_MembersInjector.injectUserService(instance, getUserService());
    return instance;
  }

  /**
   * The presenter is fully filled before it is stored on the activity, so the activity never sees
   * a presenter lacking its service. The returned instance is ignored by the public inject method.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  /**
   * Fills the SMS login presenter with the base members and the user service.
   */
  private SmsLoginPresenter injectSmsLoginPresenter(SmsLoginPresenter instance) {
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
    SmsLoginPresenter_MembersInjector.injectUserService(instance, getUserService());
    return instance;
  }

  /**
   * Stores the finished SMS login presenter on its activity.
   */
  private SmsLoginActivity injectSmsLoginActivity(SmsLoginActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getSmsLoginPresenter());
    return instance;
  }

  /**
   * Fills the register presenter. The null checks behave exactly as in the login presenter
   * injector.
   */
  private RegisterPresenter injectRegisterPresenter(RegisterPresenter instance) {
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
    RegisterPresenter_MembersInjector.injectUserService(instance, getUserService());
    return instance;
  }

  /**
   * Stores the register presenter on RegisterActivity.
   */
  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getRegisterPresenter());
    return instance;
  }

  /**
   * Fills the forgotten-password presenter with base members and the user service.
   */
  private ForgetPwdPresenter injectForgetPwdPresenter(ForgetPwdPresenter instance) {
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
    ForgetPwdPresenter_MembersInjector.injectUserService(instance, getUserService());
    return instance;
  }

  private ForgetPwdActivity injectForgetPwdActivity(ForgetPwdActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getForgetPwdPresenter());
    return instance;
  }

  /**
   * Fills the sign-up info presenter with base members and the user service.
   */
  private SignUpInfoPresenter injectSignUpInfoPresenter(SignUpInfoPresenter instance) {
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
    SignUpInfoPresenter_MembersInjector.injectUserService(instance, getUserService());
    return instance;
  }

  private SignUpInfoActivity injectSignUpInfoActivity(SignUpInfoActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getSignUpInfoPresenter());
    return instance;
  }

  /**
   * Fills the team info presenter with base members and the user service.
   */
  private TeamInfoPresenter injectTeamInfoPresenter(TeamInfoPresenter instance) {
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
    TeamInfoPresenter_MembersInjector.injectUserService(instance, getUserService());
    return instance;
  }

  private TeamInfoActivity injectTeamInfoActivity(TeamInfoActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getTeamInfoPresenter());
    return instance;
  }

  /**
   * Fills the repository of a common service implementation with a CommonRepository created on
   * this call.
   */
  private CommonServiceImpl injectCommonServiceImpl(CommonServiceImpl instance) {
    CommonServiceImpl_MembersInjector.injectRepository(
        instance, new CommonRepository());
    return instance;
  }

  /**
   * Unlike the user-side presenters, this one takes the common service as its third member.
   */
  private PhotoPresenter injectPhotoPresenter(PhotoPresenter instance) {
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
    // getCommonService runs on each call, so each photo presenter has a separately built common
    // service behind it.
    PhotoPresenter_MembersInjector.injectCommonService(instance, getCommonService());
    return instance;
  }

  /**
   * The take-photo injector stores the presenter on a screen built on the photo-taking base
   * activity.
   */
  private CardPhotoActivity injectCardPhotoActivity(CardPhotoActivity instance) {
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, getPhotoPresenter());
    return instance;
  }

  /**
   * Fills the member card type presenter with base members and the user service.
   */
  private MemberCardTypePresenter injectMemberCardTypePresenter(MemberCardTypePresenter instance) {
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
    MemberCardTypePresenter_MembersInjector.injectUserService(instance, getUserService());
    return instance;
  }

  private MemberCardTypeActivity injectMemberCardTypeActivity(MemberCardTypeActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMemberCardTypePresenter());
    return instance;
  }

  /**
   * Fills the modify-password presenter with base members and the user service.
   */
  private ModifyPwdPresenter injectModifyPwdPresenter(ModifyPwdPresenter instance) {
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
    ModifyPwdPresenter_MembersInjector.injectUserService(instance, getUserService());
    return instance;
  }

  private ModifyPwdActivity injectModifyPwdActivity(ModifyPwdActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getModifyPwdPresenter());
    return instance;
  }

  /**
   * Fills the presenter that ExtensionFragment will hold.
   */
  private ExtensionPresenter injectExtensionPresenter(ExtensionPresenter instance) {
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
    ExtensionPresenter_MembersInjector.injectUserService(instance, getUserService());
    return instance;
  }

  /**
   * Stores the extension presenter through the fragment injector, which is the only step this
   * method performs.
   */
  private ExtensionFragment injectExtensionFragment(ExtensionFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, getExtensionPresenter());
    return instance;
  }

  /**
   * Fills the member card presenter with base members and the user service.
   */
  private MemberCardPresenter injectMemberCardPresenter(MemberCardPresenter instance) {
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
    MemberCardPresenter_MembersInjector.injectUserService(instance, getUserService());
    return instance;
  }

  private MemberCardActivity injectMemberCardActivity(MemberCardActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMemberCardPresenter());
    return instance;
  }

  /**
   * Fills the sport type presenter with base members and the user service.
   */
  private SportTypePresenter injectSportTypePresenter(SportTypePresenter instance) {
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
    SportTypePresenter_MembersInjector.injectUserService(instance, getUserService());
    return instance;
  }

  private SportTypeActivity injectSportTypeActivity(SportTypeActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getSportTypePresenter());
    return instance;
  }

  /**
   * Fills the member presenter with base members and the user service.
   */
  private MemberPresenter injectMemberPresenter(MemberPresenter instance) {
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
    MemberPresenter_MembersInjector.injectUserService(instance, getUserService());
    return instance;
  }

  private MemberActivity injectMemberActivity(MemberActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMemberPresenter());
    return instance;
  }

  /**
   * One injector serves all three member-info screens through getMemberInfoPresenter.
   */
  private MemberInfoPresenter injectMemberInfoPresenter(MemberInfoPresenter instance) {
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
    MemberInfoPresenter_MembersInjector.injectUserService(instance, getUserService());
    return instance;
  }

  private MemberInfoActivity injectMemberInfoActivity(MemberInfoActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMemberInfoPresenter());
    return instance;
  }

  /**
   * Fills the charge game presenter with base members and the user service.
   */
  private ChargeGamePresenter injectChargeGamePresenter(ChargeGamePresenter instance) {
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
    ChargeGamePresenter_MembersInjector.injectUserService(instance, getUserService());
    return instance;
  }

  private ChargeGameActivity injectChargeGameActivity(ChargeGameActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getChargeGamePresenter());
    return instance;
  }

  /**
   * Calls getMemberInfoPresenter again rather than reusing another screen's presenter, so this
   * screen's presenter is independent.
   */
  private MemberInfoFeibeiActivity injectMemberInfoFeibeiActivity(MemberInfoFeibeiActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMemberInfoPresenter());
    return instance;
  }

  /**
   * Same as the Feibei screen: a separate MemberInfoPresenter is stored through the MVP activity
   * injector.
   */
  private MemberInfoHelicopterActivity injectMemberInfoHelicopterActivity(MemberInfoHelicopterActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMemberInfoPresenter());
    return instance;
  }

  /**
   * Calls getPhotoPresenter again, giving this screen a photo presenter separate from
   * CardPhotoActivity's.
   */
  private MemberPhotoActivity injectMemberPhotoActivity(MemberPhotoActivity instance) {
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, getPhotoPresenter());
    return instance;
  }

  /**
   * Fills the modify-phone presenter with base members and the user service.
   */
  private ModifyPhonePresenter injectModifyPhonePresenter(ModifyPhonePresenter instance) {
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
    ModifyPhonePresenter_MembersInjector.injectUserService(instance, getUserService());
    return instance;
  }

  private ModifyPhoneActivity injectModifyPhoneActivity(ModifyPhoneActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getModifyPhonePresenter());
    return instance;
  }

  /**
   * Fills the bind-phone presenter with base members and the user service.
   */
  private BindPhonePresenter injectBindPhonePresenter(BindPhonePresenter instance) {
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
    BindPhonePresenter_MembersInjector.injectUserService(instance, getUserService());
    return instance;
  }

  private BindPhoneActivity injectBindPhoneActivity(BindPhoneActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getBindPhonePresenter());
    return instance;
  }

  /**
   * Fills the settings presenter with base members and the user service.
   */
  private SettingPresenter injectSettingPresenter(SettingPresenter instance) {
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
    SettingPresenter_MembersInjector.injectUserService(instance, getUserService());
    return instance;
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  /**
   * Fills the extension info presenter with base members and the user service.
   */
  private ExtensionInfoPresenter injectExtensionInfoPresenter(ExtensionInfoPresenter instance) {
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
    ExtensionInfoPresenter_MembersInjector.injectUserService(instance, getUserService());
    return instance;
  }

  private ExtensionInfoActivity injectExtensionInfoActivity(ExtensionInfoActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getExtensionInfoPresenter());
    return instance;
  }

  /**
   * Fills the member manager presenter with base members and the user service.
   */
  private MemberManagerPresenter injectMemberManagerPresenter(MemberManagerPresenter instance) {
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
    MemberManagerPresenter_MembersInjector.injectUserService(instance, getUserService());
    return instance;
  }

  private MemberManagerActivity injectMemberManagerActivity(MemberManagerActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMemberManagerPresenter());
    return instance;
  }

  /**
   * Fills the member sport type presenter with base members and the user service.
   */
  private MemberSportTypePresenter injectMemberSportTypePresenter(MemberSportTypePresenter instance) {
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
    MemberSportTypePresenter_MembersInjector.injectUserService(instance, getUserService());
    return instance;
  }

  private MemberSportTypeActivity injectMemberSportTypeActivity(MemberSportTypeActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMemberSportTypePresenter());
    return instance;
  }

  /**
   * Fills the member info detail presenter with base members and the user service.
   */
  private MemberInfoDetailPresenter injectMemberInfoDetailPresenter(MemberInfoDetailPresenter instance) {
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
    MemberInfoDetailPresenter_MembersInjector.injectUserService(instance, getUserService());
    return instance;
  }

  private MemberInfoDetailActivity injectMemberInfoDetailActivity(MemberInfoDetailActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMemberInfoDetailPresenter());
    return instance;
  }

  /**
   * After the two base members this presenter takes both services, user first, then common. Each
   * one comes from its own get call, with a new repository behind it.
   */
  private ApplyMemberPresenter injectApplyMemberPresenter(ApplyMemberPresenter instance) {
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
    ApplyMemberPresenter_MembersInjector.injectUserService(instance, getUserService());
    // The common service is built independently of the user service set just above; the two share
    // nothing through this class.
    ApplyMemberPresenter_MembersInjector.injectCommonService(instance, getCommonService());
    return instance;
  }

  /**
   * Stored through the take-photo injector, like the two photo screens, even though the presenter
   * type differs.
   */
  private ApplyMemberActivity injectApplyMemberActivity(ApplyMemberActivity instance) {
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, getApplyMemberPresenter());
    return instance;
  }

  /**
   * Fills the pay apply presenter with base members and the user service.
   */
  private PayApplyPresenter injectPayApplyPresenter(PayApplyPresenter instance) {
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
    PayApplyPresenter_MembersInjector.injectUserService(instance, getUserService());
    return instance;
  }

  private PayApplyActivity injectPayApplyActivity(PayApplyActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getPayApplyPresenter());
    return instance;
  }

  /**
   * Fills the exam list presenter with base members and the user service.
   */
  private ExamListPresenter injectExamListPresenter(ExamListPresenter instance) {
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
    ExamListPresenter_MembersInjector.injectUserService(instance, getUserService());
    return instance;
  }

  private ExamListActivity injectExamListActivity(ExamListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getExamListPresenter());
    return instance;
  }

  /**
   * Fills the presenter that UserFragment will hold.
   */
  private UserPresenter injectUserPresenter(UserPresenter instance) {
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
    UserPresenter_MembersInjector.injectUserService(instance, getUserService());
    return instance;
  }

  /**
   * Stores the user presenter through the fragment injector.
   */
  private UserFragment injectUserFragment(UserFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, getUserPresenter());
    return instance;
  }

  /**
   * Fills the my-team presenter with base members and the user service.
   */
  private MyTeamPresenter injectMyTeamPresenter(MyTeamPresenter instance) {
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
    MyTeamPresenter_MembersInjector.injectUserService(instance, getUserService());
    return instance;
  }

  private MyTeamActivity injectMyTeamActivity(MyTeamActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMyTeamPresenter());
    return instance;
  }

  /**
   * Fills the auth presenter with base members and the user service.
   */
  private AuthPresenter injectAuthPresenter(AuthPresenter instance) {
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
    AuthPresenter_MembersInjector.injectUserService(instance, getUserService());
    return instance;
  }

  private AuthActivity injectAuthActivity(AuthActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getAuthPresenter());
    return instance;
  }

  /**
   * Fills the LocalIsoc presenter with base members and the user service.
   */
  private LocalIsocPresenter injectLocalIsocPresenter(LocalIsocPresenter instance) {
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
    LocalIsocPresenter_MembersInjector.injectUserService(instance, getUserService());
    return instance;
  }

  private LocalIsocActivity injectLocalIsocActivity(LocalIsocActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getLocalIsocPresenter());
    return instance;
  }

  /**
   * Fills the project presenter that MemberProjectActivity receives.
   */
  private ProjectPresenter injectProjectPresenter(ProjectPresenter instance) {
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
    ProjectPresenter_MembersInjector.injectUserService(instance, getUserService());
    return instance;
  }

  private MemberProjectActivity injectMemberProjectActivity(MemberProjectActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getProjectPresenter());
    return instance;
  }

  /**
   * Fills the country presenter with base members and the user service.
   */
  private CountryPresenter injectCountryPresenter(CountryPresenter instance) {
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
    CountryPresenter_MembersInjector.injectUserService(instance, getUserService());
    return instance;
  }

  private CountryActivity injectCountryActivity(CountryActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getCountryPresenter());
    return instance;
  }

  /**
   * Fills the QR code presenter with base members and the user service.
   */
  private MemberQrCodePresenter injectMemberQrCodePresenter(MemberQrCodePresenter instance) {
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
    MemberQrCodePresenter_MembersInjector.injectUserService(instance, getUserService());
    return instance;
  }

  private MemberQrCodeActivity injectMemberQrCodeActivity(MemberQrCodeActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMemberQrCodePresenter());
    return instance;
  }

  /**
   * Collects the component's inputs before construction. Every setter rejects null and returns the
   * same builder for chaining, and build succeeds with only the ActivityComponent set.
   */
  public static final class Builder {
    /**
     * Stays null until commonModule is called or build supplies a default.
     */
    private CommonModule commonModule;

    /**
     * Stays null until userModule is called or build supplies a default.
     */
    private UserModule userModule;

    /**
     * The one required input. build throws if it is still null.
     */
    private ActivityComponent activityComponent;

    /**
     * Private, so builders come only from DaggerUserComponent.builder().
     */
    private Builder() {}

    /**
     * Each call returns a new component. Defaults are written back into the builder, so a second
     * build on the same builder reuses the module objects chosen the first time.
     */
    public UserComponent build() {
      // A missing module is not an error. A new UserModule stands in for it.
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      // The same defaulting for the common module.
      if (commonModule == null) {
        this.commonModule = new CommonModule();
      }
      // This check runs after the defaults, so the builder has already taken its module defaults
      // even when this throws. The message names the required type by its canonical class name.
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserComponent(this);
    }

    /**
     * A null argument throws NullPointerException through checkNotNull, so the only way to get the
     * default module is to not call this setter.
     */
    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    /**
     * Same null rule as userModule. The module given here is the one passed to the common-service
     * provider.
     */
    public Builder commonModule(CommonModule commonModule) {
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    /**
     * Must be called before build. The argument is checked for null here, and its absence is
     * reported at build time.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
