/*
 * Shared Kotlin helpers for network, view and UI code. The Rx helpers chain together: convert or
 * convertBoolean unwrap a BaseResp, then execute or executeWithLoading run the request on an io
 * thread, deliver on the main thread, and stop with the lifecycle; BaseObserver closes the loading
 * indicator. Each @JvmName wrapper gives Java a top-level form of an extension. The rest cover
 * click throttling, button enabling, Glide loading through ServerRedirect, toasts, the keyboard
 * and fragments.
 */
package com.ixbetra.basiclib.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.ixbetra.basiclib.data.net.ServerRedirect
import com.ixbetra.basiclib.data.protocol.BaseResp
import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.basiclib.rx.BaseException
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.basiclib.widgets.DefaultTextWatcher
import com.ixbetra.basiclib.widgets.SunToast
import com.trello.rxlifecycle4.LifecycleProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 请求在io线程执行、结果回到主线程，随生命周期解除订阅
 */
fun <T> Observable<T>.execute(observer: BaseObserver<in T>, lifecycleProvider: LifecycleProvider<*>) {
    // subscribeOn puts the synchronous Retrofit call on Schedulers.io(), observeOn hands results
    // to the main thread, and bindToLifecycle disposes the chain at the matching lifecycle event.
    this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(lifecycleProvider.bindToLifecycle())
        .subscribe(observer)
}

@JvmName("executeObservable")
fun <T> execute(observable: Observable<T>, observer: BaseObserver<in T>, lifecycleProvider: LifecycleProvider<*>) {
    observable.execute(observer, lifecycleProvider)
}

/**
 * 同execute，请求前先显示加载框（BaseObserver结束时关闭）
 */
fun <T> Observable<T>.executeWithLoading(view: BaseView, observer: BaseObserver<in T>, lifecycleProvider: LifecycleProvider<*>) {
    // The loading indicator is shown before subscribing; BaseObserver hides it in onComplete or
    // onError.
    view.showLoading()
    execute(observer, lifecycleProvider)
}

@JvmName("executeObservableWithLoading")
fun <T> executeWithLoading(
    observable: Observable<T>,
    view: BaseView,
    observer: BaseObserver<in T>,
    lifecycleProvider: LifecycleProvider<*>
) {
    observable.executeWithLoading(view, observer, lifecycleProvider)
}

/**
 * 取出data；status不是"success"时转为BaseException(status, message)
 */
fun <T> Observable<BaseResp<T>>.convert(): Observable<T> = flatMap {
    // Emits exactly one item or error per response; the error's message later becomes the text
    // BaseObserver passes to the view.
    if (it.isSuccess()) Observable.just(it.data) else Observable.error(BaseException(it.status, it.message))
}

/**
 * 只关心是否成功：status为"success"时发出true，否则转为BaseException(status, message)
 */
fun <T> Observable<BaseResp<T>>.convertBoolean(): Observable<Boolean> = flatMap {
    // The response's data is ignored; only isSuccess decides between true and an error.
    if (it.isSuccess()) Observable.just(true) else Observable.error(BaseException(it.status, it.message))
}

/**
 * 防重复点击：time毫秒内的再次点击被忽略
 */
fun <T : View> T.clickWithTrigger(time: Long = 600, block: (T) -> Unit) {
    // Kept per listener, so each view throttles its own clicks, and starting at 0 lets the first
    // click through. Example with time 600: a click at 1000 ms fires, one at 1400 is dropped
    // because 400 < 600, and one at 1600 fires.
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClick >= time) {
            lastClick = now
            // The cast holds because the listener is attached to this view, so the clicked view is
            // always this T.
            @Suppress("UNCHECKED_CAST")
            block(it as T)
        }
    }
}

fun View.click(method: () -> Unit) {
    setOnClickListener { method() }
}

/**
 * 输入框内容变化时按method的结果启用或禁用按钮
 */
fun Button.enable(et: EditText, method: () -> Boolean) {
    val btn = this
    et.addTextChangedListener(object : DefaultTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The button is updated only on edits of et; its state before the first edit is left
            // as it was.
            btn.isEnabled = method()
        }
    })
}

/**
 * Glide加载图片；placeholder在加载中（以及没有error图时加载失败）显示，error在失败时显示
 */
fun ImageView.load(url: Any?, placeholder: Int = 0, error: Int = 0, radius: Int = 0, isCircle: Boolean = false) {
    // Circle crop takes precedence over radius; a positive radius applies CenterCrop first, so the
    // corners round the cropped image.
    var options = RequestOptions().placeholder(placeholder).error(error)
    if (isCircle) {
        options = options.circleCrop()
    } else if (radius > 0) {
        options = options.transform(CenterCrop(), RoundedCorners(radius))
    }
    // Only String addresses go through ServerRedirect.rewrite; other models such as a Uri or File
    // load unchanged.
    Glide.with(context).load(if (url is String) ServerRedirect.rewrite(url) else url).apply(options).into(this)
}

/**
 * 图片服务器上的路径补全为完整地址
 */
fun String.wrapUrl(): String = "https://upload.example$this"

fun Context.toast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

@JvmName("toastContext")
fun toast(context: Context, text: String) {
    context.toast(text)
}

fun Fragment.toast(text: String) {
    // Does nothing when the fragment is not attached to an activity; the same holds for
    // showCustomToast below.
    activity?.toast(text)
}

fun Context.showCustomToast(text: String, isSuccess: Boolean) {
    val toast = SunToast.makeText(this, text, Toast.LENGTH_SHORT)
    if (isSuccess) toast.showSuccess() else toast.showError()
}

@JvmName("showCustomToastContext")
fun showCustomToast(context: Context, text: String, isSuccess: Boolean) {
    context.showCustomToast(text, isSuccess)
}

fun Fragment.showCustomToast(text: String, isSuccess: Boolean) {
    activity?.showCustomToast(text, isSuccess)
}

/**
 * Null when the service is missing or of another type, so callers must handle null.
 */
fun Context.getInputMethodManager(): InputMethodManager? =
    getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

/**
 * 收起软键盘
 */
fun Activity.hideKeyboard() {
    // Without a focused view the window's decor view supplies the token, so the call still targets
    // this window.
    val view = currentFocus ?: window.decorView
    getInputMethodManager()?.hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("hideKeyboardActivity")
fun hideKeyboard(activity: Activity) {
    activity.hideKeyboard()
}

inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) {
    // requireContext throws if the fragment is detached, and bundleOf throws
    // IllegalArgumentException for a value type a Bundle cannot hold.
    startActivity(Intent(requireContext(), T::class.java).putExtras(bundleOf(*params)))
}

fun addFragment(activity: FragmentActivity, fragment: Fragment, containerId: Int) {
    // commit() schedules the transaction rather than running it at once, and committing after the
    // activity saved its state throws.
    activity.supportFragmentManager.beginTransaction().add(containerId, fragment).commit()
}

/**
 * Uses a new Gson on each call, without the number adapters that RetrofitFactory registers.
 */
fun Any.toJson(): String = Gson().toJson(this)
