/*
 * Shows one image per row from a list of image addresses, each loaded through the load extension.
 * The constructor copies the given list, so later changes to the caller's list are not seen.
 */
package com.ixbetra.gofly.camp.ui.adapter

import android.widget.ImageView
import com.ixbetra.basiclib.ext.load
import com.ixbetra.gofly.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 营地图片列表适配器
 */
class CampImageAdapter(data: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_camp_images_item, data.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val image = holder.getView<ImageView>(R.id.mIv)
        image.load(item) //图片
    }

}
