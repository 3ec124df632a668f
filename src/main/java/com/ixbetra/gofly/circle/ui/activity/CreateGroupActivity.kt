/*
 * Lets the user pick a group avatar and a name, then creates the group. Tapping the header image
 * opens the base class's photo picker, onResult hands the compressed file to uploadImg, and
 * onGetUploadUrlResult stores the returned path and displays it. Creation is requested only once
 * that path exists and the name passes validation. On success the screen returns result code 1 and
 * closes.
 */
package com.ixbetra.gofly.circle.ui.activity

import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseTakePhotoActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.circle.data.entity.Groups
import com.ixbetra.gofly.circle.di.component.DaggerCircleComponent
import com.ixbetra.gofly.circle.di.module.CircleModule
import com.ixbetra.gofly.circle.presenter.CreateGroupPresenter
import com.ixbetra.gofly.circle.presenter.view.CreateGroupView
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.android.synthetic.main.activity_create_group.*

/**
 * 创建群组
 */
class CreateGroupActivity : BaseTakePhotoActivity<CreateGroupPresenter>(), CreateGroupView {

    private var mGroupName: String = ""
    // Stays empty until an upload succeeds, so it also serves as the check that an avatar exists.
    private var mRemoteFileUrl = ""

    override fun setLayoutId() = R.layout.activity_create_group

    override fun injectComponent() {
        DaggerCircleComponent.builder().activityComponent(mActivityComponent).circleModule(CircleModule())
            .build().inject(this)
        mPresenter.setMView(this)
    }

    override fun initView() {
        mHeaderBar.rightView.clickWithTrigger {
            mGroupName = mGroupNameEt.text.toString().trim()
            // The checks run in order and only the first failure is toasted. The name is trimmed
            // first, so "  a " counts as one character and gets the two-character message, while
            // "ab" reaches createGroup.
            when {
                mRemoteFileUrl.isEmpty() -> toast("请上传圈子头像")
                mGroupName.isEmpty() -> toast("请输入圈子名称")
                mGroupName.length == 1 -> toast("圈子名称不能少于2个字")
                else -> mPresenter.createGroup(mGroupName, mRemoteFileUrl)
            }
        }
        mGroupHeaderIv.clickWithTrigger {
            showAlertView()
        }
    }

    override fun onResult(result: MutableList<LocalMedia>) {
        // Only the first selected item is used, and a null compressPath skips the upload entirely.
        result[0].compressPath?.apply {
            mPresenter.uploadImg(this)
        }
    }

    override fun onCreateGroupResult(result: Groups) {
        toast("圈子创建成功")
        setResult(1)
        finish()
    }

    override fun onGetUploadUrlResult(result: String) {
        mRemoteFileUrl = result
        // The result is a path that is appended to the upload host, and add_group_head is the
        // placeholder image.
        mGroupHeaderIv.load("https://upload.app.example$result", R.drawable.add_group_head)
    }

}
