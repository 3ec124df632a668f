/*
 * Declares a Dagger component that injects the user module's activities and two fragments. Dagger
 * builds it from an ActivityComponent instance and the bindings in UserModule and CommonModule.
 * Each screen then passes itself to the matching inject overload. A screen not listed here cannot
 * be injected through this component.
 */
package com.ixbetra.gofly.user.di.component

import com.ixbetra.basiclib.di.PerComponentScope
import com.ixbetra.basiclib.di.component.ActivityComponent
import com.ixbetra.componentservice.di.module.CommonModule
import com.ixbetra.gofly.user.di.module.UserModule
import com.ixbetra.gofly.user.ui.activity.ApplyMemberActivity
import com.ixbetra.gofly.user.ui.activity.AuthActivity
import com.ixbetra.gofly.user.ui.activity.BindPhoneActivity
import com.ixbetra.gofly.user.ui.activity.CardPhotoActivity
import com.ixbetra.gofly.user.ui.activity.ChargeGameActivity
import com.ixbetra.gofly.user.ui.activity.CountryActivity
import com.ixbetra.gofly.user.ui.activity.ExamListActivity
import com.ixbetra.gofly.user.ui.activity.ExtensionInfoActivity
import com.ixbetra.gofly.user.ui.activity.ForgetPwdActivity
import com.ixbetra.gofly.user.ui.activity.LocalIsocActivity
import com.ixbetra.gofly.user.ui.activity.LoginActivity
import com.ixbetra.gofly.user.ui.activity.MemberActivity
import com.ixbetra.gofly.user.ui.activity.MemberCardActivity
import com.ixbetra.gofly.user.ui.activity.MemberCardTypeActivity
import com.ixbetra.gofly.user.ui.activity.MemberInfoActivity
import com.ixbetra.gofly.user.ui.activity.MemberInfoDetailActivity
import com.ixbetra.gofly.user.ui.activity.MemberInfoFeibeiActivity
import com.ixbetra.gofly.user.ui.activity.MemberInfoHelicopterActivity
import com.ixbetra.gofly.user.ui.activity.MemberManagerActivity
import com.ixbetra.gofly.user.ui.activity.MemberPhotoActivity
import com.ixbetra.gofly.user.ui.activity.MemberProjectActivity
import com.ixbetra.gofly.user.ui.activity.MemberQrCodeActivity
import com.ixbetra.gofly.user.ui.activity.MemberSportTypeActivity
import com.ixbetra.gofly.user.ui.activity.ModifyPhoneActivity
import com.ixbetra.gofly.user.ui.activity.ModifyPwdActivity
import com.ixbetra.gofly.user.ui.activity.MyTeamActivity
import com.ixbetra.gofly.user.ui.activity.PayApplyActivity
import com.ixbetra.gofly.user.ui.activity.RegisterActivity
import com.ixbetra.gofly.user.ui.activity.SettingActivity
import com.ixbetra.gofly.user.ui.activity.SignUpInfoActivity
import com.ixbetra.gofly.user.ui.activity.SmsLoginActivity
import com.ixbetra.gofly.user.ui.activity.SportTypeActivity
import com.ixbetra.gofly.user.ui.activity.TeamInfoActivity
import com.ixbetra.gofly.user.ui.fragment.ExtensionFragment
import com.ixbetra.gofly.user.ui.fragment.UserFragment

import dagger.Component

/**
 * Bindings scoped with PerComponentScope are created once for each built UserComponent and shared
 * by every screen injected through that same instance. A new component instance yields new
 * objects, and module bindings carrying any other scope fail the build.
 */
@PerComponentScope
@Component(dependencies = [ActivityComponent::class],modules = [UserModule::class, CommonModule::class])
interface UserComponent {
    fun inject(activity: SportTypeActivity)
    fun inject(activity: LocalIsocActivity)
    fun inject(activity: BindPhoneActivity)
    fun inject(activity: CardPhotoActivity)
    fun inject(fragment: ExtensionFragment)
    fun inject(activity: ExtensionInfoActivity)
    fun inject(activity: MemberCardActivity)
    fun inject(activity: CountryActivity)
    fun inject(activity: MemberInfoDetailActivity)
    fun inject(activity: MemberInfoActivity)
    fun inject(activity: MemberActivity)
    fun inject(activity: MemberQrCodeActivity)
    fun inject(activity: RegisterActivity)
    fun inject(activity: LoginActivity)
    fun inject(activity: AuthActivity)
    fun inject(activity: MyTeamActivity)
    fun inject(activity: MemberManagerActivity)
    fun inject(activity: MemberProjectActivity)
    fun inject(activity: TeamInfoActivity)
    fun inject(activity: PayApplyActivity)
    fun inject(activity: SettingActivity)
    fun inject(fragment: UserFragment)
    fun inject(activity: ForgetPwdActivity)
    fun inject(activity: SignUpInfoActivity)
    fun inject(activity: SmsLoginActivity)
    fun inject(activity: ExamListActivity)
    fun inject(activity: MemberCardTypeActivity)
    fun inject(activity: ModifyPwdActivity)
    fun inject(activity: ModifyPhoneActivity)
    fun inject(activity: MemberPhotoActivity)
    fun inject(activity: MemberInfoFeibeiActivity)
    fun inject(activity: MemberInfoHelicopterActivity)
    fun inject(activity: MemberSportTypeActivity)
    fun inject(activity: ChargeGameActivity)
    fun inject(activity: ApplyMemberActivity)
}
