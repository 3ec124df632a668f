/*
 * Fills each image of the header banner in TrainingFragment by loading a BannerBean's image path
 * appended to a fixed host. It holds no state, so TrainingFragment sets a new instance on every
 * banner result.
 */
package com.ixbetra.gofly.training.ui.fragment

import android.widget.ImageView
import cn.bingoogolapple.bgabanner.BGABanner
import com.ixbetra.basiclib.ext.load
import com.ixbetra.componentservice.data.entity.BannerBean

class HeaderBannerAdapter() : BGABanner.Adapter<ImageView, BannerBean> {
    override fun fillBannerItem(
        banner: BGABanner,
        itemView: ImageView,
        model: BannerBean?,
        position: Int
    ) {
        // Throws if the banner supplies a null model; the image path is appended to the base host
        // without adding a separator.
        itemView.load("https://www.course-portal.example" + model!!.img)
    }
}
