package com.ixbetra.gofly.user.ui.adapter

import android.widget.CheckBox
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.data.entity.UnCheckYearBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 未缴年费适配器
 */
class UnPayYearAdapter(data: List<UnCheckYearBean>):BaseQuickAdapter<UnCheckYearBean,BaseViewHolder>(R.layout.layout_un_pay_year_item,data){

    override fun convert(helper: BaseViewHolder, item: UnCheckYearBean) {
        val checkBox = helper.getView<CheckBox>(R.id.mYearCb)
        checkBox.text = item.year
        // The checkbox state is restored from the item on every bind, since recycled views keep
        // the last row's state.
        helper.setChecked(R.id.mYearCb,item.isChecked)
        // Each click copies the box state into the item's flag, keeping the data in step with the box.
        helper.getView<CheckBox>(R.id.mYearCb).setOnClickListener {
            item.isChecked = checkBox.isChecked
        }
    }

    /**
     * Years in list order whose boxes are checked; an empty list when none are.
     */
    fun getCheckedData():List<String>{
        return data.filter { it.isChecked }.map { it.year }
    }
}
