/*
 * Fills each image of the discount banner in TrainingFragment from a TrainingAct, loading the
 * first entry of its image list appended to a fixed host.
 */
package com.ixbetra.gofly.training.ui.fragment

import android.widget.ImageView
import cn.bingoogolapple.bgabanner.BGABanner
import com.ixbetra.basiclib.ext.load
import com.ixbetra.gofly.training.data.entity.TrainingAct

/**
 * Holds no state, so TrainingFragment sets a new instance on every discount result.
 */
class DiscountBannerAdapter() : BGABanner.Adapter<ImageView, TrainingAct?> {
    override fun fillBannerItem(
        banner: BGABanner,
        itemView: ImageView,
        model: TrainingAct?,
        position: Int
    ) {
        // With a null model or an empty image list, only the base host is loaded; otherwise the
        // first image path is appended to it.
        itemView
            .load(
                "https://www.course-portal.example" +
                    (if ((model?.imgUrl?.size ?: 0) > 0) model?.imgUrl!![0] else ""))
    }
}
