/*
 * Wires the license screens to their presenters, and those presenters to the license, user and
 * common services, through Dagger. A caller gets a Builder, supplies an ActivityComponent and
 * optionally the three modules, calls build, and then calls the inject overload for one screen.
 * That overload creates a new presenter and fills its lifecycle provider and context from the
 * ActivityComponent. It adds the services the presenter needs and passes the presenter to the
 * screen's base-class presenter injector. Nothing is cached: every service request builds a new
 * implementation with a new repository and routes it through its module's provide method.
 */
package com.ixbetra.gofly.license.di.component;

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
import com.ixbetra.gofly.license.data.repository.LicenseRepository;
import com.ixbetra.gofly.license.di.module.LicenseModule;
import com.ixbetra.gofly.license.di.module.LicenseModule_ProvideLicenseServiceFactory;
import com.ixbetra.gofly.license.presenter.ActivityRecordPresenter;
import com.ixbetra.gofly.license.presenter.ActivityRecordPresenter_Factory;
import com.ixbetra.gofly.license.presenter.ActivityRecordPresenter_MembersInjector;
import com.ixbetra.gofly.license.presenter.AddActivityRecordPresenter;
import com.ixbetra.gofly.license.presenter.AddActivityRecordPresenter_Factory;
import com.ixbetra.gofly.license.presenter.AddActivityRecordPresenter_MembersInjector;
import com.ixbetra.gofly.license.presenter.AgencyListPresenter;
import com.ixbetra.gofly.license.presenter.AgencyListPresenter_Factory;
import com.ixbetra.gofly.license.presenter.AgencyListPresenter_MembersInjector;
import com.ixbetra.gofly.license.presenter.ApplyDeltaLicensePresenter;
import com.ixbetra.gofly.license.presenter.ApplyDeltaLicensePresenter_Factory;
import com.ixbetra.gofly.license.presenter.ApplyDeltaLicensePresenter_MembersInjector;
import com.ixbetra.gofly.license.presenter.ApplyUmLicensePresenter;
import com.ixbetra.gofly.license.presenter.ApplyUmLicensePresenter_Factory;
import com.ixbetra.gofly.license.presenter.ApplyUmLicensePresenter_MembersInjector;
import com.ixbetra.gofly.license.presenter.ConfirmDriverPresenter;
import com.ixbetra.gofly.license.presenter.ConfirmDriverPresenter_Factory;
import com.ixbetra.gofly.license.presenter.ConfirmDriverPresenter_MembersInjector;
import com.ixbetra.gofly.license.presenter.CountDataTypePresenter;
import com.ixbetra.gofly.license.presenter.CountDataTypePresenter_Factory;
import com.ixbetra.gofly.license.presenter.CountDataTypePresenter_MembersInjector;
import com.ixbetra.gofly.license.presenter.DeltaLicenseDetailPresenter;
import com.ixbetra.gofly.license.presenter.DeltaLicenseDetailPresenter_Factory;
import com.ixbetra.gofly.license.presenter.DeltaLicenseDetailPresenter_MembersInjector;
import com.ixbetra.gofly.license.presenter.DeltaSignRecordPresenter;
import com.ixbetra.gofly.license.presenter.DeltaSignRecordPresenter_Factory;
import com.ixbetra.gofly.license.presenter.DeltaSignRecordPresenter_MembersInjector;
import com.ixbetra.gofly.license.presenter.DeltaUpgradePresenter;
import com.ixbetra.gofly.license.presenter.DeltaUpgradePresenter_Factory;
import com.ixbetra.gofly.license.presenter.DeltaUpgradePresenter_MembersInjector;
import com.ixbetra.gofly.license.presenter.DeltaYearCheckRecordDetailPresenter;
import com.ixbetra.gofly.license.presenter.DeltaYearCheckRecordDetailPresenter_Factory;
import com.ixbetra.gofly.license.presenter.DeltaYearCheckRecordDetailPresenter_MembersInjector;
import com.ixbetra.gofly.license.presenter.DeltaYearCheckRecordPresenter;
import com.ixbetra.gofly.license.presenter.DeltaYearCheckRecordPresenter_Factory;
import com.ixbetra.gofly.license.presenter.DeltaYearCheckRecordPresenter_MembersInjector;
import com.ixbetra.gofly.license.presenter.DriverListPresenter;
import com.ixbetra.gofly.license.presenter.DriverListPresenter_Factory;
import com.ixbetra.gofly.license.presenter.DriverListPresenter_MembersInjector;
import com.ixbetra.gofly.license.presenter.EnteringScorePresenter;
import com.ixbetra.gofly.license.presenter.EnteringScorePresenter_Factory;
import com.ixbetra.gofly.license.presenter.EnteringScorePresenter_MembersInjector;
import com.ixbetra.gofly.license.presenter.ExaminationAddPresenter;
import com.ixbetra.gofly.license.presenter.ExaminationAddPresenter_Factory;
import com.ixbetra.gofly.license.presenter.ExaminationAddPresenter_MembersInjector;
import com.ixbetra.gofly.license.presenter.ExaminationPresenter;
import com.ixbetra.gofly.license.presenter.ExaminationPresenter_Factory;
import com.ixbetra.gofly.license.presenter.ExaminationPresenter_MembersInjector;
import com.ixbetra.gofly.license.presenter.FlyModelLicenseDetailPresenter;
import com.ixbetra.gofly.license.presenter.FlyModelLicenseDetailPresenter_Factory;
import com.ixbetra.gofly.license.presenter.FlyModelLicenseDetailPresenter_MembersInjector;
import com.ixbetra.gofly.license.presenter.FlyRecordAddPresenter;
import com.ixbetra.gofly.license.presenter.FlyRecordAddPresenter_Factory;
import com.ixbetra.gofly.license.presenter.FlyRecordAddPresenter_MembersInjector;
import com.ixbetra.gofly.license.presenter.FlyRecordDetailPresenter;
import com.ixbetra.gofly.license.presenter.FlyRecordDetailPresenter_Factory;
import com.ixbetra.gofly.license.presenter.FlyRecordDetailPresenter_MembersInjector;
import com.ixbetra.gofly.license.presenter.FlyRecordPresenter;
import com.ixbetra.gofly.license.presenter.FlyRecordPresenter_Factory;
import com.ixbetra.gofly.license.presenter.FlyRecordPresenter_MembersInjector;
import com.ixbetra.gofly.license.presenter.LicenseInfoPresenter;
import com.ixbetra.gofly.license.presenter.LicenseInfoPresenter_Factory;
import com.ixbetra.gofly.license.presenter.LicenseInfoPresenter_MembersInjector;
import com.ixbetra.gofly.license.presenter.LicenseListPresenter;
import com.ixbetra.gofly.license.presenter.LicenseListPresenter_Factory;
import com.ixbetra.gofly.license.presenter.LicenseListPresenter_MembersInjector;
import com.ixbetra.gofly.license.presenter.LicenseQrCodePresenter;
import com.ixbetra.gofly.license.presenter.LicenseQrCodePresenter_Factory;
import com.ixbetra.gofly.license.presenter.LicenseQrCodePresenter_MembersInjector;
import com.ixbetra.gofly.license.presenter.PersonalInfoPresenter;
import com.ixbetra.gofly.license.presenter.PersonalInfoPresenter_Factory;
import com.ixbetra.gofly.license.presenter.PersonalInfoPresenter_MembersInjector;
import com.ixbetra.gofly.license.presenter.SaveYearCheckScorePresenter;
import com.ixbetra.gofly.license.presenter.SaveYearCheckScorePresenter_Factory;
import com.ixbetra.gofly.license.presenter.SaveYearCheckScorePresenter_MembersInjector;
import com.ixbetra.gofly.license.presenter.StudentFlyRecordDetailPresenter;
import com.ixbetra.gofly.license.presenter.StudentFlyRecordDetailPresenter_Factory;
import com.ixbetra.gofly.license.presenter.StudentFlyRecordDetailPresenter_MembersInjector;
import com.ixbetra.gofly.license.presenter.StudentFlyRecordPresenter;
import com.ixbetra.gofly.license.presenter.StudentFlyRecordPresenter_Factory;
import com.ixbetra.gofly.license.presenter.StudentFlyRecordPresenter_MembersInjector;
import com.ixbetra.gofly.license.presenter.StudentManagerPresenter;
import com.ixbetra.gofly.license.presenter.StudentManagerPresenter_Factory;
import com.ixbetra.gofly.license.presenter.StudentManagerPresenter_MembersInjector;
import com.ixbetra.gofly.license.presenter.TestManagerPresenter;
import com.ixbetra.gofly.license.presenter.TestManagerPresenter_Factory;
import com.ixbetra.gofly.license.presenter.TestManagerPresenter_MembersInjector;
import com.ixbetra.gofly.license.presenter.TestStudentPresenter;
import com.ixbetra.gofly.license.presenter.TestStudentPresenter_Factory;
import com.ixbetra.gofly.license.presenter.TestStudentPresenter_MembersInjector;
import com.ixbetra.gofly.license.presenter.UmCoachListPresenter;
import com.ixbetra.gofly.license.presenter.UmCoachListPresenter_Factory;
import com.ixbetra.gofly.license.presenter.UmCoachListPresenter_MembersInjector;
import com.ixbetra.gofly.license.presenter.UmLicenseDetailPresenter;
import com.ixbetra.gofly.license.presenter.UmLicenseDetailPresenter_Factory;
import com.ixbetra.gofly.license.presenter.UmLicenseDetailPresenter_MembersInjector;
import com.ixbetra.gofly.license.presenter.UmSignRecordPresenter;
import com.ixbetra.gofly.license.presenter.UmSignRecordPresenter_Factory;
import com.ixbetra.gofly.license.presenter.UmSignRecordPresenter_MembersInjector;
import com.ixbetra.gofly.license.presenter.UmStudentDetailPresenter;
import com.ixbetra.gofly.license.presenter.UmStudentDetailPresenter_Factory;
import com.ixbetra.gofly.license.presenter.UmStudentDetailPresenter_MembersInjector;
import com.ixbetra.gofly.license.presenter.UmStudentManagerPresenter;
import com.ixbetra.gofly.license.presenter.UmStudentManagerPresenter_Factory;
import com.ixbetra.gofly.license.presenter.UmStudentManagerPresenter_MembersInjector;
import com.ixbetra.gofly.license.presenter.UmTrainingRecordAddPresenter;
import com.ixbetra.gofly.license.presenter.UmTrainingRecordAddPresenter_Factory;
import com.ixbetra.gofly.license.presenter.UmTrainingRecordAddPresenter_MembersInjector;
import com.ixbetra.gofly.license.presenter.UmTrainingRecordPresenter;
import com.ixbetra.gofly.license.presenter.UmTrainingRecordPresenter_Factory;
import com.ixbetra.gofly.license.presenter.UmTrainingRecordPresenter_MembersInjector;
import com.ixbetra.gofly.license.presenter.YearCheckManagerPresenter;
import com.ixbetra.gofly.license.presenter.YearCheckManagerPresenter_Factory;
import com.ixbetra.gofly.license.presenter.YearCheckManagerPresenter_MembersInjector;
import com.ixbetra.gofly.license.presenter.YearCheckStudentPresenter;
import com.ixbetra.gofly.license.presenter.YearCheckStudentPresenter_Factory;
import com.ixbetra.gofly.license.presenter.YearCheckStudentPresenter_MembersInjector;
import com.ixbetra.gofly.license.service.LicenseService;
import com.ixbetra.gofly.license.service.impl.LicenseServiceImpl;
import com.ixbetra.gofly.license.service.impl.LicenseServiceImpl_Factory;
import com.ixbetra.gofly.license.service.impl.LicenseServiceImpl_MembersInjector;
import com.ixbetra.gofly.license.ui.activity.ActivityRecordActivity;
import com.ixbetra.gofly.license.ui.activity.AddActivityRecordActivity;
import com.ixbetra.gofly.license.ui.activity.ApplyDeltaLicenseActivity;
import com.ixbetra.gofly.license.ui.activity.ApplyUmLicenseActivity;
import com.ixbetra.gofly.license.ui.activity.ConfirmDriverActivity;
import com.ixbetra.gofly.license.ui.activity.DeltaLicenseDetailActivity;
import com.ixbetra.gofly.license.ui.activity.DeltaSignRecordActivity;
import com.ixbetra.gofly.license.ui.activity.DeltaUpgradeActivity;
import com.ixbetra.gofly.license.ui.activity.DeltaYearCheckRecordActivity;
import com.ixbetra.gofly.license.ui.activity.DeltaYearCheckRecordDetailActivity;
import com.ixbetra.gofly.license.ui.activity.DriverListActivity;
import com.ixbetra.gofly.license.ui.activity.EnteringScoreActivity;
import com.ixbetra.gofly.license.ui.activity.ExaminationActivity;
import com.ixbetra.gofly.license.ui.activity.ExaminationAddActivity;
import com.ixbetra.gofly.license.ui.activity.FlyModelLicenseDetailActivity;
import com.ixbetra.gofly.license.ui.activity.FlyRecordActivity;
import com.ixbetra.gofly.license.ui.activity.FlyRecordAddActivity;
import com.ixbetra.gofly.license.ui.activity.FlyRecordDetailActivity;
import com.ixbetra.gofly.license.ui.activity.LicenseAgencyListActivity;
import com.ixbetra.gofly.license.ui.activity.LicenseInfoActivity;
import com.ixbetra.gofly.license.ui.activity.LicenseListActivity;
import com.ixbetra.gofly.license.ui.activity.LicenseQrCodeActivity;
import com.ixbetra.gofly.license.ui.activity.PersonalInfoActivity;
import com.ixbetra.gofly.license.ui.activity.SaveYearCheckScoreActivity;
import com.ixbetra.gofly.license.ui.activity.StudentFlyRecordActivity;
import com.ixbetra.gofly.license.ui.activity.StudentFlyRecordDetailActivity;
import com.ixbetra.gofly.license.ui.activity.StudentManagerActivity;
import com.ixbetra.gofly.license.ui.activity.TestManagerActivity;
import com.ixbetra.gofly.license.ui.activity.TestStudentActivity;
import com.ixbetra.gofly.license.ui.activity.UmCoachListActivity;
import com.ixbetra.gofly.license.ui.activity.UmLicenseDetailActivity;
import com.ixbetra.gofly.license.ui.activity.UmSignRecordActivity;
import com.ixbetra.gofly.license.ui.activity.UmStudentDetailActivity;
import com.ixbetra.gofly.license.ui.activity.UmStudentManagerActivity;
import com.ixbetra.gofly.license.ui.activity.UmTrainingRecordActivity;
import com.ixbetra.gofly.license.ui.activity.UmTrainingRecordAddActivity;
import com.ixbetra.gofly.license.ui.activity.YearCheckManagerActivity;
import com.ixbetra.gofly.license.ui.activity.YearCheckStudentActivity;
import com.ixbetra.gofly.license.ui.fragment.CountDataTypeFragment;
import com.ixbetra.gofly.user.data.respository.UserRepository;
import com.ixbetra.gofly.user.di.module.UserModule;
import com.ixbetra.gofly.user.di.module.UserModule_ProvideUserServiceFactory;
import com.ixbetra.gofly.user.service.UserService;
import com.ixbetra.gofly.user.service.impl.UserServiceImpl;
import com.ixbetra.gofly.user.service.impl.UserServiceImpl_Factory;
import com.ixbetra.gofly.user.service.impl.UserServiceImpl_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Concrete LicenseComponent whose only shared state is the ActivityComponent and three modules
 * copied from the Builder. Because the constructor is private, Builder.build is the only way to
 * obtain one, so every instance starts with all four references non-null.
 */
