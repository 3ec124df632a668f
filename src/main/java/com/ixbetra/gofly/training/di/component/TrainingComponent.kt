/*
 * Declares the Dagger component that injects the training activities and fragments. Each inject
 * overload fills the @Inject members of one screen class, such as a presenter, using bindings from
 * TrainingModule plus those that ActivityComponent exposes as a dependency. A screen has to build
 * this component with an ActivityComponent and call its own overload before it touches any
 * injected member.
 */
package com.ixbetra.gofly.training.di.component

import com.ixbetra.basiclib.di.PerComponentScope
import com.ixbetra.basiclib.di.component.ActivityComponent
import com.ixbetra.gofly.training.di.module.TrainingModule
import com.ixbetra.gofly.training.ui.activity.AgencyDetailActivity
import com.ixbetra.gofly.training.ui.activity.AgencyListActivity
import com.ixbetra.gofly.training.ui.activity.CourseConfirmActivity
import com.ixbetra.gofly.training.ui.activity.CourseSourceActivity
import com.ixbetra.gofly.training.ui.activity.CourseSourceDetailActivity
import com.ixbetra.gofly.training.ui.activity.CourseVideoDetailActivity
import com.ixbetra.gofly.training.ui.activity.MyTrainCertificationListActivity
import com.ixbetra.gofly.training.ui.activity.MyTrainingActivity
import com.ixbetra.gofly.training.ui.activity.MyTrainingSourceActivity
import com.ixbetra.gofly.training.ui.activity.TrainingActActivity
import com.ixbetra.gofly.training.ui.activity.TrainingDetailActivity
import com.ixbetra.gofly.training.ui.activity.TrainingListActivity
import com.ixbetra.gofly.training.ui.fragment.MyCollectionTrainingAgencyFragment
import com.ixbetra.gofly.training.ui.fragment.MyCollectionTrainingFragment
import com.ixbetra.gofly.training.ui.fragment.OnlineCourseFragment
import com.ixbetra.gofly.training.ui.fragment.TrainingFragment
import dagger.Component

@PerComponentScope
@Component(dependencies = [ActivityComponent::class], modules = [TrainingModule::class])
interface TrainingComponent {

    /**
     * Dagger picks the overload by the argument's static type and injects only that class's
     * members, so each new screen needs its own inject method here.
     */
    fun inject(fragment: TrainingFragment)

    fun inject(activity: TrainingListActivity)

    fun inject(activity: TrainingDetailActivity)

    fun inject(activity: CourseConfirmActivity)

    fun inject(activity: AgencyListActivity)

    fun inject(activity: AgencyDetailActivity)

    /**
     * The parameter is named activity though the type is a fragment; only the type decides which
     * members are injected.
     */
    fun inject(activity: OnlineCourseFragment)

    fun inject(activity: TrainingActActivity)

    fun inject(activity: MyTrainingActivity)

    fun inject(activity: MyTrainCertificationListActivity)

    fun inject(activity: MyTrainingSourceActivity)

    fun inject(activity: CourseSourceActivity)

    fun inject(activity: CourseSourceDetailActivity)

    fun inject(activity: CourseVideoDetailActivity)

    fun inject(activity: MyCollectionTrainingFragment)

    fun inject(activity: MyCollectionTrainingAgencyFragment)
}
