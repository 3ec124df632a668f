/*
 * Validates the identity form when the submit button is tapped and, once every check passes, shows
 * a confirm dialog that echoes the name, card type and number. It reads the three rows from the
 * activity's views and the two photo paths from the activity's fields. On confirm it passes the
 * values to the activity's IdCardInfo, together with an action that opens AuthResultActivity and
 * finishes the activity. That action runs only later, from onAuthUserResult. The card type travels
 * as its label and is turned into the server code inside IdCardInfo.
 */
package com.ixbetra.gofly.user.ui.activity

import android.content.Intent
import android.view.View
import com.allen.library.SuperTextView
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.utils.DialogUtils
import com.ixbetra.basiclib.utils.RegexUtils
import com.ixbetra.basiclib.widgets.StateButton
import com.ixbetra.gofly.R
import com.google.gson.Gson
import com.mylhyl.circledialog.CircleDialog
import com.mylhyl.circledialog.callback.ConfigText
import com.mylhyl.circledialog.callback.ConfigTitle
import com.mylhyl.circledialog.params.TextParams
import com.mylhyl.circledialog.params.TitleParams

/**
 * Click handler for the submit button: validates the identity form on the activity and, if every
 * check passes, asks for confirmation before saving.
 */
internal class AuthSubmitClick(private val activity: AuthActivity) :
    Function1<StateButton, Unit> {
    /**
     * Looks the rows up by id on every tap, so the values are whatever the rows show at that
     * moment.
     */
    override fun invoke(button: StateButton) {
        //校验数据
        val userNameTV: SuperTextView = activity.findViewById<SuperTextView>(
            R.id.mNameTv
        )
        val userName: String = userNameTV.getRightString()

        val userCardTypeTv: SuperTextView = activity.findViewById<SuperTextView>(
            R.id.mCardTypeTv
        )
        val userCardType: String = userCardTypeTv.getRightString()

        val userCardNumTV: SuperTextView = activity.findViewById<SuperTextView>(
            R.id.mCardNumTv
        )
        val userCardNum: String = userCardNumTV.getRightString()

        // Checks run in a fixed order and stop at the first failure, so only one toast is shown
        // per tap.
        if (userName.isEmpty()) {
            activity.toast("真实姓名不能为空")
            return;
        }
        if (userCardType.isEmpty()) {
            activity.toast("证件类型不能为空")
            return;
        }

        // The number is only checked for being non-empty here; its format is checked below,
        // against the selected type.
        if (userCardNum.isEmpty()) {
            activity.toast("证件号码不能为空")
            return;
        }

        // The card type is compared to exact label strings, so a label that differs in any
        // character skips format checking and only the non-empty check applies.
        if (userCardType == "身份证") {
            // Each card type has its own RegexUtils check. Failing any of them gives the same
            // format toast and stops before the photo check.
            if (!RegexUtils.isIDCard18(userCardNum)) {
                activity.toast("证件号码格式不符")
                return
            }
        }

        if (userCardType == "军官证(士兵证)") {
            if (!RegexUtils.isOfficerCard(userCardNum)) {
                activity.toast("证件号码格式不符")
                return
            }
        }

        if (userCardType == "护照号") {
            if (!RegexUtils.isPassPortCard(userCardNum)) {
                activity.toast("证件号码格式不符")
                return
            }
        }

        if (userCardType == "台胞证") {
            if (!RegexUtils.isTWCard(userCardNum)) {
                activity.toast("证件号码格式不符")
                return
            }
        }
        if (userCardType == "港澳通行证") {
            if (!RegexUtils.isHKCard(userCardNum)) {
                activity.toast("证件号码格式不符")
                return
            }
        }
        // Both photo values must be non-empty before the confirm dialog appears, so the dialog is
        // only ever shown for a complete set of name, card type, number and two photos.
        if (activity.mUserCardPhotoOne.isEmpty() || activity.mUserCardPhotoTwo.isEmpty()) {
            // Reaching this point means the name, type and number all passed, so this is the last
            // message a user can see before the dialog.
            activity.toast("证件照不能为空")
            return
        }
        // The title warns that submitted data cannot be changed, which is why the entered values
        // are echoed back in the dialog text.
        CircleDialog.Builder()
            .setCanceledOnTouchOutside(true)
            .setCancelable(true)
            .setTitle("请确认您的信息，提交后不可修改")
            .configTitle(ConfigTitle { params: TitleParams? ->

            })
            .setWidth(0.8f) //宽度
            .setText(
                "姓名：" + userName
                        + "\n" + "证件类型：" + userCardType
                        + "\n" + "证件号码：" + userCardNum
                        + "\n"
            )
            .configText(ConfigText { params: TextParams -> params.padding = intArrayOf(0, 0, 0, 0) })
            .setNegative("返回", null)
            .configNegative(DialogUtils.config)
            .setPositive(
                "确认"
            ) { view: View? ->
                activity.mIdCardInfo.doSaveUserIdInfo(
                    null,
                    userName,
                    userCardType,
                    userCardNum,
                    activity.mUserCardPhotoOne,
                    activity.mUserCardPhotoTwo, Gson(),
                    mAction = {
                        activity.startActivity(Intent(activity, AuthResultActivity::class.java))
                        activity.finish()
                    })
            }
            .configPositive(DialogUtils.config)
            .show(activity.supportFragmentManager)
    }
}