public final class DaggerLicenseComponent implements LicenseComponent {
  /**
   * Source of the lifecycle provider and context handed to every presenter. It is queried again at
   * each presenter injection rather than once at build time, so its methods run once per presenter
   * created, and a null from either of them surfaces only when a screen is injected.
   */
  private ActivityComponent activityComponent;

  /**
   * Passed, together with a freshly built LicenseServiceImpl, to the module's provide method on
   * every getLicenseService call. The same module instance serves all requests for the life of
   * this component; the Builder creates a default one when none was supplied.
   */
  private LicenseModule licenseModule;

  /**
   * Module consulted by getCommonService each time a presenter needs the common service; defaulted
   * by the Builder when unset and shared by all requests made through this component.
   */
  private CommonModule commonModule;

  /**
   * Module consulted by getUserService for the presenters that need the user service; defaulted by
   * the Builder when unset, like the other two modules.
   */
  private UserModule userModule;

  /**
   * Reached only from Builder.build, which has already filled in missing modules and checked the
   * ActivityComponent, so the copy made here can rely on non-null inputs.
   */
  private DaggerLicenseComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder. The caller must set the ActivityComponent before build, otherwise
   * build throws IllegalStateException; the modules may be left out.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a LicenseServiceImpl with its no-argument factory and then fills its repository. Two
   * calls return two distinct implementations, each holding its own LicenseRepository.
   */
  private LicenseServiceImpl getLicenseServiceImpl() {
    // The implementation comes back from the factory with its repository unset; only
    // injectLicenseServiceImpl sets it, so the two steps must stay together.
    return injectLicenseServiceImpl(
        LicenseServiceImpl_Factory.newLicenseServiceImpl());
  }

