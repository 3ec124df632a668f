/*
 * Shows one image per path string. Each item is appended unchanged to a fixed host prefix before
 * loading, and the adapter keeps its own mutable copy of the given list.
 */
package com.ixbetra.gofly.game.ui.adapter

import android.widget.ImageView
import com.ixbetra.basiclib.ext.load
import com.ixbetra.gofly.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MultiImageAdapter(data: List<String>)
    : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_game_multi_image_item, data.toMutableList()){

    override fun convert(holder: BaseViewHolder, item: String) {
        val imageIv = holder.getView<ImageView>(R.id.mPictureIv)
        imageIv.load("https://site.example$item")
    }
}
