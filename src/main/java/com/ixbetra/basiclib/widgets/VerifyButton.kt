/*
 * Turns a button into a countdown: once sendVerifyCode is called it disables itself and shows the
 * seconds left once a second. When the countdown ends, fails or is disposed, it shows the resend
 * text again and re-enables.
 */
package com.ixbetra.basiclib.widgets

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import com.ixbetra.basiclib.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * 发送验证码按钮
 */
class VerifyButton(mContext: Context, attrs: AttributeSet) : AppCompatButton(mContext, attrs){

    init {
        text = "获取验证码"
        background = ContextCompat.getDrawable(context, R.drawable.common_btn_selector)
        setTextColor(ContextCompat.getColor(context, R.color.common_white))
    }

    private var mDisposable: Disposable? = null

    /**
     * 发送验证码
     */
    fun sendVerifyCode(){
        // interval emits 0 at once, then 1, 2 and so on each second. take(59) keeps 0 to 58, and
        // 59 - it turns those into 59 down to 1, so the label shows 1s about 58 seconds in.
        // observeOn moves each label update to the main thread. doFinally runs on completion, on
        // error or when dispose() cuts the countdown short, so every path restores the label and
        // the enabled state.
        mDisposable =
                Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take(59)
                        .map { 59 - it }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { isEnabled = false }
                        .doFinally {
                            text = "点击重发"
                            isEnabled = true
                            dispose()
                        }
                        .subscribe {
                            text = "${it}s后重发"
                        }
    }

    /**
     * 回收
     */
    fun dispose(){
        // Safe to call when no countdown is running, because the safe call does nothing on null.
        mDisposable?.dispose()
        mDisposable = null
    }
}
