/*
 * Shows the membership records found for the ID-card number kept in app preferences, fetched
 * through MemberManagerPresenter into one MemberListAdapter that is created once and refilled with
 * setNewData. Row taps and child-view taps both open MemberInfoDetailActivity with the record's id
 * and number. Long presses are wired onto each row view as it attaches to the RecyclerView, and a
 * confirmed delete ends in onDeleteMemberRecord, which reloads the list.
 */
package com.ixbetra.gofly.user.ui.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.basiclib.utils.DialogUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.data.entity.VipMember
import com.ixbetra.gofly.user.di.component.DaggerUserComponent
import com.ixbetra.gofly.user.di.module.UserModule
import com.ixbetra.gofly.user.presenter.MemberManagerPresenter
import com.ixbetra.gofly.user.presenter.view.MemberManagerView
import com.ixbetra.gofly.user.ui.adapter.MemberListAdapter
import kotlinx.android.synthetic.main.activity_member_manager.*

/**
 * 会员管理：按本人证件号查到的会员记录；点击（或"缴费"）进入会员详情，长按删除记录
 */
class MemberManagerActivity : BaseMvpActivity<MemberManagerPresenter>(), MemberManagerView {

    // Created in initView; the list result and the long-press handler both use it, so it has to
    // exist before either of them runs.
    private lateinit var mAdapter: MemberListAdapter

    override fun setLayoutId(): Int = R.layout.activity_member_manager

    override fun injectComponent() {
        DaggerUserComponent.builder()
            .activityComponent(mActivityComponent)
            .userModule(UserModule())
            .build()
            .inject(this)
        mPresenter.mView = this
    }

    override fun initView() {
        mAdapter = MemberListAdapter(mutableListOf())
        mMemberRv.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, _, position ->
            goToDetail(adapter.data[position] as VipMember)
        }
        // Child clicks take the same path as row clicks, so any clickable child in a row, such as
        // the pay button, also opens the detail.
        mAdapter.setOnItemChildClickListener { adapter, _, position ->
            goToDetail(adapter.data[position] as VipMember)
        }
        mMemberRv.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // A recycled view that attaches again gets its listener replaced, not added to, so
                // each row holds only one long-click listener.
                view.setOnLongClickListener {
                    // The position is looked up at press time rather than at attach, so a recycled
                    // view resolves to the record it shows now; a null item skips the dialog.
                    val member = mAdapter.getItem(mMemberRv.getChildAdapterPosition(view))
                    member?.let {
                        DialogUtils.createAlert(this@MemberManagerActivity, "确定删除该会员记录吗？", {
                            mPresenter.deleteMemberRecord(member.id.toString())
                        }).show(supportFragmentManager)
                    }
                    // Returning true consumes the long press, so the same touch does not also fire
                    // the row click that opens the detail.
                    true
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
    }

    private fun goToDetail(member: VipMember) {
        val intent = Intent(this, MemberInfoDetailActivity::class.java)
        intent.putExtra("member_id", member.id.toString())
        // A null memberNo is sent as an empty string.
        intent.putExtra("member_no", member.memberNo ?: "")
        startActivity(intent)
    }

    override fun loadData() {
        // The ID-card number comes from app preferences under sp_user_id_card, not from an extra.
        mPresenter.getVipMemberList(AppPrefsUtils.getString("sp_user_id_card"))
    }

    override fun onGetVipMemberListResult(data: List<VipMember>) {
        mAdapter.setNewData(data.toMutableList())
    }

    override fun onDeleteMemberRecord(result: String) {
        toast(result)
        loadData()
    }
}
