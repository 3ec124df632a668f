/*
 * Prefills a camp-activity booking form with the stored name and phone, and sends the name, phone
 * and count to the presenter. Tapping the name or phone row opens an editor with request code 1,
 * and the edited text returns to whichever row was tapped. The booking button is enabled only
 * while both rows are non-empty. On success, the presenter calls onBookingResult, which shows a
 * tip whose callback finishes the activity.
 */
package com.ixbetra.gofly.camp.ui.activity

import android.content.Intent
import android.view.View
import com.allen.library.SuperTextView
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.basiclib.utils.DialogUtils
import com.ixbetra.basiclib.utils.RegexUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.camp.di.component.DaggerCampComponent
import com.ixbetra.gofly.camp.di.module.CampModule
import com.ixbetra.gofly.camp.presenter.CampBookingPresenter
import com.ixbetra.gofly.camp.presenter.view.CampBookingView
import com.ixbetra.gofly.camp.ui.widgets.AddNumView
import kotlinx.android.synthetic.main.activity_camp_booking.*
import org.jetbrains.anko.startActivityForResult

/**
 * 营地预约
 */
class CampBookingActivity : BaseMvpActivity<CampBookingPresenter>(), CampBookingView{

    /**
     * Set before the editor launches, so onActivityResult knows which row to write the returned
     * text into.
     */
    private var mSelectedView: SuperTextView? = null
    private var mFullName: String = ""
    private var mUserMobile: String = ""

    override fun injectComponent() {
        DaggerCampComponent.builder().activityComponent(mActivityComponent)
            .campModule(CampModule()).build().inject(this)
        // mPresenter exists only after inject(this), so the view is attached afterwards, letting
        // the presenter call onBookingResult.
        mPresenter.mView = this
    }

    override fun initView() {
        mFullName = AppPrefsUtils.getString("sp_full_name")
        mUserMobile = AppPrefsUtils.getString("sp_user_mobile")
        mNameTv.setRightString(mFullName)
        mPhoneTv.setRightString(mUserMobile)
        mBookingBtn.isEnabled = mNameTv.rightString.isNotEmpty()  && mPhoneTv.rightString.isNotEmpty()
        mNumBtn.setOnNumChangeListener(object : AddNumView.OnNumChangeListener{
            override fun onNumChange(view: View, stype: Int, num: Int) {
            }
        })
        mNameTv.clickWithTrigger {
            startActivityToEdit(mNameTv)
        }
        mPhoneTv.clickWithTrigger {
            startActivityToEdit(mPhoneTv)
        }
        mBookingBtn.clickWithTrigger {
            // The phone format is checked only on click; a mismatch shows a toast and sends
            // nothing.
            if (!RegexUtils.isMobileSimple(mPhoneTv.rightString)) {
                toast(this, "手机号码格式不符")
                return@clickWithTrigger
            }
            // A missing camp_activity_id extra is sent as an empty string.
            mPresenter.bookingCamp(intent.getStringExtra("camp_activity_id") ?: "", AppPrefsUtils.getLong("sp_user_id"),
                    mNameTv.rightString, mPhoneTv.rightString, mNumBtn.num)
        }
    }

    private fun startActivityToEdit(view: SuperTextView) {
        mSelectedView = view
        startActivityForResult<BookingInfoEditActivity>(1, "edit_content" to view.rightString, "edit_title" to  view.leftString)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null data intent leaves both rows and the button state untouched.
        data?.run {
            if (requestCode == 1) {
                mSelectedView?.setRightString(getStringExtra("edit_content"))
                // Recomputed because the edit may have emptied the name or phone row.
                mBookingBtn.isEnabled = mNameTv.rightString.isNotEmpty()  && mPhoneTv.rightString.isNotEmpty()
            }
        }
    }

    override fun onBookingResult() {
        DialogUtils.createTip(this, "您已经预约成功，我们的客服人员会与您电话联系。", {
            finish()
        }).show(supportFragmentManager)
    }

    override fun setLayoutId(): Int = R.layout.activity_camp_booking
}
