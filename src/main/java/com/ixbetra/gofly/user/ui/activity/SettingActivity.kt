/*
 * Settings screen that shows the stored username, a masked phone number, third-party account
 * bindings and a new-message notification switch, all read from AppPrefsUtils when the view is set
 * up. The notification switch writes its preference directly. Bind switches first show a confirm
 * dialog, then go through ShareManager.Login (bind) or the presenter (unbind). The switch and its
 * preference change only in the presenter result callbacks. A changed phone number arrives as an
 * EventBus String event, and logout clears the preferences except infoUpdateTime.
 */
package com.ixbetra.gofly.user.ui.activity

import android.content.Intent

import cn.renneno.share.LoginCallback
import cn.renneno.share.ShareManager

import com.allen.library.SuperTextView
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.basiclib.utils.DialogUtils
import com.ixbetra.basiclib.widgets.SwitchView
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.di.component.DaggerUserComponent
import com.ixbetra.gofly.user.di.module.UserModule
import com.ixbetra.gofly.user.presenter.SettingPresenter
import com.ixbetra.gofly.user.presenter.view.SettingView

import kotlinx.android.synthetic.main.activity_setting.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the row-click, switch and third-party login callbacks, each registered with this
 * instance in initView.
 */
class SettingActivity : BaseMvpActivity<SettingPresenter>(), SettingView,
    SuperTextView.OnSuperTextViewClickListener, SwitchView.OnStateChangedListener,LoginCallback {
    /**
     * Holds the bind switch whose confirm dialog was last accepted, so the later unbind or bind
     * result knows which switch to flip; while it is null a result flips nothing.
     */
    private var mCurrentSwitchView: SwitchView? = null

    override fun injectComponent() {
        DaggerUserComponent.builder()
            .activityComponent(mActivityComponent)
            .userModule(UserModule())
            .build()
            .inject(this)
        // Gives the presenter this view so its result callbacks below reach the activity; it must
        // run after inject, which fills mPresenter.
        mPresenter.mView = this
    }

    override fun initView() {
        // Registered here and unregistered in onDestroy, so onModifyMemberEvent fires only while
        // this screen exists.
        EventBus.getDefault().register(this)

        // These states mirror the flags written by onBindThirdPartResult, onUnbindThirdPartResult
        // and the notification toggle.
        mQQToggleBtn.setOpened(AppPrefsUtils.getBoolean("sp_bind_qq"))
        mWechatToggleBtn.setOpened(AppPrefsUtils.getBoolean("sp_bind_wechat"))
        mWeboToggleBtn.setOpened(AppPrefsUtils.getBoolean("sp_bind_weibo"))
        mNewMessageToggleBtn.setOpened(AppPrefsUtils.getBoolean("sp_is_new_message_notify"))

        mUsernameTv.setRightString(AppPrefsUtils.getString("sp_user_name"))
        val phone = AppPrefsUtils.getString("sp_user_mobile")
        // Masks the middle four of eleven digits, so 12345678901 becomes 123****8901; a string
        // without such a digit run is shown unchanged.
        mPhoneTv.setRightString(phone.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2"))

        mModifyPwdTv.setOnSuperTextViewClickListener(this)
        mPhoneTv.setOnSuperTextViewClickListener(this)
        mQQToggleBtn.setOnStateChangedListener(this)
        mWechatToggleBtn.setOnStateChangedListener(this)
        mWeboToggleBtn.setOnStateChangedListener(this)
        mNewMessageToggleBtn.setOnStateChangedListener(this)

        mLogoutTv.clickWithTrigger {
            DialogUtils.createAlert(this, "确定退出登录吗", {
                    // infoUpdateTime is read before clear and written back after it, so it is the
                    // only preference that survives logout.
                    val infoUpdateTime = AppPrefsUtils.getString("infoUpdateTime")
                    AppPrefsUtils.clear()
                    AppPrefsUtils.putString("infoUpdateTime", infoUpdateTime)
                finish()
            }).show(supportFragmentManager)
        }
    }

    override fun setLayoutId(): Int = R.layout.activity_setting

    override fun toggleToOff(view: SwitchView) {
        // The notification switch is flipped and saved at once, with no dialog or server call.
        if (view.id == R.id.mNewMessageToggleBtn) {
            view.toggleSwitch(false)
            AppPrefsUtils.putBoolean("sp_is_new_message_notify", false)
            return
        }

        // bindType stays empty if the id matches none of the three bind switches, and that empty
        // value is still passed to unbindThirdPart.
        var bindType = ""
        when (view.id) {
            R.id.mQQToggleBtn -> bindType = "qq"
            R.id.mWechatToggleBtn -> bindType = "wechat"
            R.id.mWeboToggleBtn -> bindType = "weibo"
        }

        DialogUtils.createAlert(this, "确定解除绑定", {
            // Recorded only when the dialog is confirmed, so cancelling leaves both the switch and
            // mCurrentSwitchView unchanged.
            mCurrentSwitchView = view
            mPresenter.unbindThirdPart(bindType)
        }).show(supportFragmentManager)
    }

    override fun toggleToOn(view: SwitchView) {
        if (view.id == R.id.mNewMessageToggleBtn) {
            view.toggleSwitch(true)
            AppPrefsUtils.putBoolean("sp_is_new_message_notify", true)
            return
        }

        // platform is the name handed to ShareManager.Login and matched again in onComplete;
        // platName, wrapped in quotes, only fills the dialog text.
        var platform = ""
        var platName = ""
        when (view.id) {
            R.id.mQQToggleBtn -> {
                platform = "QQ"
                platName = "\"QQ\""
            }
            R.id.mWechatToggleBtn -> {
                platform = "Wechat"
                platName = "\"微信\""
            }
            R.id.mWeboToggleBtn -> {
                platform = "SinaWeibo"
                platName = "\"微博\""
            }
        }

        DialogUtils.createAlert(
            this, "\"去飞行\"确定打开$platName", {
                mCurrentSwitchView = view
                // The outcome returns through onComplete, onError or onCancel; the switch is
                // flipped only when onComplete leads to onBindThirdPartResult, never on error or
                // cancel.
                ShareManager.Login(platform,this)
            },
            "打开"
        ).show(supportFragmentManager)
    }

    override fun onUnbindThirdPartResult(result: String, bindType: String) {
        showCustomToast(result,true)
        // Flips the switch recorded at confirm time, then clears the matching flag; "fs_online"
        // instead blanks the stored fs_user_id.
        mCurrentSwitchView?.toggleSwitch(false)

        when (bindType) {
            "qq" -> AppPrefsUtils.putBoolean("sp_bind_qq", false)
            "wechat" -> AppPrefsUtils.putBoolean("sp_bind_wechat", false)
            "weibo" -> AppPrefsUtils.putBoolean("sp_bind_weibo", false)
            "fs_online" -> AppPrefsUtils.putString("fs_user_id", "")
            else -> AppPrefsUtils.putBoolean("", false)
        }
    }

    override fun onBindThirdPartResult(result: String, bindType: String) {
        showCustomToast(result,true)
        // Same pattern as the unbind result, but turning the switch and flag on.
        mCurrentSwitchView?.toggleSwitch(true)

        when (bindType) {
            "qq" -> AppPrefsUtils.putBoolean("sp_bind_qq", true)
            "wechat" -> AppPrefsUtils.putBoolean("sp_bind_wechat", true)
            "weibo" -> AppPrefsUtils.putBoolean("sp_bind_weibo", true)
            else -> AppPrefsUtils.putBoolean("", true)
        }
    }

    /**授权登录完成
     * @param platName  平台的名称
     * @param id 唯一标识
     * @param name 用户名
     * @param icon 头像的链接
     */
    override fun onComplete(platName: String, id: String, name: String, icon: String, code: Int, tokenMap: HashMap<String, Any>?) {
        // Maps the platform name back to the bindType used by the presenter and the sp_bind keys,
        // so "SinaWeibo" becomes "weibo"; an unknown name leaves it empty.
        var bindType = ""
        when (platName) {
            "QQ" -> bindType = "qq"
            "Wechat" -> bindType = "wechat"
            "SinaWeibo" -> bindType = "weibo"
        }
        mPresenter.bindThirdPart(id, name, icon, bindType)
    }

    /**授权登录失败
     */
    override fun onError(name: String, code: Int, throwable: Throwable?) {
        // Code -1 shows the name argument as the message; any other code shows a generic failure
        // toast.
        if (code == -1) {
            toast(name)
        } else {
            toast("授权失败")
        }
    }

    /**授权登录取消回调
     */
    override fun onCancel(platName: String?, code: Int) {
        toast("取消授权")
    }

    override fun onClickListener(view: SuperTextView) {
        when (view.id) {
            R.id.mModifyPwdTv -> startActivity(Intent(this, ModifyPwdActivity::class.java))
            R.id.mPhoneTv -> startActivity(Intent(this, ModifyPhoneActivity::class.java))
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Receives any String posted on the default EventBus, on the main thread, and masks it the
     * same way as initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyMemberEvent(phone: String) {
        mPhoneTv.setRightString(phone.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2"))
    }
}
