/*
 * Dagger component that combines the bindings exposed by ActivityComponent with ScoreModule, so
 * ScoreService and the score presenters can be resolved for the seven screens listed below.
 */
package com.ixbetra.gofly.score.di.component

import com.ixbetra.basiclib.di.PerComponentScope
import com.ixbetra.basiclib.di.component.ActivityComponent
import com.ixbetra.gofly.score.di.module.ScoreModule
import com.ixbetra.gofly.score.ui.activity.MyAppealDetailActivity
import com.ixbetra.gofly.score.ui.activity.MyAppealListActivity
import com.ixbetra.gofly.score.ui.activity.PlayerScoreDetailActivity
import com.ixbetra.gofly.score.ui.activity.PlayerScoreListActivity
import com.ixbetra.gofly.score.ui.activity.ScoreAppealActivity
import com.ixbetra.gofly.score.ui.fragment.MyScoreFragment
import com.ixbetra.gofly.score.ui.fragment.MyScoreItemFragment
import dagger.Component

@PerComponentScope
@Component(dependencies = [ActivityComponent::class], modules = [ScoreModule::class])
interface ScoreComponent {
    fun inject(fragment: MyScoreFragment)
    fun inject(fragment: MyScoreItemFragment)
    fun inject(activity: ScoreAppealActivity)
    fun inject(activity: PlayerScoreDetailActivity)

    fun inject(activity: PlayerScoreListActivity)
    fun inject(activity: MyAppealListActivity)
    fun inject(activity: MyAppealDetailActivity)
}
