/*
 * Opens the agency detail screen when a row in the training agency list is tapped. The item is
 * read from the TrainCompanyAdapter held by this class, not from the adapter passed to the
 * callback. Its id is sent as a string extra under "agency_id", and the launch goes through the
 * TrainingFragment held by this class.
 */
package com.ixbetra.gofly.training.ui.fragment

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.ixbetra.gofly.training.data.entity.TrainingAgency
import com.ixbetra.gofly.training.ui.activity.AgencyDetailActivity
import com.ixbetra.gofly.training.ui.adapter.TrainCompanyAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 方法体
 */
class AgencyItemClick (private val trainAdapter : TrainCompanyAdapter, private val fragment: TrainingFragment):
    OnItemClickListener {
    //子布局的点击事件
    override fun onItemClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int,
    ) {
        // If the fragment has no activity attached, activity is null and nothing is started.
        fragment.activity?.let {
            // The cast throws if the item at this position is not a TrainingAgency.
            Intent(it, AgencyDetailActivity::class.java)
                .putExtras(
                    bundleOf(
                    "agency_id" to (trainAdapter.data[position] as TrainingAgency).id.toString()
                ))
                .run { fragment.startActivity(this) }
        }
    }
}
