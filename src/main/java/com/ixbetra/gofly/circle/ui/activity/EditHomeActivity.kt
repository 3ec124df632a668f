/*
 * Shows the user's avatar, nickname and description, and lets each be changed. Nickname and
 * description start from intent extras and are edited in separate screens launched with request
 * codes 1 and 2; their replies come back through onActivityResult. The avatar comes from a picked,
 * circle-cropped photo: onResult asks the presenter to upload it, and onGetUploadUrlResult stores
 * the returned path and tells the presenter to update the header. isModify records any change so
 * that onBackPressed can report it to the caller.
 */
package com.ixbetra.gofly.circle.ui.activity

import android.content.Intent
import com.allen.library.SuperTextView
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseTakePhotoActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.circle.di.component.DaggerCircleComponent
import com.ixbetra.gofly.circle.di.module.CircleModule
import com.ixbetra.gofly.circle.presenter.EditHomePresenter
import com.ixbetra.gofly.circle.presenter.view.EditHomeView
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.android.synthetic.main.activity_edit_home.*

class EditHomeActivity : BaseTakePhotoActivity<EditHomePresenter>(),EditHomeView{

    // Together with isCircleCrop, this makes the base photo activity crop the picked image to a
    // circle before onResult receives it.
    override fun isCrop(): Boolean {
        return true
    }

    override fun isCircleCrop(): Boolean {
        return true
    }

    // Set by a successful upload or by any returned editor Intent, and read only in onBackPressed.
    private var isModify = false
    private var mNickName = ""
    private var mDesc = ""
    private var mRemoteFileUrl = ""

    override fun setLayoutId(): Int {
        return R.layout.activity_edit_home
    }

    override fun initView() {
        mHeaderBar.leftView.clickWithTrigger {
            onBackPressed()
        }

        // Missing extras fall back to an empty string, so these fields are never null.
        mNickName = intent.getStringExtra("sp_nick_name")?:""
        mDesc = intent.getStringExtra("sp_user_desc")?:""
        mNickNameTv.setRightString(mNickName)
        mDescTv.setRightString(mDesc)

        mUserIconView.clickWithTrigger {
            showAlertView()
        }

        mNickNameTv.setOnSuperTextViewClickListener(object :
            SuperTextView.OnSuperTextViewClickListener {
            override fun onClickListener(view: SuperTextView) {
                val intent = Intent(this@EditHomeActivity,EditNickNameActivity::class.java)
                intent.putExtra("sp_nick_name",mNickName)
                // Request code 1 routes the reply to the nickname branch of onActivityResult.
                startActivityForResult(intent,1)
            }
        })

        mDescTv.setOnSuperTextViewClickListener(object :
            SuperTextView.OnSuperTextViewClickListener {
            override fun onClickListener(view: SuperTextView) {
                val intent = Intent(this@EditHomeActivity,EditDescActivity::class.java)
                intent.putExtra("sp_user_desc",mDesc)
                startActivityForResult(intent,2)
            }
        })

        // The stored icon is a path relative to the upload host
        val userIconUrl = "https://upload.app.example" + AppPrefsUtils.getString("sp_user_icon")
        mUserIconIv.load(userIconUrl, error = R.drawable.common_ic_default_user)
    }

    override fun injectComponent() {
        DaggerCircleComponent.builder().activityComponent(mActivityComponent)
            .circleModule(CircleModule()).build().inject(this)
        mPresenter.setMView(this)
    }

    override fun onResult(result: MutableList<LocalMedia>) {
        // Only the first picked item is used; if it has no compressed path, nothing is uploaded.
        result[0].compressPath?.let { mPresenter.uploadImg(it) }
    }

    // The result is a relative path. It is saved to prefs so the next initView builds the same
    // URL, shown right away, and then sent to the server as the new header.
    override fun onGetUploadUrlResult(result: String) {
        isModify = true
        mRemoteFileUrl = result
        AppPrefsUtils.putString("sp_user_icon",mRemoteFileUrl)
        val url = "https://upload.app.example"+result
        mUserIconIv.load(url, error = R.drawable.common_ic_default_user)
        mPresenter.updateUserHeader(mRemoteFileUrl)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any returned Intent counts as a change, whatever resultCode is.
        data?.let {
            isModify = true
            // 1: nick name editor, 2: description editor
            if(requestCode == 1){
                mNickName = it.getStringExtra("sp_nick_name")?:""
                mNickNameTv.setRightString(mNickName)
            }else if(requestCode == 2){
                mDesc = it.getStringExtra("sp_user_desc")?:""
                mDescTv.setRightString(mDesc)
            }
        }
    }

    override fun onUpdateUserHeaderResult(result: String) {
       toast(result)
    }

    override fun onBackPressed() {
        if(isModify){
            // With no change, the result stays at the Activity default of RESULT_CANCELED.
            setResult(1)
        }
        super.onBackPressed()
    }
}
