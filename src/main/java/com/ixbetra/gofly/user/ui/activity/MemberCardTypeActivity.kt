/*
 * Shows the member card types for one sport type and returns the type the user taps. initView
 * reads the selected card id and the sport type id from the launch intent, and loadData passes the
 * sport type id to the presenter. onMemberCardTypeResult fills the list from the page's rows and
 * returns the tapped type's id and name with result code 2.
 */
package com.ixbetra.gofly.user.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.data.entity.MemberCardType
import com.ixbetra.gofly.user.di.component.DaggerUserComponent
import com.ixbetra.gofly.user.di.module.UserModule
import com.ixbetra.gofly.user.presenter.MemberCardTypePresenter
import com.ixbetra.gofly.user.presenter.view.MemberCardTypeView
import com.ixbetra.gofly.user.ui.adapter.MemberCardTypeAdapter
import kotlinx.android.synthetic.main.activity_member_card_type.*

/**
 *
 * 功能描述:会员卡种类
 */
class MemberCardTypeActivity : BaseMvpActivity<MemberCardTypePresenter>(), MemberCardTypeView {

    private var mSelectedId: Long = 0L
    private var mDicTypeId: String = ""

    private var mAdapter: MemberCardTypeAdapter? = null


    override fun initView() {
        mSelectedId = intent.getLongExtra("edit_content", 0L)
        // A missing extra becomes an empty string, so the presenter call always gets a non-null
        // String.
        mDicTypeId = intent.getStringExtra("sport_type_id") ?: ""
    }

    override fun loadData() {
        mPresenter.getMemberCardTypeList(mDicTypeId)
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_member_card_type
    }

    override fun injectComponent() {
        DaggerUserComponent.builder()
                .activityComponent(mActivityComponent)
                .userModule(UserModule())
                .build()
                .inject(this)
        mPresenter.mView = this
    }

    override fun onMemberCardTypeResult(result: Page<List<MemberCardType>>) {
        // An empty page sets no layout manager or adapter, so the list stays blank and nothing can
        // be returned.
        if (result.rows.isNotEmpty()) {
            mCardTypeRv.layoutManager = LinearLayoutManager(this)
            // mSelectedId, which is 0L if no id was passed, goes to the adapter along with the
            // rows.
            val adapter = MemberCardTypeAdapter(result.rows, mSelectedId)
            mCardTypeRv.adapter = adapter

            adapter.setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as MemberCardType
                val intent = Intent()
                intent.putExtra("user_member_card_type_id", item.id)
                intent.putExtra("user_member_card_type_name", item.name)
                setResult(2, intent)
                finish()
            }

            mAdapter = adapter
        }
    }
}
