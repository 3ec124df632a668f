/*
 * Handles taps on the online class TOP3 list of TrainingFragment: it records an analytics event
 * with the course id, then opens the course player with the course's title, id and content url.
 * The course is read from trainAdapter rather than from the adapter argument, and each access
 * casts the item to OnlineCourse, so an item of another type throws.
 */
package com.ixbetra.gofly.training.ui.fragment

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.ixbetra.gofly.training.data.entity.OnlineCourse
import com.ixbetra.gofly.training.ui.activity.OnLineCoursePlayActivity
import com.ixbetra.gofly.training.ui.adapter.TrainClassAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.chad.library.adapter.base.BaseViewHolder
import com.umeng.analytics.MobclickAgent

/**
 * 方法体
 */
class CourseItemClick (private val trainAdapter : TrainClassAdapter, private val fragment: TrainingFragment):
    OnItemClickListener {
    //子布局的点击事件
    override fun onItemClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int,
    ) {
        // The tracked course id is read from the same adapter position that the launch extras use,
        // so the event and the opened course always match.
        val map: HashMap<String, Any> = HashMap()
        // The event map carries the course id with its own type under online_course_id.
        map["online_course_id"] = (trainAdapter.data[position] as OnlineCourse).id
        // requireActivity throws if the fragment is detached, unlike the null-checked activity
        // used below.
        MobclickAgent.onEventObject(fragment.requireActivity(), "train_course_list", map)
        // Skips the launch silently when the fragment has no activity.
        fragment.activity?.let {
            // Unlike the agency click, the id goes into the bundle with its own type rather than
            // as a String, under course_id next to title and url.
            Intent(it, OnLineCoursePlayActivity::class.java)
                .putExtras(bundleOf(
                    "title" to (trainAdapter.data[position] as OnlineCourse).title,
                    "course_id" to (trainAdapter.data[position] as OnlineCourse).id,
                    "url" to (trainAdapter.data[position] as OnlineCourse).contentUrl))
                .run { fragment.startActivity(this) }
        }
    }
}
