/*
 * Lets the user pick a photo, uploads it through the presenter and returns the uploaded path to
 * the caller. A path passed in as "sp_photo" is shown at start. onResult sends the compressed file
 * of the first picked image to the presenter, and the upload result arrives in
 * onGetUploadUrlResult, which stores and shows it. The header's right button returns the path with
 * result code 2, or shows a toast while no path exists.
 */
package com.ixbetra.gofly.user.ui.activity

import android.content.Intent
import android.view.View

import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseTakePhotoActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.di.component.DaggerUserComponent
import com.ixbetra.gofly.user.di.module.UserModule
import com.ixbetra.gofly.user.presenter.PhotoPresenter
import com.ixbetra.gofly.user.presenter.view.PhotoView
import com.luck.picture.lib.entity.LocalMedia

import kotlinx.android.synthetic.main.activity_member_photo.*

class MemberPhotoActivity : BaseTakePhotoActivity<PhotoPresenter>(), PhotoView {

    // Path of the current photo on the server. Empty means nothing has been passed in or uploaded
    // yet, and that blocks returning a result.
    private var mRemoteFileUrl: String = ""

    override fun setLayoutId(): Int = R.layout.activity_member_photo

    override fun injectComponent() {
        DaggerUserComponent.builder().activityComponent(mActivityComponent).userModule(UserModule()).build().inject(this)
        // Links the presenter back to this screen so that its results reach the PhotoView
        // callbacks.
        mPresenter.mView = this
    }

    override fun initView() {
        mRemoteFileUrl = intent.getStringExtra("sp_photo") ?: ""
        if (mRemoteFileUrl.isNotEmpty())
            showPhoto()
        mPhotoRl.clickWithTrigger {
            showAlertView()
        }
        mHeaderBar.rightView.clickWithTrigger {
            if (mRemoteFileUrl.isEmpty()) {
                toast("请上传照片")
                return@clickWithTrigger
            }
            val intent = Intent()
            intent.putExtra("sp_photo", mRemoteFileUrl)
            setResult(2, intent)
            finish()
        }
    }

    override fun onGetUploadUrlResult(result: String) {
        mRemoteFileUrl = result
        showPhoto()
    }

    private fun showPhoto() {
        mPhoto1ll.visibility = View.GONE
        mPhoto1.visibility = View.VISIBLE
        // The stored path is appended directly to a fixed host with no separator added, so the
        // path itself must supply the leading separator.
        mPhoto1.load("https://upload.host.example" + mRemoteFileUrl)
    }

    override fun onResult(result: MutableList<LocalMedia>) {
        result[0].compressPath?.run {
            mPresenter.uploadImg(this)
        }
    }
}
