/*
 * Declares the Dagger component that injects the license screens. Each inject method lets Dagger
 * fill the @Inject members of one activity or fragment type from LicenseModule, CommonModule,
 * UserModule and the provisions exposed by ActivityComponent. Any @Inject-constructor class
 * reached along the way is built and field-injected in the same pass. The presenters in this
 * package are examples: their lateinit licenseService field is set before the screen receives
 * them. A screen must call its matching inject with itself before it reads any injected field, or
 * those fields stay unset.
 */
package com.ixbetra.gofly.license.di.component

import com.ixbetra.basiclib.di.PerComponentScope
import com.ixbetra.basiclib.di.component.ActivityComponent
import com.ixbetra.componentservice.di.module.CommonModule
import com.ixbetra.gofly.license.di.module.LicenseModule
import com.ixbetra.gofly.license.ui.activity.ActivityRecordActivity
import com.ixbetra.gofly.license.ui.activity.AddActivityRecordActivity
import com.ixbetra.gofly.license.ui.activity.ApplyDeltaLicenseActivity
import com.ixbetra.gofly.license.ui.activity.ApplyUmLicenseActivity
import com.ixbetra.gofly.license.ui.activity.ConfirmDriverActivity
import com.ixbetra.gofly.license.ui.activity.DeltaLicenseDetailActivity
import com.ixbetra.gofly.license.ui.activity.DeltaSignRecordActivity
import com.ixbetra.gofly.license.ui.activity.DeltaUpgradeActivity
import com.ixbetra.gofly.license.ui.activity.DeltaYearCheckRecordActivity
import com.ixbetra.gofly.license.ui.activity.DeltaYearCheckRecordDetailActivity
import com.ixbetra.gofly.license.ui.activity.DriverListActivity
import com.ixbetra.gofly.license.ui.activity.EnteringScoreActivity
import com.ixbetra.gofly.license.ui.activity.ExaminationActivity
import com.ixbetra.gofly.license.ui.activity.ExaminationAddActivity
import com.ixbetra.gofly.license.ui.activity.FlyModelLicenseDetailActivity
import com.ixbetra.gofly.license.ui.activity.FlyRecordActivity
import com.ixbetra.gofly.license.ui.activity.FlyRecordAddActivity
import com.ixbetra.gofly.license.ui.activity.FlyRecordDetailActivity
import com.ixbetra.gofly.license.ui.activity.LicenseAgencyListActivity
import com.ixbetra.gofly.license.ui.activity.LicenseInfoActivity
import com.ixbetra.gofly.license.ui.activity.LicenseListActivity
import com.ixbetra.gofly.license.ui.activity.LicenseQrCodeActivity
import com.ixbetra.gofly.license.ui.activity.PersonalInfoActivity
import com.ixbetra.gofly.license.ui.activity.SaveYearCheckScoreActivity
import com.ixbetra.gofly.license.ui.activity.StudentFlyRecordActivity
import com.ixbetra.gofly.license.ui.activity.StudentFlyRecordDetailActivity
import com.ixbetra.gofly.license.ui.activity.StudentManagerActivity
import com.ixbetra.gofly.license.ui.activity.TestManagerActivity
import com.ixbetra.gofly.license.ui.activity.TestStudentActivity
import com.ixbetra.gofly.license.ui.activity.UmCoachListActivity
import com.ixbetra.gofly.license.ui.activity.UmLicenseDetailActivity
import com.ixbetra.gofly.license.ui.activity.UmSignRecordActivity
import com.ixbetra.gofly.license.ui.activity.UmStudentDetailActivity
import com.ixbetra.gofly.license.ui.activity.UmStudentManagerActivity
import com.ixbetra.gofly.license.ui.activity.UmTrainingRecordActivity
import com.ixbetra.gofly.license.ui.activity.UmTrainingRecordAddActivity
import com.ixbetra.gofly.license.ui.activity.YearCheckManagerActivity
import com.ixbetra.gofly.license.ui.activity.YearCheckStudentActivity
import com.ixbetra.gofly.license.ui.fragment.CountDataTypeFragment
import com.ixbetra.gofly.user.di.module.UserModule
import dagger.Component

@PerComponentScope
@Component(dependencies = [ActivityComponent::class], modules = [LicenseModule::class, CommonModule::class,UserModule::class])
interface LicenseComponent{
    fun inject(activity: LicenseListActivity)

    fun inject(activity: LicenseInfoActivity)

    fun inject(activity: LicenseAgencyListActivity)

    fun inject(activity: ApplyUmLicenseActivity)

    fun inject(activity: ApplyDeltaLicenseActivity)

    fun inject(activity: LicenseQrCodeActivity)

    fun inject(activity: ActivityRecordActivity)

    fun inject(activity: AddActivityRecordActivity)

    fun inject(activity: FlyRecordActivity)

    fun inject(activity: FlyRecordAddActivity)

    fun inject(activity: FlyRecordDetailActivity)

    fun inject(activity: DeltaSignRecordActivity)

    fun inject(activity: ConfirmDriverActivity)

    fun inject(activity: DriverListActivity)

    fun inject(activity: UmSignRecordActivity)

    /**
     * Dagger matches members-injection methods by parameter type alone, so this parameter's
     * different name has no effect.
     */
    fun inject(activityDelta: DeltaLicenseDetailActivity)

    fun inject(activity: UmLicenseDetailActivity)

    fun inject(activity: FlyModelLicenseDetailActivity)

    fun inject(activity: UmTrainingRecordAddActivity)

    fun inject(activity: UmTrainingRecordActivity)

    /**
     * This is the fragment entry point and follows the same rule. When it is injected through the
     * same component instance as its activity, it shares that instance's scoped bindings.
     */
    fun inject(fragment: CountDataTypeFragment)

    fun inject(activity: TestStudentActivity)

    fun inject(activity: EnteringScoreActivity)

    fun inject(activity: ExaminationAddActivity)

    fun inject(activity: ExaminationActivity)

    fun inject(activity: UmStudentManagerActivity)

    fun inject(activity: StudentManagerActivity)

    fun inject(activity: TestManagerActivity)

    fun inject(activity: YearCheckManagerActivity)

    fun inject(activity: UmStudentDetailActivity)

    fun inject(activity: StudentFlyRecordActivity)

    fun inject(activity: StudentFlyRecordDetailActivity)

    fun inject(activity: PersonalInfoActivity)

    fun inject(activity: DeltaUpgradeActivity)

    fun inject(activity: UmCoachListActivity)

    fun inject(activity: DeltaYearCheckRecordActivity)

    fun inject(activity: DeltaYearCheckRecordDetailActivity)

    fun inject(activity: YearCheckStudentActivity)

    fun inject(activity: SaveYearCheckScoreActivity)
}
