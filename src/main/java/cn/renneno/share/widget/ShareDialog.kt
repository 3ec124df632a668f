/*
 * Bottom-anchored share sheet. Callers get it from getInstance, chain the setters to fill in
 * title, text, image URL, link and optional callbacks, then show it. Once its view exists,
 * onActivityCreated wires the cancel and copy rows through clickWithTrigger and the five target
 * rows to onClick. Every target tap and the copy tap first run clickCallback, then the dialog
 * dismisses itself. Share results go to the supplied ShareCallback, or to MyShareCallback toasts
 * when none was set.
 */
package cn.renneno.share.widget

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import cn.renneno.share.R
import cn.renneno.share.ShareCallback
import cn.renneno.share.ShareManager

import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.toast
import com.mylhyl.circledialog.AbsBaseCircleDialog

import kotlinx.android.synthetic.main.layout_dialog_share.view.*

class ShareDialog : AbsBaseCircleDialog(), View.OnClickListener {

    // Defaults to a no-op, so a tap still works if setOnClickListener was never called. It runs
    // before the share or copy starts, not after it.
    private var clickCallback: () -> Unit = {}
    fun setOnClickListener(clickCallback: () -> Unit): ShareDialog {
        this.clickCallback = clickCallback
        return this
    }

    private var shareCallback: ShareCallback? = null
    fun setShareCallback(shareCallback: ShareCallback): ShareDialog {
        this.shareCallback = shareCallback
        return this
    }

    // These content fields are read only when a row is tapped, so the setters must be called
    // before then. Any field left unset is sent as an empty string.
    private var mImgUrl: String = ""
    fun setImageUrl(imageUrl: String): ShareDialog {
        this.mImgUrl = imageUrl
        return this
    }

    private var mUrl: String = ""
    fun setUrl(url: String): ShareDialog {
        this.mUrl = url
        return this
    }

    private var mText: String = ""
    fun setText(text: String): ShareDialog {
        this.mText = text
        return this
    }

    private var mTitle: String = ""
    fun setTitle(title: String): ShareDialog {
        this.mTitle = title
        return this
    }

    override fun createView(
        context: Context,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        return inflater.inflate(R.layout.layout_dialog_share, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Cancel only dismisses; unlike the other rows it does not run clickCallback.
        getView().mCancelTv.clickWithTrigger { dismiss() }
        getView().mWechat.setOnClickListener(this)
        getView().mWechatMoments.setOnClickListener(this)
        getView().mQQ.setOnClickListener(this)
        getView().mQzone.setOnClickListener(this)
        getView().mWeibo.setOnClickListener(this)
        getView().mCopy.clickWithTrigger {
            this.clickCallback()
            // Copies bare mUrl, without any target suffix, under the clip label "Url", then shows
            // a toast and closes.
            val clipboardManager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(ClipData.newPlainText("Url", mUrl))
            toast("复制成功！")
            dismiss()
        }
    }

    // Handles the five target rows. Each branch passes the current field values, so later setter
    // calls on an open dialog affect the next tap.
    override fun onClick(v: View) {
        this.clickCallback()
        when (v.id) {
            R.id.mWechat -> {
                // The link sent is mUrl plus a fixed per-target suffix, e.g. mUrl "p?s=" becomes
                // "p?s=WeChat". Without a set shareCallback, a new MyShareCallback bound to the
                // host activity is used; requireActivity throws if the dialog is detached.
                ShareManager.shareWechat(mTitle, mText, mImgUrl, "$mUrl" + "WeChat", shareCallback
                    ?: MyShareCallback(requireActivity()))
            }
            R.id.mWechatMoments -> {
                ShareManager.shareWechatMoments(
                    mTitle,
                    mText,
                    mImgUrl,
                    "$mUrl" + "WeChat",
                    shareCallback ?: MyShareCallback(requireActivity())
                )
            }
            R.id.mQQ -> {
                ShareManager.shareQQ(mTitle, mText, mImgUrl, "$mUrl" + "Tencent", shareCallback
                    ?: MyShareCallback(requireActivity()))
            }
            R.id.mQzone -> {
                ShareManager.shareQzone(
                    mTitle,
                    mText,
                    mImgUrl,
                    "$mUrl" + "Tencent",
                    shareCallback ?: MyShareCallback(requireActivity())
                )
            }
            R.id.mWeibo -> {
                // This target takes no separate title or link. Text and link are joined, so mText
                // "Hi " and mUrl "u" give "Hi uMicroBlog". The image goes second and the third
                // argument is left empty.
                ShareManager.shareSinaWeiBo(
                    "$mText$mUrl" + "MicroBlog",
                    mImgUrl,
                    "",
                    shareCallback ?: MyShareCallback(requireActivity())
                )
            }
        }
        // Runs for any view routed here, even one whose id matches no branch, so the sheet always
        // closes after the tap.
        dismiss()
    }

    // Fallback result handler. Each callback posts a short toast through runOnUiThread, so it
    // shows on the activity's UI thread whatever thread reports the result. The error toast is
    // prefixed with name.
    class MyShareCallback(private val act: Activity) : ShareCallback {
        override fun onComplete(name: String, code: Int, map: HashMap<String, Any>) {
            act.runOnUiThread { Toast.makeText(act, "分享成功", Toast.LENGTH_SHORT).show() }
        }

        override fun onCancel(name: String, code: Int) {
            act.runOnUiThread { Toast.makeText(act, "分享取消", Toast.LENGTH_SHORT).show() }
        }

        override fun onError(name: String, code: Int, throwable: Throwable) {
            act.runOnUiThread { Toast.makeText(act, "$name,分享失败", Toast.LENGTH_SHORT).show() }
        }
    }

    companion object {
        /**
         * Preconfigures the sheet: cancelable, closed on outside touch, bottom gravity, width
         * 0.95f and the window animation style. Content setters are then chained on the returned
         * instance.
         */
        fun getInstance(): ShareDialog {
            val dialog = ShareDialog()
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setGravity(Gravity.BOTTOM)
            dialog.setWidth(0.95f)
            dialog.setAnimations(R.style.common_dialogWindowAnim)
            return dialog
        }
    }
}
