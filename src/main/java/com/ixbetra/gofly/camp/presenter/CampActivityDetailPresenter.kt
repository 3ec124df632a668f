/*
 * Drives the camp activity detail screen: the detail itself, collection state, likes, clicks,
 * comments and share count, all through CampService. Most methods pass the service stream to
 * execute or executeWithLoading, bound to lifecycleProvider, and turn the result into one
 * CampActivityDetailView callback. Only the detail, collection check and collect calls check the
 * network first, and the rest subscribe straight away. getLike replaces the error handling so that
 * a BaseException reads as "not liked". updateShareCount builds its own Rx chain, with explicit
 * schedulers and a DESTROY binding taken from the activity it is given.
 */
package com.ixbetra.gofly.camp.presenter

import android.net.ParseException
import com.ixbetra.basiclib.data.protocol.BaseResp
import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseException
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.componentservice.data.entity.CollectionDetail
import com.ixbetra.componentservice.data.entity.LikeStatus
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.protocol.LikeReq
import com.ixbetra.componentservice.data.repository.CommentResponse
import com.ixbetra.gofly.camp.data.entity.CampActivityBean
import com.ixbetra.gofly.camp.presenter.view.CampActivityDetailView
import com.ixbetra.gofly.camp.service.CampService
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import com.trello.rxlifecycle4.android.ActivityEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import org.json.JSONException
import retrofit2.HttpException
import timber.log.Timber

class CampActivityDetailPresenter @Inject constructor() : BasePresenter<CampActivityDetailView>() {
    @Inject
    lateinit var campService: CampService

    fun getCampActivityDetail(id: String) {
        if(!checkNetWork()){
            return
        }
        campService.getCampActivityDetail(id)
            .executeWithLoading(
                view = mView, observer = object : BaseObserver<CampActivityBean>(mView) {
                    override fun onNext(t: CampActivityBean) {
                        mView.onCampActivityDetailResult(t)
                    }
                }, lifecycleProvider = lifecycleProvider
            )
    }

    //查询是否被收藏
    fun getWhetherCollection(courseId: String) {
        if(!checkNetWork()){
            return
        }
        // "CAMP_ACTIVITY" is the same object type that collect sends, so the check and the toggle
        // refer to the same kind of record.
        campService.getCollectionDetail("CAMP_ACTIVITY", courseId)
            .execute(
                object : BaseObserver<BaseResp<CollectionDetail?>>(mView) {
                    override fun onNext(t: BaseResp<CollectionDetail?>) {
                        // Only a status of exactly "success" counts. On success, a null data field
                        // means the activity is not collected, so true is reported only when data
                        // is present.
                        if (t.status == "success") {
                            mView.onCollectionDetailResult(t.data != null)
                        } else {
                            // A null server message is shown as an empty string.
                            mView.onError(t.message ?: "")
                        }
                    }

                }, lifecycleProvider
            )
    }

    //收藏
    fun collect(id: String, isCollect: Boolean) {
        if(!checkNetWork()){
            return
        }
        (if (isCollect)
            campService.collection("CAMP_ACTIVITY", id)
        else
            campService.cancelCollection("CAMP_ACTIVITY", id))
            .executeWithLoading(
                view = mView, observer = object : BaseObserver<Boolean>(mView) {
                    // A false result gets no callback, so the view keeps its current collection
                    // state.
                    override fun onNext(t: Boolean) {
                        if (t) {
                            mView.onCollectResult()
                        }
                    }
                }, lifecycleProvider = lifecycleProvider
            )
    }

