/*
 * Edits one member field, named by the "role" in the "member_info" bundle. The new value goes back
 * as an OtherMemberEvent posted on the default EventBus, not as an activity result, and then the
 * screen closes.
 */
package com.ixbetra.gofly.game.ui.activity

import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.componentservice.event.OtherMemberEvent
import com.ixbetra.gofly.R
import kotlinx.android.synthetic.main.activity_game_item_edit.*
import org.greenrobot.eventbus.EventBus

class GameItemEditActivity : BaseActivity() {
    private var role = ""
    private var name = ""
    private var groupId = ""
    private var mPosition = -1
    override fun setLayoutId(): Int = R.layout.activity_game_item_edit

    override fun initView() {
        val bundle = intent.getBundleExtra("member_info")
        groupId = bundle?.getString("group_id") ?: ""
        role = bundle?.getString("role") ?: ""
        name = bundle?.getString("member_name") ?: ""
        // With no bundle, or no "position" key, the position becomes 0, not the -1 it starts with.
        mPosition = bundle?.getInt("position") ?: 0

        mEditTv.setTitle(role)
        mEditTv.setContentStr(name)
        mEditTv.setHintContent("请输入$role")
        mHeaderBar.titleView.text = "设置$role"
        mHeaderBar.getRightView().clickWithTrigger {
            // An empty entry only shows a toast and keeps the screen open. groupId, role and
            // mPosition are sent on unchanged from the bundle.
            if (mEditTv.getContentStr().isEmpty()) {
                toast(this, "${role}不能为空")
                return@clickWithTrigger
            }
            EventBus.getDefault().post(
                OtherMemberEvent(
                    role,
                    mEditTv.getContentStr(),
                    groupId,
                    "-1",
                    mPosition
                )
            )
            finish()
        }
    }
}