  /**
   * Builds a new implementation and lets the LicenseModule decide what LicenseService to return
   * for it. The presenter receives that return value, not necessarily the implementation object
   * itself.
   */
  private LicenseService getLicenseService() {
    // Called once for each presenter injection, so two presenters never receive the same
    // implementation from this component, even when both are created for screens that are open at
    // the same time.
    return LicenseModule_ProvideLicenseServiceFactory.proxyProvideLicenseService(licenseModule, getLicenseServiceImpl());
  }

  /**
   * Every presenter getter has the same two steps: construct through the factory with no
   * arguments, then set all fields through the matching inject method. Only
   * injectFlyRecordActivity calls this one.
   */
  private FlyRecordPresenter getFlyRecordPresenter() {
    return injectFlyRecordPresenter(
        FlyRecordPresenter_Factory.newFlyRecordPresenter());
  }

  /**
   * Only the detail-screen injection calls this. Because it is not scoped, a second detail screen
   * gets a second presenter, with its own service chain.
   */
  private FlyRecordDetailPresenter getFlyRecordDetailPresenter() {
    return injectFlyRecordDetailPresenter(
        FlyRecordDetailPresenter_Factory.newFlyRecordDetailPresenter());
  }

  /**
   * Feeds only injectFlyRecordAddActivity; the presenter receives the license service alone, like
   * most presenters in this component.
   */
  private FlyRecordAddPresenter getFlyRecordAddPresenter() {
    return injectFlyRecordAddPresenter(
        FlyRecordAddPresenter_Factory.newFlyRecordAddPresenter());
  }

  /**
   * Feeds only injectDriverListActivity and builds a new presenter on each call.
   */
  private DriverListPresenter getDriverListPresenter() {
    return injectDriverListPresenter(
        DriverListPresenter_Factory.newDriverListPresenter());
  }

  /**
   * Used for LicenseAgencyListActivity even though the names differ; the presenter type, not the
   * screen name, decides which inject method fills it.
   */
  private AgencyListPresenter getAgencyListPresenter() {
    return injectAgencyListPresenter(
        AgencyListPresenter_Factory.newAgencyListPresenter());
  }

  /**
   * Serves CountDataTypeFragment, the only fragment this component injects; the presenter is wired
   * exactly like the activity presenters, from the same ActivityComponent.
   */
  private CountDataTypePresenter getCountDataTypePresenter() {
    return injectCountDataTypePresenter(
        CountDataTypePresenter_Factory.newCountDataTypePresenter());
  }

  /**
   * Feeds only the examination list screen; the add-examination screen uses a different presenter
   * that also needs the common service.
   */
  private ExaminationPresenter getExaminationPresenter() {
    return injectExaminationPresenter(
        ExaminationPresenter_Factory.newExaminationPresenter());
  }

  /**
   * Feeds only LicenseInfoActivity with a new presenter per injection.
   */
  private LicenseInfoPresenter getLicenseInfoPresenter() {
    return injectLicenseInfoPresenter(
        LicenseInfoPresenter_Factory.newLicenseInfoPresenter());
  }

  /**
   * Creates a CommonServiceImpl and fills its repository with a new CommonRepository. Like the
   * license service, nothing is reused between calls.
   */
  private CommonServiceImpl getCommonServiceImpl() {
    return injectCommonServiceImpl(
        CommonServiceImpl_Factory.newCommonServiceImpl());
  }

  /**
   * Passes the module and a new implementation to the module's provide method. It is requested
   * only by the presenters that need common operations: personal info, examination add, both
   * license applications, fly-model license detail and upgrade.
   */
  private CommonService getCommonService() {
    return CommonModule_ProvideCommonServiceFactory.proxyProvideCommonService(commonModule, getCommonServiceImpl());
  }

  /**
   * Builds the personal-info presenter, one of the few that receive both the license and common
   * services.
   */
  private PersonalInfoPresenter getPersonalInfoPresenter() {
    return injectPersonalInfoPresenter(
        PersonalInfoPresenter_Factory.newPersonalInfoPresenter());
  }

  /**
   * Feeds only StudentManagerActivity; the presenter gets the license service alone.
   */
  private StudentManagerPresenter getStudentManagerPresenter() {
    return injectStudentManagerPresenter(
        StudentManagerPresenter_Factory.newStudentManagerPresenter());
  }

  /**
   * Feeds only StudentFlyRecordActivity, with a new presenter per injection.
   */
  private StudentFlyRecordPresenter getStudentFlyRecordPresenter() {
    return injectStudentFlyRecordPresenter(
        StudentFlyRecordPresenter_Factory.newStudentFlyRecordPresenter());
  }

