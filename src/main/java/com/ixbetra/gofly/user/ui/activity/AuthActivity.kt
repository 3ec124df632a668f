/*
 * Runs the identity-verification form. The name, card type and number rows are filled by child
 * screens through startActivityForResult, and onActivityResult copies each answer back by request
 * code. When the stored auth flag is set, loadData asks the presenter for the saved record,
 * onAuthInfoResult fills the rows, and only the photo row stays clickable. Submitting goes through
 * AuthSubmitClick, which calls IdCardInfo.doSaveUserIdInfo; that stores a follow-up action and
 * sends the request, and onAuthUserResult later saves the returned user and runs the action. The
 * two photo fields are shared with AuthSubmitClick, which refuses to submit while either is empty.
 */
package com.ixbetra.gofly.user.ui.activity

import android.content.Intent
import android.view.View
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.data.entity.AuthInfo
import com.ixbetra.gofly.user.data.entity.UserInfo
import com.ixbetra.gofly.user.di.component.DaggerUserComponent
import com.ixbetra.gofly.user.di.module.UserModule
import com.ixbetra.gofly.user.presenter.AuthPresenter
import com.ixbetra.gofly.user.presenter.view.AuthView
import com.ixbetra.gofly.user.utils.UserPrefsUtils
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_auth.*

/**
 * Identity verification: name, ID type, ID number and ID photos. Once authenticated
 * ("sp_is_auth") the screen only shows the stored information. Finishing after a successful
 * submit returns result code 2.
 */
class AuthActivity : BaseMvpActivity<AuthPresenter>(), AuthView {

    /** Server paths of the two card photos, set by CardPhotoActivity; empty until uploaded. */
    var mUserCardPhotoOne = ""
    var mUserCardPhotoTwo = ""

    // Holds the action to run after a successful submit, from the confirm tap until the presenter
    // calls onAuthUserResult.
    val mIdCardInfo = IdCardInfo()

    // Read once when the activity object is created, so the flag stays fixed for this screen's
    // lifetime.
    private val mIsAuth = AppPrefsUtils.getBoolean("sp_is_auth")

    override fun setLayoutId(): Int = R.layout.activity_auth

    override fun injectComponent() {
        DaggerUserComponent.builder()
            .activityComponent(mActivityComponent)
            .userModule(UserModule())
            .build()
            .inject(this)
        // Set after inject, because mPresenter is only assigned by the component; without it the
        // presenter's results would not reach this screen.
        mPresenter.mView = this
    }

    override fun initView() {
        // Registered before the auth check so that verified users can still open their stored
        // photos.
        mCardPhotoTv.setOnSuperTextViewClickListener {
            val intent = Intent(this, CardPhotoActivity::class.java)
            intent.putExtra("sp_user_card_photo_one", mUserCardPhotoOne)
            intent.putExtra("sp_user_card_photo_two", mUserCardPhotoTwo)
            startActivityForResult(intent, REQUEST_PHOTO)
        }
        // Returning here leaves the name, type, number and submit controls without listeners, so
        // the form is read-only.
        if (mIsAuth) {
            mSubmitBtn.visibility = View.GONE
            return
        }
        mNameTv.setOnSuperTextViewClickListener {
            edit(REQUEST_NAME, "真实姓名", "TEXT", mNameTv.rightString)
        }
        mCardTypeTv.setOnSuperTextViewClickListener {
            val intent = Intent(this, CardTypeActivity::class.java)
            intent.putExtra("edit_content", mCardTypeTv.rightString)
            startActivityForResult(intent, REQUEST_CARD_TYPE)
        }
        mCardNumTv.setOnSuperTextViewClickListener {
            edit(REQUEST_CARD_NUM, "证件号码", "CARD", mCardNumTv.rightString)
        }
        mSubmitBtn.clickWithTrigger(block = AuthSubmitClick(this))
    }

    // The answer comes back to onActivityResult under requestCode, with the text in
    // "edit_content".
    private fun edit(requestCode: Int, title: String, type: String, content: String) {
        val intent = Intent(this, UserEditActivity::class.java)
        intent.putExtra("edit_title", title)
        intent.putExtra("edit_type", type)
        intent.putExtra("edit_content", content)
        startActivityForResult(intent, requestCode)
    }

    override fun loadData() {
        if (mIsAuth) {
            mPresenter.getAuthInfo()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null intent leaves every row and photo field unchanged.
        if (data == null) return
        val content = data.getStringExtra("edit_content") ?: ""
        when {
            requestCode == REQUEST_NAME && resultCode == 1000 -> mNameTv.rightString = content
            requestCode == REQUEST_CARD_TYPE && resultCode == 1000 -> mCardTypeTv.rightString = content
            requestCode == REQUEST_CARD_NUM && resultCode == 1000 -> mCardNumTv.rightString = content
            // The photo screen answers with result code 2 and the text rows with 1000; any other
            // pairing of request and result code is ignored.
            requestCode == REQUEST_PHOTO && resultCode == 2 -> {
                mUserCardPhotoOne = data.getStringExtra("sp_user_card_photo_one") ?: ""
                mUserCardPhotoTwo = data.getStringExtra("sp_user_card_photo_two") ?: ""
                mCardPhotoTv.rightString = "已上传"
            }
        }
    }

    // A null record leaves the form as it is.
    override fun onAuthInfoResult(authInfo: AuthInfo?) {
        authInfo ?: return
        mNameTv.rightString = authInfo.name
        mCardTypeTv.rightString = authInfo.credentialsTypeName
        mCardNumTv.rightString = authInfo.credentialsNumber
        mUserCardPhotoOne = authInfo.credentialsPhoto1
        mUserCardPhotoTwo = authInfo.credentialsPhoto2
        mCardPhotoTv.rightString = "已上传"
    }

    override fun onAuthUserResult(userInfo: UserInfo?) {
        UserPrefsUtils.putUserInfo(userInfo)
        setResult(2)
        // Runs the action from the last doSaveUserIdInfo call, which from AuthSubmitClick opens
        // AuthResultActivity and finishes; with no earlier submit it is null and nothing more
        // happens.
        mIdCardInfo.mAction?.invoke()
    }

    /**
     * 提交实名信息：证件类型名称换成后台的编码
     */
    inner class IdCardInfo {
        var mAction: (() -> Unit)? = null

        fun doSaveUserIdInfo(
            view: View?,
            name: String,
            cardTypeLabel: String,
            cardNum: String,
            photo1: String,
            photo2: String,
            gson: Gson,
            mAction: () -> Unit
        ) {
            // Stored before the request is sent, so it is in place whenever onAuthUserResult
            // arrives.
            this.mAction = mAction
            // Example: the passport label becomes "PASSPORT"; the ID-card label, and any label not
            // listed, falls through to "ID_CARD".
            val cardType = when (cardTypeLabel) {
                "军官证(士兵证)" -> "OFFICERS_CARD"
                "护照号" -> "PASSPORT"
                "台胞证" -> "MTPS"
                "港澳通行证" -> "HMLP"
                else -> "ID_CARD"
            }
            mPresenter.authUser(name, cardType, cardNum, photo1, photo2)
        }
    }

    companion object {
        /**
         * Distinct codes let onActivityResult tell the rows apart; REQUEST_PHOTO is also told
         * apart from the text rows by its result code.
         */
        private const val REQUEST_NAME = 1
        private const val REQUEST_CARD_TYPE = 2
        private const val REQUEST_CARD_NUM = 3
        private const val REQUEST_PHOTO = 4
    }
}
