/*
 * Shows a fixed menu of five event-info entries, each label drawn over its own background image.
 */
package com.ixbetra.gofly.game.ui.adapter

import com.ixbetra.gofly.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GameExtraItemAdapter : BaseQuickAdapter<String,BaseViewHolder>(R.layout.layout_game_extra_item) {   //赛事信息item适配器
    init {
        // At construction the data is replaced with the five labels, in the same order as the
        // images array.
        mData = mutableListOf<String>("赛事信息","比赛规则","食宿预订","承诺书","其它")
    }
    
    private val images = arrayOf(R.mipmap.game_extra_info,R.mipmap.game_extra_rule,R.mipmap.game_extra_food_booking
    ,R.mipmap.game_extra_promise,R.mipmap.game_extra_other)
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.nameTv,item)
                .setBackgroundRes(R.id.nameTv,images[holder.adapterPosition])
    }
}
