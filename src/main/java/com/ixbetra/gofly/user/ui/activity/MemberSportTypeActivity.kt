/*
 * Lists member types and starts an application for the chosen one. initView registers with
 * EventBus and installs an empty adapter, which the presenter's list result later fills. Tapping
 * an item child sends the value stored under "sp_user_id_card" and the type's code to the
 * presenter. onCheckForNewResult opens ApplyMemberActivity with the returned type, and showDialog
 * shows the already-member dialog.
 */
package com.ixbetra.gofly.user.ui.activity

import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.data.entity.MemberType
import com.ixbetra.gofly.user.di.component.DaggerUserComponent
import com.ixbetra.gofly.user.di.module.UserModule
import com.ixbetra.gofly.user.presenter.MemberSportTypePresenter
import com.ixbetra.gofly.user.presenter.view.MemberSportTypeView
import com.ixbetra.gofly.user.ui.adapter.MemberTypeAdapter
import com.ixbetra.gofly.user.ui.widgets.DialogAlreadyMember

import kotlinx.android.synthetic.main.activity_member_sport_type.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MemberSportTypeActivity : BaseMvpActivity<MemberSportTypePresenter>(), MemberSportTypeView {

    private lateinit var mAdapter: MemberTypeAdapter

    override fun setLayoutId(): Int = R.layout.activity_member_sport_type

    override fun initView() {
        EventBus.getDefault().register(this)
        mMemberTypesRv.layoutManager = LinearLayoutManager(this)
        // The adapter starts empty so that child clicks can be wired before the data arrives.
        // onGetMemberTypeListResult later swaps in the real list.
        val adapter = MemberTypeAdapter(ArrayList())
        mMemberTypesRv.adapter = adapter
        adapter.setOnItemChildClickListener { adapter, _, position ->
            val memberType = adapter.data[position] as MemberType
            mPresenter.checkForNew(AppPrefsUtils.getString("sp_user_id_card"), memberType.code)
        }
        mAdapter = adapter
    }

    override fun loadData() {
        mPresenter.getMemberTypeList()
    }

    override fun injectComponent() {
        DaggerUserComponent.builder().activityComponent(mActivityComponent).userModule(UserModule()).build().inject(this)
        mPresenter.mView = this
    }

    override fun onGetMemberTypeListResult(result: List<MemberType>) {
        mAdapter.setNewData(result)
    }

    override fun onCheckForNewResult(type: String) {
        val intent = Intent(this, ApplyMemberActivity::class.java)
        intent.putExtra("type", type)
        startActivity(intent)
    }

    override fun showDialog(message: String?) {
        val dialogAlreadyMember = DialogAlreadyMember.getInstance(this)
        dialogAlreadyMember.show(supportFragmentManager, "DialogAlreadyMember")
        // The message is set on the dialog instance after show has been called on it.
        dialogAlreadyMember.setMessage(message)
    }

    /**
     * Any String posted to the default bus closes this screen, whatever the text. Delivery happens
     * on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onApplyMemberFinishEvent(event: String) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in initView so that the bus stops delivering events to this
        // destroyed screen.
        EventBus.getDefault().unregister(this)
    }
}
