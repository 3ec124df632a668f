/*
 * Base observer that ends the view's loading state and turns failures into user-facing text.
 * onSubscribe and onNext do nothing, so subclasses override onNext to use the data. onComplete and
 * onError both call hideLoading, and onError picks a message by exception type before passing it
 * to the view's onError.
 */
package com.ixbetra.basiclib.rx

import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import com.ixbetra.basiclib.presenter.view.BaseView
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import org.json.JSONException
import retrofit2.HttpException

/**
 * Observer base: ends the view's loading state and turns any failure into a message for
 * baseView.onError.
 */
open class BaseObserver<T>(private val baseView: BaseView) : Observer<T> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: T) {
    }

    override fun onComplete() {
        baseView.hideLoading()
    }

    override fun onError(e: Throwable) {
        baseView.hideLoading()
        // A BaseException with a null msg falls back to the generic server error text, and any
        // unlisted exception type gets that same text.
        val message = when (e) {
            is BaseException -> e.msg ?: "服务器发生错误"
            is UnknownHostException -> "网络不可用"
            is SocketTimeoutException -> "请求网络超时"
            is HttpException -> convertStatusCode(e)
            is JsonParseException, is ParseException, is JSONException, is JsonIOException -> "数据解析错误"
            else -> "服务器发生错误"
        }
        baseView.onError(message)
    }

    /**
     * 503 gives the server error text, 302 the redirect text, and an unlisted code such as 400
     * falls through to the HTTP status message.
     */
    fun convertStatusCode(e: HttpException): String = when (e.code()) {
        in 500..599 -> "服务器处理请求出错"
        404 -> "服务器无法找到请求的资源"
        403 -> "服务器拒绝请求"
        401 -> "请先登录"
        in 300..399 -> "请求被重定向到其他页面"
        else -> e.message()
    }
}
