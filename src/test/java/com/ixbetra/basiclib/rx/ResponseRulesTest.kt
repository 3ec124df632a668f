/*
 * Checks the response rules shared by the app's requests. A BaseResp succeeds only on the exact
 * status "success". convert and convertBoolean pass on the data or true, or else fail with a
 * BaseException carrying the status and message. BaseObserver turns each kind of failure into one
 * message on the view and hides loading every time.
 */
package com.ixbetra.basiclib.rx

import com.google.gson.JsonParseException
import com.ixbetra.basiclib.data.protocol.BaseResp
import com.ixbetra.basiclib.ext.convert
import com.ixbetra.basiclib.ext.convertBoolean
import com.ixbetra.basiclib.presenter.view.BaseView
import io.reactivex.rxjava3.core.Observable
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ResponseRulesTest {

    /**
     * The first argument is fixed at 200, so in these cases only the status decides success.
     */
    private fun resp(status: String, message: String? = null, data: String = "d") =
        BaseResp(200, status, null, message, data)

    @Test
    fun onlyStatusSuccessCounts() {
        assertTrue(resp("success").isSuccess())
        // Differences in case, an empty status and a leading space all fail, so the status
        // comparison is exact.
        listOf("Success", "SUCCESS", "fail", "", " success").forEach { assertFalse(it, resp(it).isSuccess()) }
    }

    @Test
    fun convertTurnsFailureIntoBaseException() {
        assertEquals("d", Observable.just(resp("success")).convert().blockingFirst())
        // convertBoolean emits true on success rather than the data "d".
        assertEquals(true, Observable.just(resp("success")).convertBoolean().blockingFirst())

        // test() records the error instead of throwing it as blockingFirst would, so the
        // BaseException fields can be checked.
        Observable.just(resp("fail", "手机号已注册")).convert().test()
            .assertError { it is BaseException && it.status == "fail" && it.msg == "手机号已注册" }
        Observable.just(resp("error", "验证码错误")).convertBoolean().test()
            .assertError { it is BaseException && it.status == "error" && it.msg == "验证码错误" }
    }

    @Test
    fun observerShowsAMessageForEachFailure() {
        val view = object : BaseView {
            val errors = mutableListOf<String>()
            var hidden = 0
            override fun showLoading() {}
            override fun hideLoading() { hidden++ }
            override fun onError(text: String) { errors += text }
        }
        val observer = BaseObserver<String>(view)
        observer.onError(BaseException("fail", "账号不存在"))
        // With no message the observer falls back to the general "服务器发生错误".
        observer.onError(BaseException("fail", null))
        observer.onError(SocketTimeoutException())
        observer.onError(UnknownHostException())
        observer.onError(JsonParseException("bad"))
        // The messages arrive in call order, one per error type: timeout, unknown host, then parse
        // failure.
        assertEquals(listOf("账号不存在", "服务器发生错误", "请求网络超时", "网络不可用", "数据解析错误"), view.errors)
        // hideLoading runs once for each of the five errors.
        assertEquals(5, view.hidden)
    }
}
