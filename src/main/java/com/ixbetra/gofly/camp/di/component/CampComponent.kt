/*
 * Wires the camp screens into Dagger. Each inject overload fills the @Inject fields of one
 * activity or fragment from a graph that combines CampModule's bindings with what
 * ActivityComponent exposes. A screen has to call its matching overload before it reads any
 * injected field. The presenters below then get their CampService from this same graph.
 */
package com.ixbetra.gofly.camp.di.component

import com.ixbetra.basiclib.di.PerComponentScope
import com.ixbetra.basiclib.di.component.ActivityComponent
import com.ixbetra.gofly.camp.di.module.CampModule
import com.ixbetra.gofly.camp.ui.activity.AlarmActivity
import com.ixbetra.gofly.camp.ui.activity.CampActivityDetailActivity
import com.ixbetra.gofly.camp.ui.activity.CampBookingActivity
import com.ixbetra.gofly.camp.ui.activity.CampDetailActivity
import com.ixbetra.gofly.camp.ui.activity.CampFlyRecordActivity
import com.ixbetra.gofly.camp.ui.activity.CampMapActivity
import com.ixbetra.gofly.camp.ui.activity.HistoryAlarmActivity
import com.ixbetra.gofly.camp.ui.activity.MyCampBookingActivity
import com.ixbetra.gofly.camp.ui.activity.MyPlaneActivity
import com.ixbetra.gofly.camp.ui.activity.MyPlaneInfoActivity
import com.ixbetra.gofly.camp.ui.activity.MyPlaneListActivity
import com.ixbetra.gofly.camp.ui.activity.PlaneCountActivity
import com.ixbetra.gofly.camp.ui.activity.PlaneSportTypeActivity
import com.ixbetra.gofly.camp.ui.activity.SelectCityActivity
import com.ixbetra.gofly.camp.ui.activity.TrackMonitorActivity
import com.ixbetra.gofly.camp.ui.activity.TrackPlaneListActivity
import com.ixbetra.gofly.camp.ui.activity.TrackPlayActivity
import com.ixbetra.gofly.camp.ui.activity.TrackStageActivity
import com.ixbetra.gofly.camp.ui.fragment.CampActivityFragment
import com.ixbetra.gofly.camp.ui.fragment.CampFragment
import com.ixbetra.gofly.camp.ui.fragment.MyCollectionCampActivityFragment
import com.ixbetra.gofly.camp.ui.fragment.MyCollectionCampFragment
import dagger.Component

/**
 * Scoped bindings here are shared only within one built component instance, and a new instance
 * creates new ones.
 */
@PerComponentScope
@Component(dependencies = [ActivityComponent::class], modules = [CampModule::class]
)
interface CampComponent {
    /**
     * Dagger picks the overload by the static type of the argument, so a subclass passed as its
     * parent type gets only the parent's fields injected.
     */
    fun inject(activity: CampDetailActivity)

    fun inject(activity: CampMapActivity)

    fun inject(fragment: CampFragment)

    fun inject(fragment: MyCollectionCampFragment)

    fun inject(fragment: CampActivityFragment)

    fun inject(activity: CampActivityDetailActivity)

    fun inject(fragment: MyCollectionCampActivityFragment)

    fun inject(activity: CampFlyRecordActivity)

    fun inject(activity: CampBookingActivity)

    fun inject(activity: PlaneSportTypeActivity)

    fun inject(activity: MyCampBookingActivity)

    fun inject(activity: SelectCityActivity)

    fun inject(activity: AlarmActivity)

    fun inject(activity: HistoryAlarmActivity)

    fun inject(activity: TrackMonitorActivity)

    fun inject(activity: TrackPlayActivity)

    fun inject(activity: TrackPlaneListActivity)

    fun inject(activity: TrackStageActivity)

    fun inject(activity: MyPlaneActivity)

    fun inject(activity: MyPlaneListActivity)

    fun inject(activity: MyPlaneInfoActivity)

    fun inject(activity: PlaneCountActivity)
}
