/*
 * Shows the signed-in user's QR code at full screen brightness and rebuilds it every minute. A
 * timer builds a URL from the stored user id and the current time. It passes the URL through
 * encrypt, renders the result as a bitmap and puts it in the image view. onDestroy restores the
 * default brightness and stops the timer.
 */
package com.ixbetra.gofly.user.ui.activity

import android.util.Base64
import android.view.WindowManager

import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.basiclib.utils.DimenUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.utils.QRCodeUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.android.synthetic.main.activity_my_qrcode.*

import java.util.concurrent.TimeUnit

class MyQRCodeActivity : BaseActivity() {
    override fun setLayoutId(): Int = R.layout.activity_my_qrcode

    private lateinit var mDisposable: Disposable

    override fun initView() {
        setWindowBrightness(1F)
        val userId = AppPrefsUtils.getLong("sp_user_id").toString()
        // The interval emits at once and then every 60 seconds, and each tick embeds a new
        // timestamp, so the code changes each minute. Ticks are moved to the main thread because
        // they update the image view.
        mDisposable = Observable.interval(0, 60, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val url =
                    "http://www.qrhost.example/center/user?userid=$userId&currtime=${System.currentTimeMillis()}"
                val qrcodeUrl = encrypt(url)
                generateQRCode(qrcodeUrl)
            }

    }

    /**
     * Base64-encodes the text, swaps the two halves of every 4-char block except the last,
     * and prefixes the result with "v001"
     */
    private fun encrypt(source: String): String {
        var dest = ""
        var i = 0
        val base64 = String(
            Base64.encode(
                source.toByteArray(charset("utf-8")),
                Base64.NO_WRAP
            )
        )
        // The loop takes whole 4-character blocks and advances i inside substring. For example,
        // "ABCDEFGH" becomes "CDAB" followed by the unchanged last block "EFGH", giving
        // "v001CDABEFGH".
        while (i * 4 + 4 <= base64.length) {
            val section = base64.substring(i * 4, ++i * 4)
            if (section.length < 4) {
                dest += section
            } else {
                // This check is true only for the final block, because its end index reaches the
                // string length.
                dest += if ((i - 1) * 4 + 4 >= base64.length) {
                    section
                } else {
                    val array = charArrayOf(
                        section[2],
                        section[3],
                        section[0],
                        section[1]
                    )
                    String(array)
                }
            }
        }
        return "v001$dest"
    }

    private fun generateQRCode(content: String) {
        val qrcodeBitmap = QRCodeUtils.createQRCodeBitmap(content, DimenUtils.dp2px(this, 260F))
        mQRCodeIv.setImageBitmap(qrcodeBitmap)
    }

    private fun setWindowBrightness(brightness: Float) {
        val window = window
        val lp = window.attributes
        lp.screenBrightness = brightness
        window.attributes = lp
    }

    override fun onDestroy() {
        setWindowBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE)
        super.onDestroy()
        // Disposing the subscription stops further ticks from drawing into a destroyed activity.
        if (!mDisposable.isDisposed) {
            mDisposable.dispose()
        }
    }
}
