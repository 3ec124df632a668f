package com.ixbetra.gofly.game.ui.adapter

import android.widget.CheckBox
import com.ixbetra.componentservice.data.entity.SportType
import com.ixbetra.gofly.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * @Describe 选择感兴趣的项目
 */
class InterestAdapter : BaseQuickAdapter<SportType, BaseViewHolder>(R.layout.layout_interest_item){

    override fun convert(holder: BaseViewHolder, item: SportType) {
        holder.setText(R.id.mTypeCb, item.descip)
        val checkBox = holder.getView<CheckBox>(R.id.mTypeCb)
        checkBox.isChecked = item.isChecked

        checkBox.setOnClickListener {
            // Copies the box's own checked state into the model flag on every click, so the two
            // stay in step; the model is what getSelectedInterest reads.
            item.isChecked = checkBox.isChecked
        }
    }

    fun getSelectedInterest(): String{
        val sb = StringBuilder()
        data.filter { it.isChecked }.forEach {
            sb.append(it.id)
            sb.append(",")
        }
        var str = ""
        // With nothing checked the result is an empty string; otherwise the trailing comma is
        // dropped, e.g. ids 3 and 7 give "3,7".
        if (sb.isNotEmpty()){
            str = sb.substring(0, sb.length - 1)
        }
        return str
    }
}
