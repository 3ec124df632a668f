/*
 * Shows a grid of image URLs, each loaded with a placeholder and rounded corners. When isDelete is
 * true, a close icon on each item lets the user remove that image.
 */
package com.ixbetra.gofly.license.ui.adapter

import android.view.View
import android.widget.ImageView

import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.load
import com.ixbetra.gofly.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PhotoGridAdapter(data: List<String>, private val isDelete: Boolean = false) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_photo_grid_item, data) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.getView<ImageView>(R.id.mImageIv).load(url = item, placeholder = R.drawable.ic_default_image, radius = 10)
        helper.getView<ImageView>(R.id.mCloseIv).let {
            it.visibility = if (isDelete) View.VISIBLE else View.GONE

            // Removal uses the holder's current position rather than a bound index, so the right
            // image goes even after earlier removals have shifted the rows.
            it.clickWithTrigger {
                remove(helper.adapterPosition)
            }
        }
    }
}