  /**
   * Feeds only StudentFlyRecordDetailActivity; its service chain is independent of the list
   * screen's.
   */
  private StudentFlyRecordDetailPresenter getStudentFlyRecordDetailPresenter() {
    return injectStudentFlyRecordDetailPresenter(
        StudentFlyRecordDetailPresenter_Factory.newStudentFlyRecordDetailPresenter());
  }

  /**
   * Feeds only TestManagerActivity.
   */
  private TestManagerPresenter getTestManagerPresenter() {
    return injectTestManagerPresenter(
        TestManagerPresenter_Factory.newTestManagerPresenter());
  }

  /**
   * Feeds only TestStudentActivity.
   */
  private TestStudentPresenter getTestStudentPresenter() {
    return injectTestStudentPresenter(
        TestStudentPresenter_Factory.newTestStudentPresenter());
  }

  /**
   * Feeds only EnteringScoreActivity.
   */
  private EnteringScorePresenter getEnteringScorePresenter() {
    return injectEnteringScorePresenter(
        EnteringScorePresenter_Factory.newEnteringScorePresenter());
  }

  /**
   * Feeds only YearCheckManagerActivity.
   */
  private YearCheckManagerPresenter getYearCheckManagerPresenter() {
    return injectYearCheckManagerPresenter(
        YearCheckManagerPresenter_Factory.newYearCheckManagerPresenter());
  }

  /**
   * Feeds only YearCheckStudentActivity.
   */
  private YearCheckStudentPresenter getYearCheckStudentPresenter() {
    return injectYearCheckStudentPresenter(
        YearCheckStudentPresenter_Factory.newYearCheckStudentPresenter());
  }

  /**
   * Feeds only DeltaYearCheckRecordActivity; the record detail screen has its own presenter
   * further down.
   */
  private DeltaYearCheckRecordPresenter getDeltaYearCheckRecordPresenter() {
    return injectDeltaYearCheckRecordPresenter(
        DeltaYearCheckRecordPresenter_Factory.newDeltaYearCheckRecordPresenter());
  }

  /**
   * Feeds only ConfirmDriverActivity.
   */
  private ConfirmDriverPresenter getConfirmDriverPresenter() {
    return injectConfirmDriverPresenter(
        ConfirmDriverPresenter_Factory.newConfirmDriverPresenter());
  }

  /**
   * Feeds only DeltaLicenseDetailActivity.
   */
  private DeltaLicenseDetailPresenter getDeltaLicenseDetailPresenter() {
    return injectDeltaLicenseDetailPresenter(
        DeltaLicenseDetailPresenter_Factory.newDeltaLicenseDetailPresenter());
  }

  /**
   * Feeds only SaveYearCheckScoreActivity.
   */
  private SaveYearCheckScorePresenter getSaveYearCheckScorePresenter() {
    return injectSaveYearCheckScorePresenter(
        SaveYearCheckScorePresenter_Factory.newSaveYearCheckScorePresenter());
  }

  /**
   * Builds the examination-add presenter, which receives both the license and common services and
   * is then given to a take-photo screen.
   */
  private ExaminationAddPresenter getExaminationAddPresenter() {
    return injectExaminationAddPresenter(
        ExaminationAddPresenter_Factory.newExaminationAddPresenter());
  }

  /**
   * Feeds only LicenseListActivity.
   */
  private LicenseListPresenter getLicenseListPresenter() {
    return injectLicenseListPresenter(
        LicenseListPresenter_Factory.newLicenseListPresenter());
  }

  /**
   * Creates a UserServiceImpl and fills its repository with a new UserRepository. A fresh pair is
   * built per request.
   */
  private UserServiceImpl getUserServiceImpl() {
    return injectUserServiceImpl(
        UserServiceImpl_Factory.newUserServiceImpl());
  }

  /**
   * Routes a new implementation through the UserModule. Only the apply, fly-model detail and
   * upgrade presenters request it.
   */
  private UserService getUserService() {
    return UserModule_ProvideUserServiceFactory.proxyProvideUserService(userModule, getUserServiceImpl());
  }

  /**
   * Builds the presenter with the widest wiring here: the license, user and common services.
   */
  private ApplyDeltaLicensePresenter getApplyDeltaLicensePresenter() {
    return injectApplyDeltaLicensePresenter(
        ApplyDeltaLicensePresenter_Factory.newApplyDeltaLicensePresenter());
  }

  /**
   * Receives the same three services as the apply presenters, but
   * injectFlyModelLicenseDetailPresenter sets them in a different order.
   */
  private FlyModelLicenseDetailPresenter getFlyModelLicenseDetailPresenter() {
    return injectFlyModelLicenseDetailPresenter(
        FlyModelLicenseDetailPresenter_Factory.newFlyModelLicenseDetailPresenter());
  }

  /**
   * Also receives all three services and goes to a take-photo screen.
   */
  private DeltaUpgradePresenter getDeltaUpgradePresenter() {
    return injectDeltaUpgradePresenter(
        DeltaUpgradePresenter_Factory.newDeltaUpgradePresenter());
  }

  /**
   * Needs only the license service, unlike the presenter for the matching application screen.
   */
  private UmLicenseDetailPresenter getUmLicenseDetailPresenter() {
    return injectUmLicenseDetailPresenter(
        UmLicenseDetailPresenter_Factory.newUmLicenseDetailPresenter());
  }

  /**
   * Receives all three services, like the other application presenter.
   */
  private ApplyUmLicensePresenter getApplyUmLicensePresenter() {
    return injectApplyUmLicensePresenter(
        ApplyUmLicensePresenter_Factory.newApplyUmLicensePresenter());
  }

  /**
   * Feeds only UmCoachListActivity.
   */
  private UmCoachListPresenter getUmCoachListPresenter() {
    return injectUmCoachListPresenter(
        UmCoachListPresenter_Factory.newUmCoachListPresenter());
  }

  /**
   * Feeds only ActivityRecordActivity.
   */
  private ActivityRecordPresenter getActivityRecordPresenter() {
    return injectActivityRecordPresenter(
        ActivityRecordPresenter_Factory.newActivityRecordPresenter());
  }

  /**
   * Feeds only AddActivityRecordActivity; unlike the other add screens it takes the plain MVP
   * injector and only the license service.
   */
  private AddActivityRecordPresenter getAddActivityRecordPresenter() {
    return injectAddActivityRecordPresenter(
        AddActivityRecordPresenter_Factory.newAddActivityRecordPresenter());
  }

  /**
   * Feeds only DeltaSignRecordActivity.
   */
  private DeltaSignRecordPresenter getDeltaSignRecordPresenter() {
    return injectDeltaSignRecordPresenter(
        DeltaSignRecordPresenter_Factory.newDeltaSignRecordPresenter());
  }

  /**
   * Feeds only UmSignRecordActivity.
   */
  private UmSignRecordPresenter getUmSignRecordPresenter() {
    return injectUmSignRecordPresenter(
        UmSignRecordPresenter_Factory.newUmSignRecordPresenter());
  }

  /**
   * Feeds only DeltaYearCheckRecordDetailActivity.
   */
  private DeltaYearCheckRecordDetailPresenter getDeltaYearCheckRecordDetailPresenter() {
    return injectDeltaYearCheckRecordDetailPresenter(
        DeltaYearCheckRecordDetailPresenter_Factory.newDeltaYearCheckRecordDetailPresenter());
  }

  /**
   * Feeds only UmStudentManagerActivity.
   */
  private UmStudentManagerPresenter getUmStudentManagerPresenter() {
    return injectUmStudentManagerPresenter(
        UmStudentManagerPresenter_Factory.newUmStudentManagerPresenter());
  }

