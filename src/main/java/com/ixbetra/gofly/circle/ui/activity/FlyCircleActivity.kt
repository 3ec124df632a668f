/*
 * Lists all circles with a join action, plus a top-right menu for creating a circle or opening
 * contacts. loadData fetches the circle list and the unread friend-application count. Joining a
 * circle shows the server's message and refetches the list. The unread count drives the menu's red
 * dot and is handed to ContactsActivity. When the create screen (request 1) or the contacts screen
 * (request 2) returns result code 1, the list is refreshed or the dot is cleared.
 */
package com.ixbetra.gofly.circle.ui.activity

import android.content.Intent
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.circle.data.entity.Groups
import com.ixbetra.gofly.circle.data.entity.UnReadNumBean
import com.ixbetra.gofly.circle.di.component.DaggerCircleComponent
import com.ixbetra.gofly.circle.di.module.CircleModule
import com.ixbetra.gofly.circle.presenter.FlyCirclePresenter
import com.ixbetra.gofly.circle.presenter.view.FlyCircleView
import com.ixbetra.gofly.circle.ui.adapter.FlyCircleAdapter
import com.ixbetra.gofly.circle.ui.widget.CircleAddMenu
import kotlinx.android.synthetic.main.activity_fly_circle.*
import org.jetbrains.anko.startActivityForResult

/**
 * 飞行圈子：全部圈子，加入圈子，右上角菜单（创建圈子、通讯录及好友申请红点）
 */
class FlyCircleActivity : BaseMvpActivity<FlyCirclePresenter>(), FlyCircleView {

    private lateinit var mAdapter: FlyCircleAdapter
    private lateinit var mAddMenu: CircleAddMenu
    // 未读好友申请数，带给通讯录显示
    private var mUnReadNum = 0

    override fun setLayoutId() = R.layout.activity_fly_circle

    override fun injectComponent() {
        DaggerCircleComponent.builder().activityComponent(mActivityComponent)
            .circleModule(CircleModule()).build().inject(this)
        mPresenter.mView = this
    }

    override fun initView() {
        mAddMenu = CircleAddMenu(this)
        mAddMenu.setOnMenuClick(object : CircleAddMenu.OnMenuClick {
            override fun onAddCircleClick() {
                startActivityForResult<CreateGroupActivity>(1)
            }

            override fun onFriendsClick() {
                startActivityForResult<ContactsActivity>(2, "un_read_num" to mUnReadNum)
            }
        })
        // The menu pops up anchored to the header's right icon.
        mHeaderBar.rightIcon.clickWithTrigger { mAddMenu.showPopupWindow(it) }
        mAdapter = FlyCircleAdapter().apply {
            mCircleRv.adapter = this
            setEmptyView(R.layout.common_layout_state_empty, mCircleRv)
            // 加入按钮（已加入的按钮不可点）
            setOnItemChildClickListener { adapter, _, position ->
                mPresenter.joinGroup((adapter.data[position] as Groups).id.toString())
            }
        }
    }

    override fun loadData() {
        // The two requests are independent; each answer arrives in its own callback below.
        mPresenter.getGroupList()
        mPresenter.getFriendUnReadNum()
    }

    override fun onGetGroupListResult(result: List<Groups>) {
        mAdapter.setNewData(result)
    }

    override fun onJoinGroupResult(result: String) {
        toast(result)
        // Refetching redraws the list so the joined circle shows its new state.
        mPresenter.getGroupList()
    }

    override fun onUnReadNumResult(result: UnReadNumBean) {
        mUnReadNum = result.num
        // The dot shows only for a count above 0.
        mAddMenu.setRedDot(result.num > 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // 创建圈子成功
            requestCode == 1 && resultCode == 1 -> mPresenter.getGroupList()
            // 通讯录里打开了新的朋友，清除红点
            requestCode == 2 && resultCode == 1 -> {
                // Resetting the count too means the next contacts launch gets 0.
                mUnReadNum = 0
                mAddMenu.setRedDot(false)
            }
        }
    }
}
