/*
 * Shows OnlineCourse items as a podium. Each row position picks its TOP label and background from
 * parallel arrays, and the middle row's image is made taller.
 */
package com.ixbetra.gofly.training.ui.adapter

import android.widget.ImageView
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.utils.DimenUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.training.data.entity.OnlineCourse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class TrainClassAdapter :
    BaseQuickAdapter<OnlineCourse, BaseViewHolder>(R.layout.layout_train_class_item) {

    /**
     * Both arrays are indexed by adapter position: 0 shows TOP2, 1 shows TOP1 and 2 shows TOP3.
     * The list must therefore hold at most three items.
     */
    private val bgs = arrayOf(R.mipmap.bg_top2, R.mipmap.bg_top1, R.mipmap.bg_top3)
    private val topHeaderText = arrayOf("TOP2", "TOP1", "TOP3")

    override fun convert(helper: BaseViewHolder, item: OnlineCourse) {
        // 中间设置大一点
        val mClassIv = helper.getView<ImageView>(R.id.mClassIv)
        // Only position 1, the TOP1 slot, is set to 165dp. The other rows keep the height from the
        // layout.
        if (helper.adapterPosition == 1) {
            val layoutParams = mClassIv.layoutParams
            layoutParams.height = DimenUtils.dp2px(mContext, 165f)
            mClassIv.layoutParams = layoutParams
        }

        // Only the first image URL is used. An empty list shows the error color directly without
        // loading anything.
        if (item.imgUrl.isNotEmpty()) {
            mClassIv.load(
                "https://www.main-site.example" + item.imgUrl[0],
                error = R.color.common_image_error
            )
        } else {
            mClassIv.setImageResource(R.color.common_image_error)
        }
        helper.setText(R.id.mTopTv, topHeaderText[helper.adapterPosition])
            .setBackgroundRes(R.id.mTopTv, bgs[helper.adapterPosition])
    }
}
