/*
 * Builds preset CircleDialog builders for comment entry, alerts, tips, phone calls and text input,
 * and returns each builder unshown so the caller decides when to display it. Most factories use
 * the activity only to resolve the shared text colour. The call dialog also uses the activity to
 * request permission and to start the dialer. The alert, tip and call dialogs apply the shared
 * config object to their buttons.
 */
package com.ixbetra.basiclib.utils

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.ixbetra.basiclib.R
import com.ixbetra.basiclib.ext.toast
import com.mylhyl.circledialog.CircleDialog
import com.mylhyl.circledialog.callback.ConfigButton
import com.mylhyl.circledialog.params.ButtonParams
import com.mylhyl.circledialog.view.listener.OnInputClickListener
import com.tbruyelle.rxpermissions3.RxPermissions

object DialogUtils {

    /**
     * The listener gets the typed text, with null turned into an empty string, and its Boolean
     * result is passed back to the dialog library unchanged.
     */
    fun createCommentDialog(activity: FragmentActivity, listener: (String) -> Boolean): CircleDialog.Builder {
        return CircleDialog.Builder()
            .setTitle("留言")
            .setInputHint("请输入留言")
            .configInput {
                it.padding = intArrayOf(0, 0, 0, 50)
                it.textColor = ContextCompat.getColor(
                    activity,
                    R.color.common_text_light_dark
                )
            }
            .setInputHeight(140)
            .setInputShowKeyboard(true)
            .setPositiveInput("确定", object : OnInputClickListener {
                override fun onClick(text: String?, v: View?): Boolean {
                    return listener(text ?: "")
                }
            })
    }

    /**
     * A null cancelListener registers the negative button with no click handler. Both buttons get
     * the shared colour config.
     */
    fun createAlert(
        activity: FragmentActivity,
        text: String,
        listener: (View) -> Unit,
        confirm: String = "确定",
        cancel: String = "取消",
        cancelListener: ((View) -> Unit)? = null,
    ): CircleDialog.Builder {
        return CircleDialog.Builder()
            .setCanceledOnTouchOutside(true)
            .setCancelable(true)
            .setTitle("提示")
            .configTitle {
                it.textSize = 18
            }
            .setWidth(0.8F)
            .setText(text)
            .configText {
                it.height = 140
                it.textColor = ContextCompat.getColor(
                    activity,
                    R.color.common_text_light_dark
                )
            }
            .setNegative(cancel, cancelListener?.let {
                View.OnClickListener(it)
            })
            .configNegative(config)
            .setPositive(confirm, View.OnClickListener { listener(it) })
            .configPositive(config)
    }

    /**
     * Unlike the alert, the tip is cancelable neither by back press nor by touching outside, and a
     * null listener leaves its single button without a handler.
     */
    fun createTip(
        activity: FragmentActivity,
        text: String,
        listener: ((View) -> Unit)? = null,
        buttonText: String = "确定",
    ): CircleDialog.Builder {
        return CircleDialog.Builder()
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .setText(text)
            .setWidth(0.7F)
            .configText {
                it.textColor = ContextCompat.getColor(
                    activity,
                    R.color.common_text_light_dark
                )
            }
            .setPositive(buttonText, listener?.let {
                View.OnClickListener(it)
            })
            .configPositive(config)
    }

    /**
     * text is both the displayed message and the number placed in the tel: URI, so what the user
     * sees is exactly what gets dialled.
     */
    fun createCallPhone(activity: FragmentActivity, text: String): CircleDialog.Builder {
        return CircleDialog.Builder()
            .setWidth(0.7F)
            .setCanceledOnTouchOutside(true)
            .setCancelable(true)
            .setText(text)
            .configText {
                it.padding = intArrayOf(0, 0, 0, 0)
                it.textColor = ContextCompat.getColor(
                    activity,
                    R.color.common_text_light_dark
                )
            }
            .setNegative("取消", null)
            .configNegative(config)
            .setPositive("呼叫", View.OnClickListener {
                // The call starts only on permission success; both failure callbacks just show a
                // toast and dial nothing.
                PermissionUtils.callPhone(object : PermissionUtils.RequestPermission {
                    override fun onRequestPermissionSuccess() {
                        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$text"))
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        activity.startActivity(intent)
                    }

                    override fun onRequestPermissionFailure(permissions: List<String>) {
                        activity.toast("权限请求失败")
                    }

                    override fun onRequestPermissionFailureWithAskNeverAgain(
                        permissions: List<String>
                    ) {
                        activity.toast("请去设置中开启内存卡权限")
                    }
                }, RxPermissions(activity))
            })
            .configPositive(config)

    }

    /**
     * Takes no activity, so no text colour is set and neither button gets the shared config. A
     * null listener leaves the confirm button without an input handler.
     */
    fun createInputDialog(
        subTitle: String,
        hint: String,
        listener: ((String, View) -> Boolean)? = null,
    ): CircleDialog.Builder {
        return CircleDialog.Builder()
            .setCanceledOnTouchOutside(false)
            .setCancelable(true)
            .setWidth(0.7F)
            .setTitle("提示")
            .setSubTitle(subTitle)
            .setInputHint(hint)
            .setInputShowKeyboard(true)
            .setNegative("取消", null)
            .setPositiveInput("确定", listener?.let { OnInputClickListener { s, v -> it(s, v) } })
    }

    /**
     * Shared by every button that the alert, tip and call dialogs configure. It overwrites only
     * the button text colour.
     */
    val config: ConfigButton = object : ConfigButton {
        override fun onConfig(params: ButtonParams) {
            // toInt() is needed because this ARGB literal exceeds Int.MAX_VALUE and is typed Long.
            // The conversion keeps the same 32 bits.
            params.textColor = 0xFF00B4FB.toInt()
        }
    }
}