  /**
   * Feeds only UmStudentDetailActivity.
   */
  private UmStudentDetailPresenter getUmStudentDetailPresenter() {
    return injectUmStudentDetailPresenter(
        UmStudentDetailPresenter_Factory.newUmStudentDetailPresenter());
  }

  /**
   * Feeds only LicenseQrCodeActivity.
   */
  private LicenseQrCodePresenter getLicenseQrCodePresenter() {
    return injectLicenseQrCodePresenter(
        LicenseQrCodePresenter_Factory.newLicenseQrCodePresenter());
  }

  /**
   * Feeds only UmTrainingRecordAddActivity.
   */
  private UmTrainingRecordAddPresenter getUmTrainingRecordAddPresenter() {
    return injectUmTrainingRecordAddPresenter(
        UmTrainingRecordAddPresenter_Factory.newUmTrainingRecordAddPresenter());
  }

  /**
   * Feeds only UmTrainingRecordActivity.
   */
  private UmTrainingRecordPresenter getUmTrainingRecordPresenter() {
    return injectUmTrainingRecordPresenter(
        UmTrainingRecordPresenter_Factory.newUmTrainingRecordPresenter());
  }

  /**
   * Copies the Builder's four references without checking them, because build has already
   * defaulted the modules and rejected a missing ActivityComponent. Later changes to the Builder
   * do not reach this component.
   */
  private void initialize(final Builder builder) {
    this.activityComponent = builder.activityComponent;
    this.licenseModule = builder.licenseModule;
    this.commonModule = builder.commonModule;
    this.userModule = builder.userModule;
  }

  /**
   * Each public inject overload delegates to a private method that returns the same instance. The
   * return value is discarded because the caller already holds the screen object.
   */
  @Override
  public void inject(FlyRecordActivity flyRecordActivity) {
    // All wiring, including the ActivityComponent lookups, happens during this call, so any
    // failure is thrown from inject into the screen.
    injectFlyRecordActivity(flyRecordActivity);
  }

  @Override
  public void inject(FlyRecordDetailActivity flyRecordDetailActivity) {
    injectFlyRecordDetailActivity(flyRecordDetailActivity);
  }

  @Override
  public void inject(FlyRecordAddActivity flyRecordAddActivity) {
    injectFlyRecordAddActivity(flyRecordAddActivity);
  }

  @Override
  public void inject(DriverListActivity driverListActivity) {
    injectDriverListActivity(driverListActivity);
  }

  @Override
  public void inject(LicenseAgencyListActivity licenseAgencyListActivity) {
    injectLicenseAgencyListActivity(licenseAgencyListActivity);
  }

  /**
   * The fragment overload follows the same path as the activity overloads; only the base-class
   * injector it ends in differs.
   */
  @Override
  public void inject(CountDataTypeFragment countDataTypeFragment) {
    injectCountDataTypeFragment(countDataTypeFragment);
  }

  @Override
  public void inject(ExaminationActivity examinationActivity) {
    injectExaminationActivity(examinationActivity);
  }

  @Override
  public void inject(LicenseInfoActivity licenseInfoActivity) {
    injectLicenseInfoActivity(licenseInfoActivity);
  }

  /**
   * PersonalInfoActivity goes through the take-photo base injector, not the plain MVP one.
   */
  @Override
  public void inject(PersonalInfoActivity personalInfoActivity) {
    injectPersonalInfoActivity(personalInfoActivity);
  }

  @Override
  public void inject(StudentManagerActivity studentManagerActivity) {
    injectStudentManagerActivity(studentManagerActivity);
  }

  @Override
  public void inject(StudentFlyRecordActivity studentFlyRecordActivity) {
    injectStudentFlyRecordActivity(studentFlyRecordActivity);
  }

  @Override
  public void inject(StudentFlyRecordDetailActivity studentFlyRecordDetailActivity) {
    injectStudentFlyRecordDetailActivity(studentFlyRecordDetailActivity);
  }

  @Override
  public void inject(TestManagerActivity testManagerActivity) {
    injectTestManagerActivity(testManagerActivity);
  }

  @Override
  public void inject(TestStudentActivity testStudentActivity) {
    injectTestStudentActivity(testStudentActivity);
  }

  @Override
  public void inject(EnteringScoreActivity enteringScoreActivity) {
    injectEnteringScoreActivity(enteringScoreActivity);
  }

  @Override
  public void inject(YearCheckManagerActivity yearCheckManagerActivity) {
    injectYearCheckManagerActivity(yearCheckManagerActivity);
  }

  @Override
  public void inject(YearCheckStudentActivity yearCheckStudentActivity) {
    injectYearCheckStudentActivity(yearCheckStudentActivity);
  }

  @Override
  public void inject(DeltaYearCheckRecordActivity deltaYearCheckRecordActivity) {
    injectDeltaYearCheckRecordActivity(deltaYearCheckRecordActivity);
  }

  @Override
  public void inject(ConfirmDriverActivity confirmDriverActivity) {
    injectConfirmDriverActivity(confirmDriverActivity);
  }

  @Override
  public void inject(DeltaLicenseDetailActivity deltaLicenseDetailActivity) {
    injectDeltaLicenseDetailActivity(deltaLicenseDetailActivity);
  }

  @Override
  public void inject(SaveYearCheckScoreActivity saveYearCheckScoreActivity) {
    injectSaveYearCheckScoreActivity(saveYearCheckScoreActivity);
  }

  @Override
  public void inject(ExaminationAddActivity examinationAddActivity) {
    injectExaminationAddActivity(examinationAddActivity);
  }

  @Override
  public void inject(LicenseListActivity licenseListActivity) {
    injectLicenseListActivity(licenseListActivity);
  }

  /**
   * Application and upgrade screens are injected through the take-photo base-class injector.
   */
  @Override
  public void inject(ApplyDeltaLicenseActivity applyDeltaLicenseActivity) {
    injectApplyDeltaLicenseActivity(applyDeltaLicenseActivity);
  }

  @Override
  public void inject(FlyModelLicenseDetailActivity flyModelLicenseDetailActivity) {
    injectFlyModelLicenseDetailActivity(flyModelLicenseDetailActivity);
  }

  @Override
  public void inject(DeltaUpgradeActivity deltaUpgradeActivity) {
    injectDeltaUpgradeActivity(deltaUpgradeActivity);
  }

  @Override
  public void inject(UmLicenseDetailActivity umLicenseDetailActivity) {
    injectUmLicenseDetailActivity(umLicenseDetailActivity);
  }

  @Override
  public void inject(ApplyUmLicenseActivity applyUmLicenseActivity) {
    injectApplyUmLicenseActivity(applyUmLicenseActivity);
  }

  @Override
  public void inject(UmCoachListActivity umCoachListActivity) {
    injectUmCoachListActivity(umCoachListActivity);
  }

  @Override
  public void inject(ActivityRecordActivity activityRecordActivity) {
    injectActivityRecordActivity(activityRecordActivity);
  }

  @Override
  public void inject(AddActivityRecordActivity addActivityRecordActivity) {
    injectAddActivityRecordActivity(addActivityRecordActivity);
  }

  @Override
  public void inject(DeltaSignRecordActivity deltaSignRecordActivity) {
    injectDeltaSignRecordActivity(deltaSignRecordActivity);
  }

