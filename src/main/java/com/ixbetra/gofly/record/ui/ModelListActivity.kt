/*
 * Lets the user pick a model from a list and returns the choice to the screen that opened it.
 * initView builds the adapter with the name passed in as "edit_content". It also wires item taps
 * to send back that row's id and brandNo and then close. loadData asks SingleApplyViewModel for
 * the list, and the modelList observer swaps it into the adapter. That observer needs mAdapter to
 * exist first, because it is lateinit.
 */
package com.ixbetra.gofly.record.ui

import android.content.Intent
import androidx.lifecycle.Observer
import com.ixbetra.gofly.R
import com.ixbetra.gofly.record.adapter.ModelListAdapter
import com.ixbetra.gofly.record.core.BaseVmActivity
import com.ixbetra.gofly.record.viewmodel.SingleApplyViewModel
import androidx.recyclerview.widget.RecyclerView

/**
 *
 * Description:机型选择
 **/
class ModelListActivity : BaseVmActivity<SingleApplyViewModel>() {
    private var mSelectedName: String = ""
    private lateinit var mAdapter: ModelListAdapter

    override fun initView() {
        // A missing extra becomes an empty string, so the adapter always gets a non-null name.
        mSelectedName = intent.getStringExtra("edit_content") ?: ""
        mAdapter = ModelListAdapter(mSelectedName)
        findViewById<RecyclerView>(R.id.mModelListRv).adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val select = mAdapter.data[position]
            val intent = Intent()
            intent.putExtra("model_id", select.id)
            // The "model_name" extra carries the item's brandNo field.
            intent.putExtra("model_name", select.brandNo)
            // Result code 2 is used rather than Activity.RESULT_OK, so the caller must match on 2
            // to read these extras.
            setResult(2, intent)
            finish()
        }
    }

    override fun initViewObserve() {
        mViewModel.modelList.observe(this, Observer {
            mAdapter.setNewData(it)
        })
    }

    override fun loadData() {
        mViewModel.getModelList()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_model_list
    }

}
