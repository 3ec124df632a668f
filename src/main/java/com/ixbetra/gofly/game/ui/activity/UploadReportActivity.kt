/*
 * Lets the user pick a sign-up photo, uploads it through the presenter and posts the resulting
 * remote path with the member's details on the event bus. Group id, role, position and any
 * existing photo path come from the "member_info" bundle in initView. A picked photo goes to
 * onResult, then to the presenter's upload, and returns through onGetUploadUrlResult, which stores
 * the path and shows the image. The header's right button only posts the event once a path is
 * stored, then closes the screen.
 */
package com.ixbetra.gofly.game.ui.activity

import android.view.View

import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseTakePhotoActivity
import com.ixbetra.componentservice.event.OtherMemberEvent
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.di.component.DaggerGameComponent
import com.ixbetra.gofly.game.di.module.GameModule
import com.ixbetra.gofly.game.presenter.UploadReportPresenter
import com.ixbetra.gofly.game.presenter.view.UploadReportView
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.android.synthetic.main.activity_upload_report.*

import org.greenrobot.eventbus.EventBus

//上传报名照
class UploadReportActivity : BaseTakePhotoActivity<UploadReportPresenter>(), UploadReportView {
    private var role: String = ""
    private var mRemoteFileUrl: String = ""//网络图片地址
    /**
     * Starts at -1, but initView sets it to 0 when the bundle is missing.
     */
    private var mPosition = -1
    private var groupId = ""

    override fun setLayoutId(): Int = R.layout.activity_upload_report

    override fun injectComponent() {
        DaggerGameComponent.builder()
            .activityComponent(mActivityComponent)
            .gameModule(GameModule())
            .build()
            .inject(this)
        // The presenter needs this view set before any upload so it can call onGetUploadUrlResult
        // back.
        mPresenter.setMView(this)
    }

    override fun initView() {
        val mBundle = intent.getBundleExtra("member_info")
        groupId = mBundle?.getString("group_id").orEmpty()
        role = mBundle?.getString("role").orEmpty()
        mPosition = mBundle?.getInt("position") ?: 0
        // The existing photo path is read from the "member_name" key; a non-empty value shows that
        // photo at once.
        mRemoteFileUrl = mBundle?.getString("member_name").orEmpty()
        if (mRemoteFileUrl.isNotEmpty()) {
            showPhoto()
        }
        mPhotoRl.clickWithTrigger {
            showAlertView()
        }
        mHeaderBar.rightView.clickWithTrigger {
            if (mRemoteFileUrl.isEmpty()) {
                toast("请先上传图片")
                return@clickWithTrigger
            }
            // The fixed "-1" is sent in the event's fourth slot together with the values read from
            // the bundle.
            EventBus.getDefault().post(
                OtherMemberEvent(
                    role,
                    mRemoteFileUrl,
                    groupId,
                    "-1",
                    mPosition
                )
            )
            finish()
        }
    }

    private fun showPhoto() {
        mPhoto1ll.visibility = View.GONE
        mPhoto1.visibility = View.VISIBLE
        // The stored value is a relative path, so it is appended to a fixed host prefix before
        // loading.
        mPhoto1.load("https://files.example" + mRemoteFileUrl)
    }

    override fun onResult(result: MutableList<LocalMedia>) {
        // Only the first picked item is uploaded, and only when it has a compressed file path.
        result[0].compressPath?.let { mPresenter.uploadImg(it) }
    }

    /**
     * Replacing the path here is what lets the confirm button post the event.
     */
    override fun onGetUploadUrlResult(result: String) {
        mRemoteFileUrl = result
        showPhoto()
    }
}
