/*
 * Backs a photo grid where an item with an empty compress path stands for the add tile. Any other
 * item shows its compressed image with rounded corners and a close button that removes it from the
 * list.
 */
package com.ixbetra.gofly.license.ui.adapter

import android.view.View
import android.widget.ImageView
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.load
import com.ixbetra.gofly.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia

class AddPhotoAdapter : BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.layout_photo_grid_item) {

    /**
     * Seeds the list with one add tile, so a new grid shows only that tile.
     */
    init {
        val media = LocalMedia()
        media.compressPath = ""
        mData.add(media)
    }

    override fun convert(helper: BaseViewHolder, item: LocalMedia) {
        helper.getView<ImageView>(R.id.mImageIv).load(if (item.compressPath.isNotEmpty()) {
            item.compressPath
        } else R.drawable.ic_add_big, error = R.drawable.ic_default_image, radius = 10)

        helper.getView<ImageView>(R.id.mCloseIv).apply {
            visibility = if (item.compressPath.isNotEmpty()) View.VISIBLE else View.GONE
            clickWithTrigger {
                val lst = mData.filter { it.compressPath.isNotEmpty() }
                // With nine real photos listed, removing one also appends a fresh add tile at the
                // end, so nine photos become eight plus the tile; otherwise the item is only
                // removed.
                if (lst.size == 9) {
                    remove(helper.adapterPosition)
                    val m = LocalMedia()
                    m.compressPath = ""
                    addData(m)
                } else {
                    remove(helper.adapterPosition)
                }
            }
        }
    }


}