  @Override
  public void inject(UmSignRecordActivity umSignRecordActivity) {
    injectUmSignRecordActivity(umSignRecordActivity);
  }

  @Override
  public void inject(DeltaYearCheckRecordDetailActivity deltaYearCheckRecordDetailActivity) {
    injectDeltaYearCheckRecordDetailActivity(deltaYearCheckRecordDetailActivity);
  }

  @Override
  public void inject(UmStudentManagerActivity umStudentManagerActivity) {
    injectUmStudentManagerActivity(umStudentManagerActivity);
  }

  @Override
  public void inject(UmStudentDetailActivity umStudentDetailActivity) {
    injectUmStudentDetailActivity(umStudentDetailActivity);
  }

  @Override
  public void inject(LicenseQrCodeActivity licenseQrCodeActivity) {
    injectLicenseQrCodeActivity(licenseQrCodeActivity);
  }

  @Override
  public void inject(UmTrainingRecordAddActivity umTrainingRecordAddActivity) {
    injectUmTrainingRecordAddActivity(umTrainingRecordAddActivity);
  }

  @Override
  public void inject(UmTrainingRecordActivity umTrainingRecordActivity) {
    // Last of the screen overloads; to add a screen, add an overload, a presenter getter and the
    // two private inject methods, following this pattern.
    injectUmTrainingRecordActivity(umTrainingRecordActivity);
  }

  /**
   * Gives each service implementation a new LicenseRepository, so repositories are never shared
   * between presenters or screens created by this component.
   */
  private LicenseServiceImpl injectLicenseServiceImpl(LicenseServiceImpl instance) {
    LicenseServiceImpl_MembersInjector.injectRepository(instance, new LicenseRepository());
    return instance;
  }

  /**
   * Sets the base presenter fields first and the presenter's own service second, so the superclass
   * members are filled before the subclass members.
   */
  private FlyRecordPresenter injectFlyRecordPresenter(FlyRecordPresenter instance) {
    // If the ActivityComponent returns a null lifecycle provider, checkNotNull throws
    // NullPointerException with this message. Nothing is assigned to the screen, because the
    // presenter is built before injectMPresenter runs.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    // Same check for the context. The context comes from the ActivityComponent, not from the
    // screen being injected, so it is whatever that component supplies.
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    // Calls getLicenseService for this one presenter, which builds a new implementation and
    // repository and passes them through the module.
    FlyRecordPresenter_MembersInjector.injectLicenseService(instance, getLicenseService());
    return instance;
  }

  /**
   * The argument getFlyRecordPresenter() is fully built before the base injector runs. If any step
   * fails, the activity is left without a presenter rather than with a half-filled one.
   */
  private FlyRecordActivity injectFlyRecordActivity(FlyRecordActivity instance) {
    // Sets the presenter field declared in the MVP activity base class; the screen reaches its
    // presenter through that inherited member.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getFlyRecordPresenter());
    return instance;
  }

  private FlyRecordDetailPresenter injectFlyRecordDetailPresenter(FlyRecordDetailPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    FlyRecordDetailPresenter_MembersInjector.injectLicenseService(instance, getLicenseService());
    return instance;
  }

