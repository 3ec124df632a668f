/*
 * Lists all countries from CountryPresenter and returns the tapped country's name under
 * "edit_content" with result code 1000. The incoming "edit_content" name is kept in mSelectedName
 * and passed to CountryAdapter when the list arrives, so it must be read in initView before
 * onCountryResult runs.
 */
package com.ixbetra.gofly.user.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.componentservice.data.entity.SimpleData
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.di.component.DaggerUserComponent
import com.ixbetra.gofly.user.di.module.UserModule
import com.ixbetra.gofly.user.presenter.CountryPresenter
import com.ixbetra.gofly.user.presenter.view.CountryView
import com.ixbetra.gofly.user.ui.adapter.CountryAdapter
import kotlinx.android.synthetic.main.activity_country.*

class CountryActivity : BaseMvpActivity<CountryPresenter>(),CountryView {
    override fun setLayoutId(): Int {
        return R.layout.activity_country
    }

    override fun injectComponent() {
        DaggerUserComponent
            .builder()
            .activityComponent(mActivityComponent)
            .userModule(UserModule())
            .build().inject(this)
        mPresenter.setMView(this)
    }

    override fun loadData() {
        mPresenter.getAllCountry()
    }
    private var mSelectedName:String=""
    override fun initView() {
        // A missing extra becomes an empty string.
        mSelectedName=intent.getStringExtra("edit_content")?:""
    }
    private var mAdapter:CountryAdapter?=null
    override fun onCountryResult(result: List<SimpleData>) {
        // An empty result attaches no adapter, leaving mAdapter null and the list blank.
        if(result.isNotEmpty()){
            mCountryRv.layoutManager= LinearLayoutManager(this)
            // The adapter is given a mutable copy of the presenter's list.
            val adapter= CountryAdapter(result.toMutableList(),mSelectedName)
            mCountryRv.adapter=adapter
            adapter.setOnItemClickListener { adapter, view, position ->
                val data= adapter.data[position] as SimpleData
                val intent = Intent()
                // Only the name is returned, not any other field of SimpleData.
                intent.putExtra("edit_content", data.name)
                setResult(1000,intent)
                finish()
            }
            mAdapter=adapter
        }
    }
}
