/*
 * Binds circle entries to a title and a background image. A cover path is appended to a fixed
 * upload host and loaded; with no cover, a local drawable is used instead.
 */
package com.ixbetra.gofly.main.ui.adapter

import android.widget.ImageView

import com.ixbetra.basiclib.ext.load
import com.ixbetra.gofly.R
import com.ixbetra.gofly.main.data.entity.HomeCircle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HomeCircleAdapter : BaseQuickAdapter<HomeCircle, BaseViewHolder>(R.layout.layout_home_circle_item) {
    private val images = arrayOf(
        R.mipmap.bg_home_circle_red,
        R.mipmap.bg_home_circle_yellow,
        R.mipmap.bg_home_circle_green
    )

    override fun convert(holder: BaseViewHolder, item: HomeCircle) {
        holder.setText(R.id.mTitleTv, item.groupName)

        if (item.groupCover.isNullOrEmpty()) {
            // With no cover, backgrounds cycle through the three drawables by position, so
            // position 4 takes index 4 % 3 = 1.
            holder.getView<ImageView>(R.id.mBg)
                .setImageResource(images[holder.adapterPosition % images.size])
        } else {
            holder.getView<ImageView>(R.id.mBg)
                .load("https://upload.drone-club.example${item.groupCover}")
        }
    }

}
