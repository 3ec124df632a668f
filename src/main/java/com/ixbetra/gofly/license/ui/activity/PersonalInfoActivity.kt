/*
 * Lets the user pick an avatar image, uploads it through the injected presenter and shows the
 * uploaded image. Tapping the avatar calls the base class's showAlertView, and the picked media
 * come back through onResult. onResult hands the compressed path to the presenter's uploadImg, and
 * the presenter reports back through onGetUploadUrlResult. The header's right button only shows a
 * submit-result dialog.
 */
package com.ixbetra.gofly.license.ui.activity

import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.ui.activity.BaseTakePhotoActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.di.component.DaggerLicenseComponent
import com.ixbetra.gofly.license.di.module.LicenseModule
import com.ixbetra.gofly.license.presenter.PersonalInfoPresenter
import com.ixbetra.gofly.license.presenter.view.PersonalInfoView
import com.ixbetra.gofly.license.ui.widgets.DialogSubmitResult
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.android.synthetic.main.activity_personal_info.*

class PersonalInfoActivity : BaseTakePhotoActivity<PersonalInfoPresenter>(), PersonalInfoView {

    // Holds the value returned by the upload callback and stays null until the first upload result
    // arrives.
    private var mRemoteFileUrl: String? = null

    override fun injectComponent() {
        DaggerLicenseComponent.builder()
                .activityComponent(mActivityComponent)
                .licenseModule(LicenseModule())
                .build()
                .inject(this)
        // This must follow inject, because mPresenter is only populated there, and the presenter
        // needs this view to deliver its callbacks.
        mPresenter.setMView(this)
    }

    override fun setLayoutId() = R.layout.activity_personal_info

    override fun initView() {
        mHeaderBar.rightView.clickWithTrigger {
            //弹窗
            val dialogSubmitResult = DialogSubmitResult.getInstance("申请成功", "等待航管中心审核")
            dialogSubmitResult.show(supportFragmentManager, "DialogSubmitResult")
        }
        mUserIconIv.clickWithTrigger {
            showAlertView()
        }
    }

    override fun onResult(result: MutableList<LocalMedia>) {
        result.let {
            // Only the first selected item is used, and indexing an empty list here would throw.
            val localMedia = it[0]
            val compressPath = localMedia.compressPath
            // When the item has no compressed path, nothing is uploaded.
            compressPath?.let { mPresenter.uploadImg(it) }
        }
    }

    override fun onGetUploadUrlResult(result: String) {
        mRemoteFileUrl = result
        //加载头像
        mUserIconIv.load("https://upload.example${mRemoteFileUrl!!}")

    }

    /**
     * 允许裁剪
     */
    override fun isCrop(): Boolean {
        return true
    }

    override fun onSubmitPersonalInfoResult(result: String) {

    }
}
