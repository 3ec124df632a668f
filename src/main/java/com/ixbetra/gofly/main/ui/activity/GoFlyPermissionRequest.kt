/*
 * Hands the result of a permission request back to a SplashActivity. Granted or denied, it calls
 * the presenter's getBootConfig. A denial marked never-ask-again first shows an alert.
 */
package com.ixbetra.gofly.main.ui.activity

import androidx.fragment.app.DialogFragment
import com.ixbetra.basiclib.utils.DialogUtils
import com.ixbetra.basiclib.utils.PermissionUtils

class GoFlyPermissionRequest(private val activity: SplashActivity) :
    PermissionUtils.RequestPermission {

    override fun onRequestPermissionSuccess() {
        activity.mPresenter.getBootConfig()
    }

    override fun onRequestPermissionFailure(permissions: List<String>) {
        activity.mPresenter.getBootConfig()
    }

    override fun onRequestPermissionFailureWithAskNeverAgain(permissions: List<String>) {
        // The dialog is stored on the activity so the settings action can dismiss it. Only the
        // "later" action calls getBootConfig; the settings action does not.
        activity.mDialog = DialogUtils.createAlert(activity,
            "建议您开启存储权限",
            {
                activity.goToSetting()
                activity.mDialog?.dismiss()
            }, "去开启", "稍后再说", {
                activity.mPresenter.getBootConfig()
            }).show(activity.supportFragmentManager) as DialogFragment
    }

}
