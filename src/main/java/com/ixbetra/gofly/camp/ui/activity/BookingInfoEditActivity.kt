/*
 * Edits one text value passed in as edit_content under the title edit_title. On save it returns
 * the value to the caller, after checking that the value is not empty and, for the phone-number
 * title, that it looks like a mobile number.
 */
package com.ixbetra.gofly.camp.ui.activity

import android.content.Intent
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.basiclib.utils.RegexUtils
import com.ixbetra.gofly.R
import kotlinx.android.synthetic.main.activity_booking_info_edit.*

class BookingInfoEditActivity : BaseActivity(){

    override fun initView() {
        val title: String = intent.getStringExtra("edit_title")?:""

        mEditTv.setTitle(title)
        mEditTv.setContentStr(intent.getStringExtra("edit_content"))
        mEditTv.setHintContent("请输入$title")
        mHeaderBar.getTitleView().text = title

        mHeaderBar.getRightView().clickWithTrigger {
            if (mEditTv.getContentStr().isEmpty()){
                toast("${title}不能为空")
                return@clickWithTrigger
            }
            // The format check applies only when the title equals this exact string.
            if (title == "电话号码" && !RegexUtils.isMobileSimple(mEditTv.getContentStr())){
                toast("${title}格式不符")
                return@clickWithTrigger
            }

            val intent = Intent()
            intent.putExtra("edit_content",mEditTv.getContentStr())
            // Uses result code 1000, not RESULT_OK, so the caller must check for 1000.
            setResult(1000, intent)

            finish()
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_booking_info_edit
    }
}
