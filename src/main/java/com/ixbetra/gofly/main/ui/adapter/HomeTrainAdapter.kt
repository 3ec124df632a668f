/*
 * Binds training entries to an image loaded from a fixed upload host plus the image path. Each
 * entry also shows the course and agency names, an address, a price and a state badge.
 */
package com.ixbetra.gofly.main.ui.adapter

import android.widget.ImageView

import com.ixbetra.basiclib.ext.load
import com.ixbetra.gofly.R
import com.ixbetra.gofly.main.data.entity.HomeTraining
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HomeTrainAdapter : BaseQuickAdapter<HomeTraining, BaseViewHolder>(R.layout.layout_home_train_item) {
    override fun convert(holder: BaseViewHolder, item: HomeTraining) {
        holder.getView<ImageView>(R.id.mTrainIv)
            .load("https://upload.drone-club.example${item.linkImage}")
        holder.setText(R.id.mTitleTv, item.trainingName)
            .setText(R.id.mUnitTv, item.agencyName)
            .setText(R.id.mSiteTv, item.prov + item.city + item.detailAddress)
            .setText(R.id.mPriceTv, "¥ ${item.totalFee}")
            .setText(R.id.mStateTv, item.showState ?: "")
            .setBackgroundRes(
                R.id.mStateTv, when (item.showState) {
                    "培训中" -> R.mipmap.bg_game_state_ing
                    "已结束" -> R.mipmap.bg_game_state_end
                    else -> R.mipmap.bg_game_state_before
                }
            )
    }
}
