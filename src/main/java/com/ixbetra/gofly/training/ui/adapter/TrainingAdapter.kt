/*
 * Binds Training items to rows with a cover, name, agency, address, fee and a state badge whose
 * background image is chosen from the state text.
 */
package com.ixbetra.gofly.training.ui.adapter

import android.widget.ImageView
import com.ixbetra.basiclib.ext.load
import com.ixbetra.gofly.R
import com.ixbetra.gofly.training.data.entity.Training
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class TrainingAdapter : BaseQuickAdapter<Training, BaseViewHolder>(R.layout.layout_training_item) {

    override fun convert(holder: BaseViewHolder, item: Training) {

        holder.getView<ImageView>(R.id.mTrainIv)
            .load("https://upload.media-host.example" + item.trainingCover)
        // The fee is shown with one decimal place, so 120 becomes ¥ 120.0. A null state leaves the
        // badge empty.
        holder.setText(R.id.mTitleTv, item.trainingName)
            .setText(R.id.mCompanyTv, item.agencyName)
            .setText(R.id.mAddressTv, item.trainAddress)
            .setText(R.id.mPriceTv, "¥ " + String.format("%.1f", item.trainFee))
            .setText(R.id.mState, item.state ?: "")
        // 按状态选择背景图
        var id = R.mipmap.bg_game_state_before
        // Any state other than the three listed, including null, keeps the before-state background
        // set above.
        when (item.state) {
            "已结束" -> id = R.mipmap.bg_game_state_end
            "报名中" -> id = R.mipmap.bg_game_state_before
            "培训中" -> id = R.mipmap.bg_game_state_ing
        }
        holder.setBackgroundRes(R.id.mState, id)
    }
}
