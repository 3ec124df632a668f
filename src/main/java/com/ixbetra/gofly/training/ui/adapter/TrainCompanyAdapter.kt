/*
 * Binds TrainingAgency items to rows with a cover image, the agency name and its address.
 */
package com.ixbetra.gofly.training.ui.adapter

import android.widget.ImageView
import com.ixbetra.basiclib.ext.load
import com.ixbetra.gofly.R
import com.ixbetra.gofly.training.data.entity.TrainingAgency
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class TrainCompanyAdapter :
    BaseQuickAdapter<TrainingAgency, BaseViewHolder>(R.layout.layout_train_company_item) {

    override fun convert(holder: BaseViewHolder, item: TrainingAgency) {
        // The cover is loaded only when agencyCover is non-null, with the upload host prefixed to
        // the path.
        item.agencyCover?.let {
            holder.getView<ImageView>(R.id.mTrainIv)
                .load("https://upload.media-host.example" + it)
        }

        holder.setText(R.id.mTitleTv, item.agencyName)
            .setText(R.id.mAddressTv, item.address)
    }

}
