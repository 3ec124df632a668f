/*
 * Drives a ticket booking screen by calling GameService and passing each result to
 * TicketBookingView through a BaseObserver bound to lifecycleProvider. Booking and sport-type
 * loading use executeWithLoading, which is also given the view. The image-code and SMS-code
 * requests use plain execute. getVerifyCode takes an image code and bookingTicket takes a
 * verification code, so those inputs come from the user between calls.
 */
package com.ixbetra.gofly.game.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.basiclib.utils.StreamUtils
import com.ixbetra.componentservice.data.entity.SportType
import com.ixbetra.gofly.game.presenter.view.TicketBookingView
import com.ixbetra.gofly.game.service.GameService

import javax.inject.Inject

import okhttp3.ResponseBody
import okhttp3.internal.Util

class TicketBookingPresenter @Inject constructor() : BasePresenter<TicketBookingView>() {
    @Inject
    lateinit var gameService: GameService

    fun bookingTicket(
        viewerPhone: String,
        viewerName: String,
        verifyCode: String,
        viewerSex: String,
        matchId: String,
        ticketNum: String,
        hobby: String,
        viewerAge: String
    ) {
        // When checkNetWork returns false, no request is made and the view gets no callback.
        if (!checkNetWork()) {
            return
        }
        gameService.bookingTicket(viewerPhone, viewerName, verifyCode, viewerSex, matchId, ticketNum, hobby, viewerAge)
            .executeWithLoading(mView, object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    // A false result produces no view callback here; only true shows the fixed
                    // success message.
                    if (t) {
                        mView.onTicketBookingResult("预定成功")
                    }
                }
            }, lifecycleProvider)
    }

    fun getSportType() {
        if (!checkNetWork()) {
            return
        }
        gameService.getSportType()
            .executeWithLoading(mView, object : BaseObserver<List<SportType>>(mView) {
                override fun onNext(t: List<SportType>) {
                    mView.onGetSportTypeResult(t)
                }
            }, lifecycleProvider)
    }

    fun getImageCode(mobile: String) {
        if (!checkNetWork()) {
            return
        }
        gameService.getImageCode(mobile)
            .execute(object : BaseObserver<ResponseBody>(mView) {
                override fun onNext(t: ResponseBody) {
                    // The whole body is read into a byte array before the response is closed, so
                    // the view keeps the image bytes after the stream is released.
                    mView.onImageCodeResult(StreamUtils.readStream(t.byteStream()))
                    Util.closeQuietly(t)
                }
            }, lifecycleProvider)
    }

    fun getVerifyCode(type: String, mobile: String, imageCode: String) {
        // Unlike the other three methods, this one makes no checkNetWork call before sending the
        // request.
        gameService.getVerifyCode(type, mobile, imageCode)
            .execute(object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    if (t) {
                        mView.onVerifyCodeResult("验证码发送成功,请注意查收")
                    }
                }
            }, lifecycleProvider)
    }

}
