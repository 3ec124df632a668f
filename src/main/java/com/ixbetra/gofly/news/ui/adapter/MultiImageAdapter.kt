/*
 * Binds each image path of a news item into a picture cell of the nested image list, loading it
 * from a fixed host with the path appended unchanged.
 */
package com.ixbetra.gofly.news.ui.adapter

import android.widget.ImageView
import com.ixbetra.basiclib.ext.load
import com.ixbetra.gofly.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MultiImageAdapter(data: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_multi_image_item, data.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val pictureImageView = holder.getView<ImageView>(R.id.mPictureIv)
        pictureImageView.load("https://www.imagehost.example$item")
    }
}
