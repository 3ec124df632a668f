/*
 * Lists sport types from the presenter and returns the one the user picks. initView reads the
 * currently selected id, onSportTypeResult builds the adapter with that id and the list, and a tap
 * sends the type's id and description back under result code 2, then closes the screen.
 */
package com.ixbetra.gofly.camp.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.componentservice.data.entity.SportType
import com.ixbetra.gofly.R
import com.ixbetra.gofly.camp.di.component.DaggerCampComponent
import com.ixbetra.gofly.camp.di.module.CampModule
import com.ixbetra.gofly.camp.presenter.PlaneSportTypePresenter
import com.ixbetra.gofly.camp.presenter.view.PlaneSportTypeView
import com.ixbetra.gofly.camp.ui.adapter.PlaneSportTypeAdapter
import kotlinx.android.synthetic.main.activity_plane_sport_type.*

class PlaneSportTypeActivity : BaseMvpActivity<PlaneSportTypePresenter>(), PlaneSportTypeView {
    //当前选中的ID
    private var mSelectedId = 0L
    private lateinit var mAdapter: PlaneSportTypeAdapter

    override fun setLayoutId(): Int {
        return R.layout.activity_plane_sport_type
    }

    override fun loadData() {
        mPresenter.getSportTypeList()
    }

    override fun initView() {
        // 0 is used when the caller passes no id.
        mSelectedId = intent.getLongExtra("edit_content", 0)
    }

    override fun injectComponent() {
        DaggerCampComponent.builder().activityComponent(mActivityComponent)
            .campModule(CampModule()).build().inject(this)
        mPresenter.setMView(this)
    }

    override fun onSportTypeResult(result: List<SportType>) {
        // On an empty list no adapter is attached and mAdapter stays uninitialized, so nothing
        // else may read it in that case.
        if (result.isNotEmpty()) {
            mCardTypeRv.layoutManager = LinearLayoutManager(this)
            val adapter = PlaneSportTypeAdapter(result, mSelectedId)
            mCardTypeRv.adapter = adapter
            // Rows are read back from the adapter's own data, so position refers to the list
            // handed in above.
            adapter.setOnItemClickListener { baseQuickAdapter, _, position ->
                val sportType = baseQuickAdapter.data[position] as SportType
                val intent = Intent().apply {
                    // The id goes back as a String, not a Long, so the caller must read it with
                    // getStringExtra.
                    putExtra("sport_id", sportType.id.toString())
                    putExtra("sport_name", sportType.descip)
                }
                setResult(2, intent)
                finish()
            }
            mAdapter = adapter
        }
    }

}
