/*
 * Shows and collects the front and back ID-card photos as server paths. Paths passed in through
 * extras are shown by prefixing the photo host. If the stored "sp_is_auth" flag is set, tapping a
 * photo previews both and the submit button and tip are hidden. Otherwise a tap records the slot
 * in mIsOne and opens the base class's picker. The picked image is uploaded through
 * PhotoPresenter, and the returned path fills the recorded slot. Submit returns both paths with
 * result code 2, and only when both are set.
 */
package com.ixbetra.gofly.user.ui.activity

import android.content.Intent
import android.view.View
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseTakePhotoActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.di.component.DaggerUserComponent
import com.ixbetra.gofly.user.di.module.UserModule
import com.ixbetra.gofly.user.presenter.PhotoPresenter
import com.ixbetra.gofly.user.presenter.view.PhotoView
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.android.synthetic.main.activity_card_photo.*

class CardPhotoActivity : BaseTakePhotoActivity<PhotoPresenter>(), PhotoView {
    // True means the next upload fills slot one, false slot two. It is set when the picker opens
    // and read when the upload result arrives.
    private var mIsOne = false
    // These paths are stored without the host; an empty string means that slot has no photo yet.
    private var mRemoteFileUrl1 = ""
    private var mRemoteFileUrl2 = ""

    override fun injectComponent() {
        DaggerUserComponent.builder()
            .activityComponent(mActivityComponent)
            .userModule(UserModule())
            .build()
            .inject(this)
        mPresenter.mView = this
    }

    override fun initView() {
        mRemoteFileUrl1 = intent.getStringExtra("sp_user_card_photo_one") ?: ""
        mRemoteFileUrl2 = intent.getStringExtra("sp_user_card_photo_two") ?: ""
        if (mRemoteFileUrl1.isNotEmpty())
            showPhoto1()
        if (mRemoteFileUrl2.isNotEmpty())
            showPhoto2()

        // Read once here, so each handler below uses the value from screen creation.
        val auth = AppPrefsUtils.getBoolean("sp_is_auth")

        mPhoto1rl.clickWithTrigger {
            if (auth) {
                val images = ArrayList<String>()
                images.add("https://upload.photohost.example$mRemoteFileUrl1")
                images.add("https://upload.photohost.example$mRemoteFileUrl2")
                // Preview opens at index 0 here and at index 1 in the second slot's handler.
                previewImage(images, 0)
            } else {
                mIsOne = true
                showAlertView()
            }
        }
        mPhoto2rl.clickWithTrigger {
            if (auth) {
                val images = ArrayList<String>()
                images.add("https://upload.photohost.example$mRemoteFileUrl1")
                images.add("https://upload.photohost.example$mRemoteFileUrl2")
                previewImage(images, 1)
            } else {
                mIsOne = false
                showAlertView()
            }
        }

        if (auth) {
            mHeaderBar.rightView.visibility = View.GONE
            mTipLl.visibility = View.GONE
        }

        mHeaderBar.rightView.clickWithTrigger {
            // The result uses the same extra keys that initView reads, so a caller can pass these
            // paths back in unchanged.
            if (mRemoteFileUrl1.isNotEmpty() && mRemoteFileUrl2.isNotEmpty()) {
                val i = Intent()
                i.putExtra("sp_user_card_photo_one", mRemoteFileUrl1)
                i.putExtra("sp_user_card_photo_two", mRemoteFileUrl2)
                setResult(2, i)
                finish()
            } else toast(this, "请上传证件照")
        }
    }


    override fun setLayoutId(): Int {
        return R.layout.activity_card_photo
    }

    override fun onGetUploadUrlResult(result: String) {
        // The slot is the one last chosen by a tap.
        if (mIsOne) {
            mRemoteFileUrl1 = result
            showPhoto1()
        } else {
            mRemoteFileUrl2 = result
            showPhoto2()
        }
    }

    private fun showPhoto1() {
        mPhoto1ll.visibility = View.GONE
        mPhoto1.visibility = View.VISIBLE
        mPhoto1.load("https://upload.photohost.example$mRemoteFileUrl1")
    }

    private fun showPhoto2() {
        mPhoto2ll.visibility = View.GONE
        mPhoto2.visibility = View.VISIBLE
        mPhoto2.load("https://upload.photohost.example$mRemoteFileUrl2")
    }

    override fun onResult(result: MutableList<LocalMedia>) {
        // Only the first picked item is used. If it has no compressed path, nothing is uploaded
        // and the slot stays as it was.
        result[0].compressPath?.let { mPresenter.uploadImg(it) }
    }
}
