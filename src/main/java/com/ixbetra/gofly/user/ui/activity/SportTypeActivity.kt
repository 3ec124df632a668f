/*
 * Lets the user pick one sport type from a list fetched by the presenter and hands the choice back
 * to the caller. The caller's current id arrives in the long extra "edit_content" and is passed to
 * the adapter so the existing choice can be shown. When the presenter delivers a non-empty list,
 * the RecyclerView is set up, and tapping a row returns that row's id and description with result
 * code 2.
 */
package com.ixbetra.gofly.user.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.componentservice.data.entity.SportType
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.di.component.DaggerUserComponent
import com.ixbetra.gofly.user.di.module.UserModule
import com.ixbetra.gofly.user.presenter.SportTypePresenter
import com.ixbetra.gofly.user.presenter.view.SportTypeView
import com.ixbetra.gofly.user.ui.adapter.SportTypeAdapter
import kotlinx.android.synthetic.main.activity_sport_type.*

class SportTypeActivity : BaseMvpActivity<SportTypePresenter>(), SportTypeView {

    // Id preselected in the list; 0 when the caller sends no "edit_content" extra.
    private var mSelectedId = 0L

    // Holds the adapter built in onSportTypeResult; stays null until a non-empty list arrives.
    private var mAdapter: SportTypeAdapter?=null


    override fun loadData() {
        // The answer comes back asynchronously through onSportTypeResult.
        mPresenter.getSportTypeList()
    }


    override fun initView() {
        // Read as a long, so the caller must put a Long under "edit_content".
        mSelectedId = intent.getLongExtra("edit_content",0L)

    }


    override fun injectComponent() {
        DaggerUserComponent.builder().activityComponent(mActivityComponent)
                .userModule(UserModule())
                .build()
                .inject(this)
        // Links the injected presenter to this view so it can call onSportTypeResult.
        mPresenter.setMView(this)
    }



    override fun onSportTypeResult(result: MutableList<SportType>) {
        // An empty list leaves the RecyclerView without a layout manager or adapter, so nothing is
        // shown and no choice can be made.
        if(result.isNotEmpty()){
            mCardTypeRv.layoutManager = LinearLayoutManager(this)
            // This local val shadows the field until it is copied into it below.
            val mAdapter = SportTypeAdapter(result,mSelectedId).apply {
                mCardTypeRv.adapter = this
            }

            mAdapter.setOnItemClickListener { adapter, view, position ->
                val sportType = adapter.data[position] as SportType
                val intent = Intent()
                // The caller reads "sport_id" and "sport_name" under result code 2; the name is
                // taken from the descip field.
                intent.putExtra("sport_id",sportType.id)
                intent.putExtra("sport_name",sportType.descip)
                setResult(2, intent)
                finish()
            }
            this.mAdapter = mAdapter
        }
    }


    override fun setLayoutId(): Int {
        return R.layout.activity_sport_type
    }
}
