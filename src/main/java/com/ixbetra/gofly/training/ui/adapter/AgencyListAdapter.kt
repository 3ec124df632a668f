/*
 * Binds each TrainingAgency to a list row showing a cover image, the agency name and the address.
 */
package com.ixbetra.gofly.training.ui.adapter

import android.widget.ImageView
import com.ixbetra.basiclib.ext.load
import com.ixbetra.gofly.R
import com.ixbetra.gofly.training.data.entity.TrainingAgency
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AgencyListAdapter : BaseQuickAdapter<TrainingAgency, BaseViewHolder>(R.layout.layout_agency_list_item) {

    override fun convert(holder: BaseViewHolder, item: TrainingAgency) {
        // The cover loads only when agencyCover is non-null; its value is appended as a path to a
        // fixed host prefix.
        item.agencyCover?.let {
            holder.getView<ImageView>(R.id.mAgencyIv).load("https://upload.skyschool.example" + it)
        }
        holder.setText(R.id.mTitleTv, item.agencyName)
                .setText(R.id.mAddrressTv, item.address)
    }
}
