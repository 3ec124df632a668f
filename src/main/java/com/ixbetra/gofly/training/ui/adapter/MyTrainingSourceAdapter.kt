/*
 * Fills each TrainingSource row with its cover image and binds nothing else.
 */
package com.ixbetra.gofly.training.ui.adapter

import android.widget.ImageView
import com.ixbetra.basiclib.ext.load
import com.ixbetra.gofly.R
import com.ixbetra.gofly.training.data.entity.TrainingSource
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MyTrainingSourceAdapter :
    BaseQuickAdapter<TrainingSource, BaseViewHolder>(R.layout.layout_my_training_source_item) {


    override fun convert(holder: BaseViewHolder, item: TrainingSource) {

        // kindCover is appended to a fixed upload host, so it must be a path relative to that
        // host.
        holder.getView<ImageView>(R.id.mSourceIv)
            .load("https://upload.media-host.example" + item.kindCover)

    }

}