  private FlyRecordDetailActivity injectFlyRecordDetailActivity(
      FlyRecordDetailActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getFlyRecordDetailPresenter());
    return instance;
  }

  private FlyRecordAddPresenter injectFlyRecordAddPresenter(FlyRecordAddPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    FlyRecordAddPresenter_MembersInjector.injectLicenseService(instance, getLicenseService());
    return instance;
  }

  private FlyRecordAddActivity injectFlyRecordAddActivity(FlyRecordAddActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getFlyRecordAddPresenter());
    return instance;
  }

  private DriverListPresenter injectDriverListPresenter(DriverListPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    DriverListPresenter_MembersInjector.injectLicenseService(instance, getLicenseService());
    return instance;
  }

  private DriverListActivity injectDriverListActivity(DriverListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getDriverListPresenter());
    return instance;
  }

  private AgencyListPresenter injectAgencyListPresenter(AgencyListPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    AgencyListPresenter_MembersInjector.injectLicenseService(instance, getLicenseService());
    return instance;
  }

  /**
   * Pairs LicenseAgencyListActivity with AgencyListPresenter; to change the screen's presenter,
   * change this call and the matching inject overload together.
   */
  private LicenseAgencyListActivity injectLicenseAgencyListActivity(
      LicenseAgencyListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getAgencyListPresenter());
    return instance;
  }

  private CountDataTypePresenter injectCountDataTypePresenter(CountDataTypePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    CountDataTypePresenter_MembersInjector.injectLicenseService(instance, getLicenseService());
    return instance;
  }

  /**
   * Sets the presenter through the fragment base class's injector. The presenter's context and
   * lifecycle provider still come from the ActivityComponent, not from the fragment.
   */
  private CountDataTypeFragment injectCountDataTypeFragment(CountDataTypeFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, getCountDataTypePresenter());
    return instance;
  }

  private ExaminationPresenter injectExaminationPresenter(ExaminationPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ExaminationPresenter_MembersInjector.injectLicenseService(instance, getLicenseService());
    return instance;
  }

  private ExaminationActivity injectExaminationActivity(ExaminationActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getExaminationPresenter());
    return instance;
  }

  private LicenseInfoPresenter injectLicenseInfoPresenter(LicenseInfoPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    LicenseInfoPresenter_MembersInjector.injectLicenseService(instance, getLicenseService());
    return instance;
  }

  private LicenseInfoActivity injectLicenseInfoActivity(LicenseInfoActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getLicenseInfoPresenter());
    return instance;
  }

  /**
   * Gives each common service implementation a new CommonRepository, the same per-request pattern
   * used for the license and user repositories.
   */
  private CommonServiceImpl injectCommonServiceImpl(CommonServiceImpl instance) {
    CommonServiceImpl_MembersInjector.injectRepository(instance, new CommonRepository());
    return instance;
  }

  private PersonalInfoPresenter injectPersonalInfoPresenter(PersonalInfoPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    PersonalInfoPresenter_MembersInjector.injectLicenseService(instance, getLicenseService());
    // The second service request builds a second chain. Injecting PersonalInfoActivity therefore
    // creates one presenter, two service implementations and two repositories.
    PersonalInfoPresenter_MembersInjector.injectCommonService(instance, getCommonService());
    return instance;
  }

  private PersonalInfoActivity injectPersonalInfoActivity(PersonalInfoActivity instance) {
    // The take-photo base class has its own presenter injector, so a screen moved between base
    // classes must also switch injectors here.
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, getPersonalInfoPresenter());
    return instance;
  }

  private StudentManagerPresenter injectStudentManagerPresenter(StudentManagerPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    StudentManagerPresenter_MembersInjector.injectLicenseService(instance, getLicenseService());
    return instance;
  }

  private StudentManagerActivity injectStudentManagerActivity(StudentManagerActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getStudentManagerPresenter());
    return instance;
  }

  private StudentFlyRecordPresenter injectStudentFlyRecordPresenter(
      StudentFlyRecordPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    StudentFlyRecordPresenter_MembersInjector.injectLicenseService(instance, getLicenseService());
    return instance;
  }

  private StudentFlyRecordActivity injectStudentFlyRecordActivity(
      StudentFlyRecordActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getStudentFlyRecordPresenter());
    return instance;
  }

  private StudentFlyRecordDetailPresenter injectStudentFlyRecordDetailPresenter(
      StudentFlyRecordDetailPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    StudentFlyRecordDetailPresenter_MembersInjector.injectLicenseService(instance, getLicenseService());
    return instance;
  }

  private StudentFlyRecordDetailActivity injectStudentFlyRecordDetailActivity(
      StudentFlyRecordDetailActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getStudentFlyRecordDetailPresenter());
    return instance;
  }

  private TestManagerPresenter injectTestManagerPresenter(TestManagerPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    TestManagerPresenter_MembersInjector.injectLicenseService(instance, getLicenseService());
    return instance;
  }

  private TestManagerActivity injectTestManagerActivity(TestManagerActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getTestManagerPresenter());
    return instance;
  }

  private TestStudentPresenter injectTestStudentPresenter(TestStudentPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    TestStudentPresenter_MembersInjector.injectLicenseService(instance, getLicenseService());
    return instance;
  }

  private TestStudentActivity injectTestStudentActivity(TestStudentActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getTestStudentPresenter());
    return instance;
  }

  private EnteringScorePresenter injectEnteringScorePresenter(EnteringScorePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    EnteringScorePresenter_MembersInjector.injectLicenseService(instance, getLicenseService());
    return instance;
  }

  private EnteringScoreActivity injectEnteringScoreActivity(EnteringScoreActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getEnteringScorePresenter());
    return instance;
  }

  private YearCheckManagerPresenter injectYearCheckManagerPresenter(
      YearCheckManagerPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    YearCheckManagerPresenter_MembersInjector.injectLicenseService(instance, getLicenseService());
    return instance;
  }

  private YearCheckManagerActivity injectYearCheckManagerActivity(
      YearCheckManagerActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getYearCheckManagerPresenter());
    return instance;
  }

  private YearCheckStudentPresenter injectYearCheckStudentPresenter(
      YearCheckStudentPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    YearCheckStudentPresenter_MembersInjector.injectLicenseService(instance, getLicenseService());
    return instance;
  }

  private YearCheckStudentActivity injectYearCheckStudentActivity(
      YearCheckStudentActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getYearCheckStudentPresenter());
    return instance;
  }

  private DeltaYearCheckRecordPresenter injectDeltaYearCheckRecordPresenter(
      DeltaYearCheckRecordPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    DeltaYearCheckRecordPresenter_MembersInjector.injectLicenseService(instance, getLicenseService());
    return instance;
  }

  private DeltaYearCheckRecordActivity injectDeltaYearCheckRecordActivity(
      DeltaYearCheckRecordActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getDeltaYearCheckRecordPresenter());
    return instance;
  }

  private ConfirmDriverPresenter injectConfirmDriverPresenter(ConfirmDriverPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ConfirmDriverPresenter_MembersInjector.injectLicenseService(instance, getLicenseService());
    return instance;
  }

  private ConfirmDriverActivity injectConfirmDriverActivity(ConfirmDriverActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getConfirmDriverPresenter());
    return instance;
  }

  private DeltaLicenseDetailPresenter injectDeltaLicenseDetailPresenter(
      DeltaLicenseDetailPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    DeltaLicenseDetailPresenter_MembersInjector.injectLicenseService(instance, getLicenseService());
    return instance;
  }

  private DeltaLicenseDetailActivity injectDeltaLicenseDetailActivity(
      DeltaLicenseDetailActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getDeltaLicenseDetailPresenter());
    return instance;
  }

  private SaveYearCheckScorePresenter injectSaveYearCheckScorePresenter(
      SaveYearCheckScorePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    SaveYearCheckScorePresenter_MembersInjector.injectLicenseService(instance, getLicenseService());
    return instance;
  }

  private SaveYearCheckScoreActivity injectSaveYearCheckScoreActivity(
      SaveYearCheckScoreActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getSaveYearCheckScorePresenter());
    return instance;
  }

  private ExaminationAddPresenter injectExaminationAddPresenter(ExaminationAddPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ExaminationAddPresenter_MembersInjector.injectLicenseService(instance, getLicenseService());
    // Adds the common service on top of the license service, as the personal-info presenter does.
    ExaminationAddPresenter_MembersInjector.injectCommonService(instance, getCommonService());
    return instance;
  }

  private ExaminationAddActivity injectExaminationAddActivity(ExaminationAddActivity instance) {
    // Hands the presenter to the take-photo base class, matching ExaminationAddActivity's base
    // type.
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, getExaminationAddPresenter());
    return instance;
  }

  private LicenseListPresenter injectLicenseListPresenter(LicenseListPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    LicenseListPresenter_MembersInjector.injectLicenseService(instance, getLicenseService());
    return instance;
  }

  private LicenseListActivity injectLicenseListActivity(LicenseListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getLicenseListPresenter());
    return instance;
  }

  /**
   * Gives each user service implementation a new UserRepository; no state is shared with other
   * user service requests made by this component.
   */
  private UserServiceImpl injectUserServiceImpl(UserServiceImpl instance) {
    UserServiceImpl_MembersInjector.injectRepository(instance, new UserRepository());
    return instance;
  }

  private ApplyDeltaLicensePresenter injectApplyDeltaLicensePresenter(
      ApplyDeltaLicensePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ApplyDeltaLicensePresenter_MembersInjector.injectLicenseService(instance, getLicenseService());
    // Worked count: injecting ApplyDeltaLicenseActivity creates the presenter, three service
    // implementations and three repositories. That is seven new objects, plus whatever the
    // modules' provide methods return.
    ApplyDeltaLicensePresenter_MembersInjector.injectUserService(instance, getUserService());
    ApplyDeltaLicensePresenter_MembersInjector.injectCommonService(instance, getCommonService());
    return instance;
  }

  private ApplyDeltaLicenseActivity injectApplyDeltaLicenseActivity(
      ApplyDeltaLicenseActivity instance) {
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, getApplyDeltaLicensePresenter());
    return instance;
  }

  private FlyModelLicenseDetailPresenter injectFlyModelLicenseDetailPresenter(
      FlyModelLicenseDetailPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    FlyModelLicenseDetailPresenter_MembersInjector.injectLicenseService(instance, getLicenseService());
    // The common service is set before the user service here, the reverse of the apply presenters.
    // Each request builds independent objects, so the order has no visible effect in this code.
    FlyModelLicenseDetailPresenter_MembersInjector.injectCommonService(instance, getCommonService());
    FlyModelLicenseDetailPresenter_MembersInjector.injectUserService(instance, getUserService());
    return instance;
  }

  private FlyModelLicenseDetailActivity injectFlyModelLicenseDetailActivity(
      FlyModelLicenseDetailActivity instance) {
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, getFlyModelLicenseDetailPresenter());
    return instance;
  }

  private DeltaUpgradePresenter injectDeltaUpgradePresenter(DeltaUpgradePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    DeltaUpgradePresenter_MembersInjector.injectLicenseService(instance, getLicenseService());
    // Same three services as the apply presenters, in the order license, user, common.
    DeltaUpgradePresenter_MembersInjector.injectUserService(instance, getUserService());
    DeltaUpgradePresenter_MembersInjector.injectCommonService(instance, getCommonService());
    return instance;
  }

  private DeltaUpgradeActivity injectDeltaUpgradeActivity(DeltaUpgradeActivity instance) {
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, getDeltaUpgradePresenter());
    return instance;
  }

  private UmLicenseDetailPresenter injectUmLicenseDetailPresenter(
      UmLicenseDetailPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    UmLicenseDetailPresenter_MembersInjector.injectLicenseService(instance, getLicenseService());
    return instance;
  }

  private UmLicenseDetailActivity injectUmLicenseDetailActivity(UmLicenseDetailActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getUmLicenseDetailPresenter());
    return instance;
  }

  private ApplyUmLicensePresenter injectApplyUmLicensePresenter(ApplyUmLicensePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ApplyUmLicensePresenter_MembersInjector.injectLicenseService(instance, getLicenseService());
    // Like ApplyDeltaLicensePresenter, this presenter gets license, user and common services, each
    // freshly built.
    ApplyUmLicensePresenter_MembersInjector.injectUserService(instance, getUserService());
    ApplyUmLicensePresenter_MembersInjector.injectCommonService(instance, getCommonService());
    return instance;
  }

  private ApplyUmLicenseActivity injectApplyUmLicenseActivity(ApplyUmLicenseActivity instance) {
    BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, getApplyUmLicensePresenter());
    return instance;
  }

  private UmCoachListPresenter injectUmCoachListPresenter(UmCoachListPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    UmCoachListPresenter_MembersInjector.injectLicenseService(instance, getLicenseService());
    return instance;
  }

  private UmCoachListActivity injectUmCoachListActivity(UmCoachListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getUmCoachListPresenter());
    return instance;
  }

  private ActivityRecordPresenter injectActivityRecordPresenter(ActivityRecordPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ActivityRecordPresenter_MembersInjector.injectLicenseService(instance, getLicenseService());
    return instance;
  }

  private ActivityRecordActivity injectActivityRecordActivity(ActivityRecordActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getActivityRecordPresenter());
    return instance;
  }

  private AddActivityRecordPresenter injectAddActivityRecordPresenter(
      AddActivityRecordPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    AddActivityRecordPresenter_MembersInjector.injectLicenseService(instance, getLicenseService());
    return instance;
  }

  private AddActivityRecordActivity injectAddActivityRecordActivity(
      AddActivityRecordActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getAddActivityRecordPresenter());
    return instance;
  }

  private DeltaSignRecordPresenter injectDeltaSignRecordPresenter(
      DeltaSignRecordPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    DeltaSignRecordPresenter_MembersInjector.injectLicenseService(instance, getLicenseService());
    return instance;
  }

  private DeltaSignRecordActivity injectDeltaSignRecordActivity(DeltaSignRecordActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getDeltaSignRecordPresenter());
    return instance;
  }

  private UmSignRecordPresenter injectUmSignRecordPresenter(UmSignRecordPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    UmSignRecordPresenter_MembersInjector.injectLicenseService(instance, getLicenseService());
    return instance;
  }

  private UmSignRecordActivity injectUmSignRecordActivity(UmSignRecordActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getUmSignRecordPresenter());
    return instance;
  }

  private DeltaYearCheckRecordDetailPresenter injectDeltaYearCheckRecordDetailPresenter(
      DeltaYearCheckRecordDetailPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    DeltaYearCheckRecordDetailPresenter_MembersInjector.injectLicenseService(instance, getLicenseService());
    return instance;
  }

  private DeltaYearCheckRecordDetailActivity injectDeltaYearCheckRecordDetailActivity(
      DeltaYearCheckRecordDetailActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getDeltaYearCheckRecordDetailPresenter());
    return instance;
  }

  private UmStudentManagerPresenter injectUmStudentManagerPresenter(
      UmStudentManagerPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    UmStudentManagerPresenter_MembersInjector.injectLicenseService(instance, getLicenseService());
    return instance;
  }

  private UmStudentManagerActivity injectUmStudentManagerActivity(
      UmStudentManagerActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getUmStudentManagerPresenter());
    return instance;
  }

  private UmStudentDetailPresenter injectUmStudentDetailPresenter(
      UmStudentDetailPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    UmStudentDetailPresenter_MembersInjector.injectLicenseService(instance, getLicenseService());
    return instance;
  }

  private UmStudentDetailActivity injectUmStudentDetailActivity(UmStudentDetailActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getUmStudentDetailPresenter());
    return instance;
  }

  private LicenseQrCodePresenter injectLicenseQrCodePresenter(LicenseQrCodePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    LicenseQrCodePresenter_MembersInjector.injectLicenseService(instance, getLicenseService());
    return instance;
  }

  private LicenseQrCodeActivity injectLicenseQrCodeActivity(LicenseQrCodeActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getLicenseQrCodePresenter());
    return instance;
  }

  private UmTrainingRecordAddPresenter injectUmTrainingRecordAddPresenter(
      UmTrainingRecordAddPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    UmTrainingRecordAddPresenter_MembersInjector.injectLicenseService(instance, getLicenseService());
    return instance;
  }

  private UmTrainingRecordAddActivity injectUmTrainingRecordAddActivity(
      UmTrainingRecordAddActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getUmTrainingRecordAddPresenter());
    return instance;
  }

  private UmTrainingRecordPresenter injectUmTrainingRecordPresenter(
      UmTrainingRecordPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    UmTrainingRecordPresenter_MembersInjector.injectLicenseService(instance, getLicenseService());
    return instance;
  }

  private UmTrainingRecordActivity injectUmTrainingRecordActivity(UmTrainingRecordActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getUmTrainingRecordPresenter());
    return instance;
  }

  /**
   * Collects the ActivityComponent and three optional modules before construction. Every setter
   * rejects null immediately, so a null can reach the component only as an unset field, which
   * build then handles.
   */
  public static final class Builder {
    /**
     * The one mandatory input; build throws while this is still unset.
     */
    private ActivityComponent activityComponent;

    private LicenseModule licenseModule;

    private CommonModule commonModule;

    private UserModule userModule;

    /**
     * Private so instances come only from DaggerLicenseComponent.builder().
     */
    private Builder() {
    }

    /**
     * Worked case: builder().activityComponent(ac).build() creates one default LicenseModule,
     * CommonModule and UserModule and returns a component holding those and ac. Leaving out ac
     * raises IllegalStateException instead.
     */
    public LicenseComponent build() {
      // A module supplied through its setter is kept; a default is created only when the field is
      // still null.
      if (licenseModule == null) {
        // The default is stored back into the Builder. If build later throws, or is called again,
        // the same default instance is reused rather than recreated.
        this.licenseModule = new LicenseModule();
      }
      if (commonModule == null) {
        this.commonModule = new CommonModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      // Checked after the defaults are filled in, so a missing ActivityComponent fails even when
      // all modules were supplied. The message is the class's canonical name followed by " must be
      // set".
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Two build calls on one Builder return two components that share the same module and
      // ActivityComponent instances.
      return new DaggerLicenseComponent(this);
    }

    /**
     * Replaces any module set earlier. A null argument throws NullPointerException here instead of
     * being silently replaced by a default in build.
     */
    public Builder licenseModule(LicenseModule licenseModule) {
      this.licenseModule = Preconditions.checkNotNull(licenseModule);
      // Returns the same Builder so setters can be chained before build.
      return this;
    }

    /**
     * Same contract as licenseModule: non-null, replaces an earlier value, chainable.
     */
    public Builder commonModule(CommonModule commonModule) {
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    /**
     * Same contract as the other module setters; the module is used only when a presenter requests
     * the user service.
     */
    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    /**
     * Required before build. The reference is stored as given and queried on every presenter
     * injection, so its lifecycle provider and context must be valid whenever a screen is
     * injected.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
