/*
 * Shows a city picker with a letter index bar and sticky section titles. initView adds a header
 * row showing the current city name, then builds the adapter, decoration and index bar so that
 * they all share one layout manager and a header count of 1. onGetCampCityResult sorts the cities,
 * puts a nationwide entry first and passes the same list to all three. A tap returns the city's
 * code and prov under result code 1.
 */
package com.ixbetra.gofly.camp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.DimenUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.camp.data.entity.CampCity
import com.ixbetra.gofly.camp.di.component.DaggerCampComponent
import com.ixbetra.gofly.camp.di.module.CampModule
import com.ixbetra.gofly.camp.presenter.SelectCityPresenter
import com.ixbetra.gofly.camp.presenter.view.SelectCityView
import com.ixbetra.gofly.camp.ui.adapter.SelectCityAdapter
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration
import kotlinx.android.synthetic.main.activity_select_city.*

/**
 * 选择城市界面
 */
class SelectCityActivity : BaseMvpActivity<SelectCityPresenter>(), SelectCityView {
    private lateinit var mAdapter: SelectCityAdapter
    private lateinit var mDecoration: SuspensionDecoration
    private var mCurrentCityCode = ""
    private lateinit var mManager: LinearLayoutManager

    override fun setLayoutId(): Int {
        return R.layout.activity_select_city
    }

    override fun initView() {
        mCurrentCityCode = intent.getStringExtra("cityCode") ?: ""
        mManager = LinearLayoutManager(this)
        mCityRv.layoutManager = mManager


        //创建RecyclerView的头布局
        val headerView = layoutInflater.inflate(R.layout.layout_select_city_header, mCityRv.parent as ViewGroup, false)
        headerView.findViewById<TextView>(R.id.mCurrentCityTv).text = intent.getStringExtra("cityName")
        mAdapter = SelectCityAdapter()
        mCityRv.adapter = mAdapter
        mAdapter.setOnItemClickListener { baseQuickAdapter, _, position ->
            val campCity = baseQuickAdapter.data[position] as CampCity
            val intent = Intent().apply {
                putExtra("cityCode", campCity.code)
                // "cityName" is filled from prov, not from a separate name field.
                putExtra("cityName", campCity.prov)
            }
            setResult(1, intent)
            finish()
        }

        //关联对应的RecyclerView的头部局
        mAdapter.setHeaderView(headerView)

        //悬停的RecyclerView的头部局的Decoration
        mDecoration = SuspensionDecoration(this, ArrayList())
            .setColorTitleFont(ContextCompat.getColor(this, R.color.common_text_light_dark))
            .setmTitleHeight(DimenUtils.dp2px(this, 24f))
            .setColorTitleBg(Color.parseColor("#ffefefef"))
            .setHeaderViewCount(1)
        mCityRv.addItemDecoration(mDecoration)

        //导航栏及对应的HeadView
        mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
            .setNeedRealIndex(true)//设置需要真实的索引
            .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
            .setHeaderViewCount(1)


    }

    override fun loadData() {
        mPresenter.getCampCity()
    }

    override fun injectComponent() {
        DaggerCampComponent.builder().activityComponent(mActivityComponent)
            .campModule(CampModule()).build().inject(this)
        mPresenter.setMView(this)
    }

    override fun onGetCampCityResult(result: List<CampCity>) {
        //数据处理
        mIndexBar.dataHelper.sortSourceDatas(result)
        val temp = result.toMutableList()
        // This entry has an empty code, so choosing it returns "" as cityCode.
        temp.add(0, CampCity("", "全国"))


        mAdapter.setNewData(temp)
        //数据处理
        mIndexBar.setmSourceDatas(temp)//数据源
            .invalidate()

        // The adapter, index bar and decoration all get the same list, so the positions of titles,
        // index letters and rows line up.
        mDecoration.setmDatas(temp)
    }


}
