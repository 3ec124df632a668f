/*
 * Shows a checkable list of types and sends the checked names back to the screen that started it.
 * loadData asks the view model for the types. The typeList observer turns each one into a
 * SimpleData row, pre-checking it when its name appears in the incoming "edit_content". Taps flip
 * a row's checked flag in place. The header's right button reads those flags back from the adapter
 * to build the result.
 */
package com.ixbetra.gofly.record.ui

import android.content.Intent
import androidx.lifecycle.Observer
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.componentservice.data.entity.SimpleData
import com.ixbetra.gofly.R
import com.ixbetra.gofly.record.adapter.TypeListAdapter
import com.ixbetra.gofly.record.core.BaseVmActivity
import com.ixbetra.gofly.record.viewmodel.SingleApplyViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.android.synthetic.main.activity_type_list.*

class TypeListActivity : BaseVmActivity<SingleApplyViewModel>() {

    override fun getLayoutResId(): Int {
        return R.layout.activity_type_list
    }

    private lateinit var mAdapter: TypeListAdapter

    override fun initView() {
        // Return the names of all checked types, comma separated
        mHeaderBar.rightView.clickWithTrigger {
            val intent = Intent()
            // The filter keeps adapter order, not tap order: with rows A, B, C and taps on C then
            // A, the result is "A,C".
            val dataList = mAdapter.data.filter { it.checked }
            intent.putExtra("edit_content", dataList.joinToString(",") { it.name })
            // The result code is 2, not RESULT_OK, so the caller has to compare against 2.
            setResult(2, intent)
            finish()
        }
        val adapter = TypeListAdapter()
        mTypeListRv.adapter = adapter
        adapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { baseQuickAdapter, view, position ->
                val data = mAdapter.data[position] as SimpleData
                // The row object is changed in place, and only that position is redrawn, so the
                // other rows keep their state.
                data.checked = !data.checked
                adapter.notifyItemChanged(position)
            }
        // mAdapter is assigned after the listener is attached; the listener reads it only when a
        // row is tapped.
        mAdapter = adapter
    }


    override fun loadData() {
        mViewModel.getTypeList()
    }

    override fun initViewObserve() {
        mViewModel.typeList.observe(this, Observer {
            // Pre-check the types already present in the passed content
            val content = intent.getStringExtra("edit_content").orEmpty()
            val list = content.split(",")
            mAdapter.setNewData(it.map {
                // Matching is by exact name after splitting on commas, so a name holding a comma
                // or extra spaces is not pre-checked. Every type whose name matches is checked.
                SimpleData(it.id, it.name, list.contains(it.name))
            })
        })
    }
}
