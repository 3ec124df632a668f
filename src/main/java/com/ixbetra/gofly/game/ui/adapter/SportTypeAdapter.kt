/*
 * Shows each SportType as its descip text over an image loaded from headPortrait, with
 * R.mipmap.type_test passed to load as its second argument.
 */
package com.ixbetra.gofly.game.ui.adapter

import android.widget.ImageView
import com.ixbetra.basiclib.ext.load
import com.ixbetra.componentservice.data.entity.SportType
import com.ixbetra.gofly.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SportTypeAdapter : BaseQuickAdapter<SportType, BaseViewHolder>(R.layout.layout_sport_type_item) {
    override fun convert(holder: BaseViewHolder, item: SportType) {
        var text = item.descip
        // Text longer than four characters is split after the third: a five-character text becomes
        // three characters, a line break, then two. Text of four or fewer characters stays on one
        // line.
        if (text.length>4){
            text = "${text.substring(0,3)}\n${text.substring(3,text.length)}"
        }
        holder.setText(R.id.mTypeNameTv, text)
        val iconIv = holder.getView<ImageView>(R.id.mTypeBgIv)
        iconIv.load(item.headPortrait,R.mipmap.type_test)
    }

}