    //添加点赞
    fun like(req: LikeReq) {
        // No checkNetWork guard here, unlike the detail and collection calls.
        campService.like(req).executeWithLoading(
            view = mView, observer = object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    if (t) {
                        mView.onPraiseResult(t)
                    }
                }
            }, lifecycleProvider = lifecycleProvider
        )
    }

    //添加点击
    fun click(req: LikeReq) {
        campService.click(req).executeWithLoading(
            view = mView, observer = object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    // Click results are only logged, and the view is never told.
                    Timber.d("点击结果:" + t)
                }
            }, lifecycleProvider = lifecycleProvider
        )
    }

    //查询点赞
    fun getLike(objectType: String, objectId: String) {
        campService.getLike(objectType, objectId).executeWithLoading(
            view = mView, observer = object : BaseObserver<BaseResp<LikeStatus?>>(mView) {
                override fun onNext(t: BaseResp<LikeStatus?>) {
                    // The server's "Not Found!" message means there is no like record, so this
                    // branch reports "not liked" without reading data.
                    if (t.message == "Not Found!") {
                        mView.onGetLikeStatus(false)
                    } else {
                        // isValid must equal 1. Null data or any other value reads as not liked.
                        mView.onGetLikeStatus(t.data?.isValid == 1)
                    }
                }

                // This override replaces BaseObserver's error path, so it calls hideLoading itself
                // to end the loading state.
                override fun onError(t: Throwable) {
                    mView.hideLoading()
                    // Any BaseException is reported to the view as "not liked" rather than as an
                    // error.
                    if (t is BaseException) {
                        mView.onGetLikeStatus(false)
                    } else {
                        // Default text, used when the throwable matches none of the cases in the
                        // when below.
                        var message: String = "服务器发生错误"
                        when (t) {
                            is BaseException -> {
                                message = t.msg ?: "服务器发生错误"
                            }
                            is UnknownHostException -> {
                                message = "网络不可用"
                            }
                            is SocketTimeoutException -> {
                                message = "请求网络超时"
                            }
                            is HttpException -> {
                                Timber.e(t.response().toString())
                                // convertStatusCode turns the HTTP error into the message text,
                                // after the raw response is logged.
                                message = convertStatusCode(t);
                            }
                            is JsonParseException,
                            is ParseException,
                            is JSONException,
                            is JsonIOException -> {
                                message = "数据解析错误"
                            }
                        }
                        // Every failure that is not a BaseException reaches the view as one
                        // message string.
                        mView.onError(message)
                    }
                }
            }, lifecycleProvider = lifecycleProvider
        )
    }

    //发送评论
    fun comment(
        objectType: String,
        objectId: Int,
        message: String
    ) {
        // The Boolean result, true or false, is passed to the view as is.
        campService.comment(objectType, objectId, message)
            .executeWithLoading(
                view = mView, observer = object : BaseObserver<Boolean>(mView) {
                    override fun onNext(t: Boolean) {
                        mView.onCommentResult(t)
                    }
                }, lifecycleProvider = lifecycleProvider
            )
    }

    //获取评论列表
    fun getCommentList(id: Long, type: String, page: String) {
        campService.getCommentList(
            id,
            type,
            page
        ).executeWithLoading(
            view = mView, observer = object : BaseObserver<Page<List<CommentResponse>>>(mView) {
                override fun onNext(t: Page<List<CommentResponse>>) {
                    // The whole page wrapper is handed over, not just its list.
                    mView.onCommentCount(t)
                }
            }, lifecycleProvider = lifecycleProvider
        )
    }

    //删除自己的评论
    fun deleteByUser(id: String) {
        campService.deleteByUser(id)
            .executeWithLoading(
                view = mView, observer = object : BaseObserver<BaseResp<Any?>>(mView) {
                    override fun onNext(t: BaseResp<Any?>) {
                        // isSuccess decides the outcome. On failure, a null message falls back to
                        // a fixed delete-failed text.
                        if (t.isSuccess()) {
                            mView.onDeleteCommentResult(true)
                        } else {
                            mView.onError(t.message ?: "删除失败")
                        }
                    }
                }, lifecycleProvider = lifecycleProvider
            )
    }

    /**
     * The lifecycleProvider parameter shadows the presenter's field of the same name, so this
     * chain binds to DESTROY of the activity passed in.
     */
    fun updateShareCount(objectType: String, objectId: String, lifecycleProvider: BaseActivity) {
        campService.updateShareCount(objectType, objectId)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // The mainThread subscribeOn placed after this step makes showLoading run on the
                // main thread. The request itself still subscribes on io, because the first
                // subscribeOn is the one nearest the source.
                mView.showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(Action {
                // doFinally runs after completion, error or disposal, so loading is hidden on
                // every exit.
                mView.hideLoading()
            })
            .compose(lifecycleProvider.bindUntilEvent<Any>(ActivityEvent.DESTROY) as ObservableTransformer<Any, Any>)
            .subscribe(
                object : BaseObserver<Boolean>(mView) {
                    // The casts let the Boolean stream pass through the Any-typed lifecycle
                    // transformer. The items are still Booleans at runtime, and only true reaches
                    // onShareResult.
                    override fun onNext(t: Boolean) {
                        if (t) {
                            mView.onShareResult(t)
                        }
                    }
                } as Observer<in Any>
            )
    }
}
