/*
 * Splash screen that gates startup on the user agreement. It asks the presenter for open info in
 * onCreate and onRestart, and shows the agreement dialog only when the saved update time differs
 * from the received one. Agreeing, or an already agreed time, reports the privacy grant and then
 * requests storage permission. A boot config result waits one second, opens either
 * NationalDayActivity or MainActivity, and finishes. Any error goes straight to MainActivity.
 */
package com.ixbetra.gofly.main.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import cn.renneno.share.ShareManager
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.basiclib.utils.PermissionUtils
import com.ixbetra.gofly.main.data.entity.BootConfig
import com.ixbetra.gofly.main.data.entity.OpenInfo
import com.ixbetra.gofly.main.di.component.DaggerHomeComponent
import com.ixbetra.gofly.main.di.module.HomeModule
import com.ixbetra.gofly.main.presenter.SplashPresenter
import com.ixbetra.gofly.main.presenter.SplashView
import com.ixbetra.gofly.main.ui.widget.DialogAgreeTip
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.startActivity

/**
 * 启动页
 */
@Suppress("DEPRECATION")
class SplashActivity : BaseMvpActivity<SplashPresenter>(), SplashView {

    /**
     * Holds the delayed navigation subscription so onBackPressed can cancel it before the timer
     * fires.
     */
    private var mDisposable: Disposable? = null

    var mDialog: DialogFragment? = null

    override fun injectComponent() {
        DaggerHomeComponent.builder()
            .activityComponent(mActivityComponent)
            .homeModule(HomeModule())
            .build()
            .inject(this)
        // The presenter calls back through mView, so it must point here before onCreate calls
        // getOpenInfo.
        mPresenter.mView = this
    }

    override fun onGetBootConfig(result: BootConfig) {
        // Example: isService "false" opens NationalDayActivity with result.url after one second;
        // "true", or any other text, opens MainActivity.
        mDisposable =
            Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (result.isService == "false") {
                        startActivity<NationalDayActivity>("url" to result.url)
                    } else {
                        startActivity(Intent(this, MainActivity::class.java))
                    }
                    // Finishing removes the splash, so going back from the next screen does not
                    // return here.
                    finish()
                }
    }

    override fun onGetOpenInfo(result: OpenInfo) {
        showAgreeDialog(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter.getOpenInfo()
    }

    override fun onRestart() {
        super.onRestart()
        // Coming back to this activity runs the agreement check and permission request again.
        mPresenter.getOpenInfo()
    }

    /**
     * 请求失败时直接进入主页面
     */
    override fun onError(text: String) {
        super.onError(text)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun initView() {

    }

    override fun setLayoutId(): Int {
        return 0
    }


    /**
     * 申请存储权限
     */
    private fun requestGoFlyPermissions() {
        PermissionUtils.externalStorage(
            GoFlyPermissionRequest(this),
            RxPermissions(this)
        )
    }

    private fun showAgreeDialog(info: OpenInfo) {
        // The saved time is written only in the agree listener, so closing the dialog without
        // agreeing shows it again on the next check.
        if (AppPrefsUtils.getString("infoUpdateTime") != info.updateTime) {
            // The URLs are stored whenever the dialog is shown, before the user agrees.
            AppPrefsUtils.putString("agreementUrl", info.agreementUrl)
            AppPrefsUtils.putString("privacyPolicyUrl", info.privacyPolicyUrl)

            val dialog =
                DialogAgreeTip(this, info.agreementUrl, info.privacyPolicyUrl)
            dialog.setOnAgreeListener {
                AppPrefsUtils.putString("infoUpdateTime", info.updateTime)
                ShareManager.submitPrivacyGrantResult(true)
                dialog.dismiss()
                requestGoFlyPermissions()
            }
            dialog.show(supportFragmentManager, "DialogAgreeTip")
        } else {
            // Follows the same steps as the agree listener, without showing the dialog.
            ShareManager.submitPrivacyGrantResult(true)
            requestGoFlyPermissions()
        }
    }

    /**
     * 去应用详情页
     */
    fun goToSetting() {
        // Opens this package's system details page, where the user can change its permissions.
        val intent = Intent()
        intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Disposing stops the pending timer, so backing out does not still start the next screen.
        if (mDisposable != null && !mDisposable!!.isDisposed) {
            mDisposable?.dispose()
            mDisposable = null
        }
    }
}
