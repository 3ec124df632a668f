/*
 * Dagger component for the game screens, built under PerComponentScope from GameModule,
 * CommonModule and the bindings that ActivityComponent exposes. Each inject overload fills the
 * @Inject fields of one activity or fragment type. The presenters those screens request are
 * created through their @Inject constructors. While doing so, Dagger also fills each presenter's
 * gameService field from the GameModule binding.
 */
package com.ixbetra.gofly.game.di.component

import com.ixbetra.basiclib.di.PerComponentScope
import com.ixbetra.basiclib.di.component.ActivityComponent
import com.ixbetra.componentservice.di.module.CommonModule
import com.ixbetra.gofly.game.di.module.GameModule
import com.ixbetra.gofly.game.ui.activity.CommonGameScheduleActivity
import com.ixbetra.gofly.game.ui.activity.FileDisplayActivity
import com.ixbetra.gofly.game.ui.activity.GameDetailActivity
import com.ixbetra.gofly.game.ui.activity.GameJudgeActivity
import com.ixbetra.gofly.game.ui.activity.GameOrgActivity
import com.ixbetra.gofly.game.ui.activity.GroupMemberSelectActivity
import com.ixbetra.gofly.game.ui.activity.HistoryGameActivity
import com.ixbetra.gofly.game.ui.activity.MatchExtraActivity
import com.ixbetra.gofly.game.ui.activity.MemberSignActivity
import com.ixbetra.gofly.game.ui.activity.MyBookingActivity
import com.ixbetra.gofly.game.ui.activity.MyGameItemDetailActivity
import com.ixbetra.gofly.game.ui.activity.MyJoinGameActivity
import com.ixbetra.gofly.game.ui.activity.MyJudgeGameActivity
import com.ixbetra.gofly.game.ui.activity.PersonalCheckActivity
import com.ixbetra.gofly.game.ui.activity.RelevancyItemActivity
import com.ixbetra.gofly.game.ui.activity.ScheduleProjectActivity
import com.ixbetra.gofly.game.ui.activity.SportTypeDetailActivity
import com.ixbetra.gofly.game.ui.activity.TicketBookingActivity
import com.ixbetra.gofly.game.ui.activity.UploadReportActivity
import com.ixbetra.gofly.game.ui.fragment.GameFragment
import com.ixbetra.gofly.game.ui.fragment.GameItemFragment
import com.ixbetra.gofly.game.ui.fragment.GamePersonFragment
import com.ixbetra.gofly.game.ui.fragment.MyItemFragment
import com.ixbetra.gofly.game.ui.fragment.WorkPersonFragment
import dagger.Component

/**
 * 赛事模块
 */
@PerComponentScope
@Component(dependencies = [ActivityComponent::class], modules = [GameModule::class,CommonModule::class])
interface GameComponent {
    //赛事列表*******************************************************
    fun inject(fragment : GameFragment)
    /**
     * Dagger chooses the overload by the argument's static type, so each screen class needs its
     * own method. A subclass passed as its parent type only gets the parent's fields.
     */
    fun inject(fragment : GamePersonFragment)
    /**
     * A new screen needs a new overload here. If no overload accepts its type, the inject call
     * fails to compile.
     */
    fun inject(activity : MemberSignActivity)
    fun inject(activity: PersonalCheckActivity)
    //赛事详情******************************************************
    fun inject(fragment : GameItemFragment)
    fun inject(fragment : WorkPersonFragment)
    /**
     * Besides the two modules, only what ActivityComponent exposes through its provision methods
     * can be injected here.
     */
    fun inject(activity: GameDetailActivity)
    fun inject(activity: GameOrgActivity)
    fun inject(activity: GameJudgeActivity)
    //赛事项目
    fun inject(activity: ScheduleProjectActivity)
    //项目相关信息
    fun inject(activity: RelevancyItemActivity)
    //参赛人员选择
    fun inject(activity: GroupMemberSelectActivity)
    //我的参赛
    fun inject(activity: MyJoinGameActivity)
    /**
     * Fragments and activities share this one component. A binding scoped with PerComponentScope
     * is shared only among screens injected by the same component instance.
     */
    fun inject(fragment : MyItemFragment)
    //项目详情
    fun inject(activity: MyGameItemDetailActivity)
    //我的报名
    fun inject(activity: TicketBookingActivity)
    fun inject(activity: MyBookingActivity)
    //我的裁判
    fun inject(fragment : MyJudgeGameActivity)
    //历史比赛记录
    fun inject(activity: HistoryGameActivity)
    //运动类型
    fun inject(activity: SportTypeDetailActivity)
    //运动类型详情必备信息
    fun inject(activity: CommonGameScheduleActivity)
    //文件展示
    fun inject(activity: FileDisplayActivity)
    //上传体检报告
    fun inject(activity: UploadReportActivity)
    //比赛所需物品
    fun inject(activity: MatchExtraActivity)

}
