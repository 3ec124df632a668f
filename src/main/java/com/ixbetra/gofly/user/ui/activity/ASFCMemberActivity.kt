/*
 * Builds a membership screen: the header's right action sends a logged-in user either to
 * authentication or to sport-type selection, depending on whether an ID card is stored in
 * preferences, and four panels each open MemberWebActivity with their own title and url.
 */
package com.ixbetra.gofly.user.ui.activity

import androidx.core.content.ContextCompat
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.afterLogin
import kotlinx.android.synthetic.main.activity_asfc_member.*
import org.jetbrains.anko.startActivity

class ASFCMemberActivity : BaseActivity() {
    override fun setLayoutId(): Int {
        return R.layout.activity_asfc_member
    }

    override fun initView() {
        mHeaderBar.rightView.setTextColor(ContextCompat.getColor(this, R.color.common_colorPrimary))
        mHeaderBar.rightView.clickWithTrigger {
            // The ID card check sits inside the afterLogin block, so preferences are read at click
            // time rather than once in initView.
            afterLogin {
                // Users without a stored ID card must authenticate first
                if (AppPrefsUtils.getString("sp_user_id_card").isEmpty()) {
                    startActivity<AuthActivity>()
                } else {
                    startActivity<MemberSportTypeActivity>()
                }
            }
        }

        // The four panels differ only in the title and url extras they pass, so a new panel
        // repeats this pattern with new values.
        mJsFl.clickWithTrigger {
            startActivity<MemberWebActivity>(
                    "title" to "航协会员介绍",
                    "url" to "https://license.vendor.example/asfcInfo"
            )
        }
        mLcFl.clickWithTrigger {
            startActivity<MemberWebActivity>(
                    "title" to "航协会员申请与审批流程",
                    "url" to "https://license.vendor.example/asfcProcess"
            )
        }
        mLbFl.clickWithTrigger {
            startActivity<MemberWebActivity>(
                    "title" to "地方航协列表",
                    "url" to "https://license.vendor.example/isocs"
            )
        }
        mZcFl.clickWithTrigger {
            startActivity<MemberWebActivity>(
                    "title" to "中国航空运动协会章程",
                    "url" to "https://license.vendor.example/rules"
            )
        }
    }
}
