/*
 * Loads a camp's detail, photos and activities and performs its social actions: collect, like,
 * click, comment, delete comment and share. Each method calls CampService and forwards the reply
 * to CampDetailView through a BaseObserver bound to lifecycleProvider. Both mView and campService
 * must be set before any call. Collection calls fix the object type to "CAMP"; like, comment and
 * share take the type from the caller. Several methods observe the raw BaseResp so they can tell
 * an empty success apart from a failure.
 */
package com.ixbetra.gofly.camp.presenter

import com.ixbetra.basiclib.data.protocol.BaseResp
import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseException
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.CollectionDetail
import com.ixbetra.componentservice.data.entity.LikeStatus
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.protocol.LikeReq
import com.ixbetra.componentservice.data.repository.CommentResponse
import com.ixbetra.gofly.camp.data.entity.Camp
import com.ixbetra.gofly.camp.data.entity.CampActivityBean
import com.ixbetra.gofly.camp.data.entity.CampPhoto
import com.ixbetra.gofly.camp.presenter.view.CampDetailView
import com.ixbetra.gofly.camp.service.CampService
import javax.inject.Inject
import timber.log.Timber

/**
 * <pre>
 *     revise: 营地详情Presenter，收藏、点赞、评论与CampActivityDetailPresenter相同，对象类型为CAMP
 * </pre>
 */
class CampDetailPresenter @Inject constructor() : BasePresenter<CampDetailView>() {

    /**
     * Reading this lateinit field before the factory or members injector sets it throws, so no
     * method here may run before injection.
     */
    @Inject
    lateinit var campService: CampService

    fun getCampDetail(companyId: String) {
        if (!checkNetWork()) return

        executeWithLoading(campService.getCampDetail(companyId), mView, object : BaseObserver<Camp>(mView) {
            override fun onNext(result: Camp) {
                mView.onCampDetailResult(result)
            }
        }, lifecycleProvider)
    }

    //营地相册
    fun getCampPhotos(campId: String) {
        if (!checkNetWork()) return

        // Plain execute is used here, unlike getCampDetail. Only the photo list inside the reply
        // goes to the view, not the wrapper.
        execute(campService.getCampPhotos(campId), object : BaseObserver<CampPhoto>(mView) {
            override fun onNext(result: CampPhoto) {
                mView.onCampPhotoListResult(result.campPhoto)
            }
        }, lifecycleProvider)
    }

    //营地经典活动
    fun getCampActivityList(companyId: String) {
        if (!checkNetWork()) return

        execute(campService.getCampActivityList(companyId), object : BaseObserver<List<CampActivityBean>>(mView) {
            override fun onNext(result: List<CampActivityBean>) {
                mView.onCampActivityListResult(result)
            }
        }, lifecycleProvider)
    }

    //查询是否被收藏
    fun getWhetherCollection(companyId: String) {
        if (!checkNetWork()) return

        // Collection is queried with the fixed type "CAMP". The raw BaseResp is observed so that a
        // success carrying null data can be reported as false rather than treated as an error.
        execute(campService.getCollectionDetail("CAMP", companyId), object : BaseObserver<BaseResp<CollectionDetail?>>(mView) {
            override fun onNext(result: BaseResp<CollectionDetail?>) {
                // A success without data means the camp is not collected.
                if (result.isSuccess()) {
                    mView.onCollectionDetailResult(result.data != null)
                } else {
                    // A null server message is passed on as an empty string.
                    mView.onError(result.message ?: "")
                }
            }
        }, lifecycleProvider)
    }

    //收藏 / 取消收藏
    fun collect(companyId: String, isCollect: Boolean) {
        if (!checkNetWork()) return

        // isCollect picks the request: true sends collection, false sends cancelCollection, and
        // callers pass the negation of their current state. Either way only a true reply reaches
        // onCollectResult, and the view decides which way to flip.
        executeWithLoading(if (isCollect) campService.collection("CAMP", companyId) else campService.cancelCollection("CAMP", companyId),
                mView, object : BaseObserver<Boolean>(mView) {
            override fun onNext(result: Boolean) {
                if (result) mView.onCollectResult()
            }
        }, lifecycleProvider)
    }

    //点赞 / 取消点赞
    fun like(req: LikeReq) {
        executeWithLoading(campService.like(req), mView, object : BaseObserver<Boolean>(mView) {
            override fun onNext(result: Boolean) {
                // The callback runs only on a true reply, so onPraiseResult always receives true.
                if (result) mView.onPraiseResult(result)
            }
        }, lifecycleProvider)
    }

    //添加点击
    fun click(req: LikeReq) {
        execute(campService.click(req), object : BaseObserver<Boolean>(mView) {
            override fun onNext(result: Boolean) {
                // The click result is only logged; the view is never told.
                Timber.d("点击结果:$result")
            }
        }, lifecycleProvider)
    }

    //查询点赞
    fun getLike(objectType: String, objectId: String) {
        execute(campService.getLike(objectType, objectId), object : BaseObserver<BaseResp<LikeStatus?>>(mView) {
            override fun onNext(result: BaseResp<LikeStatus?>) {
                // "Not Found!" means the user never liked this camp.
                if (result.message == "Not Found!") {
                    mView.onGetLikeStatus(false)
                } else {
                    mView.onGetLikeStatus(result.data?.isValid == 1)
                }
            }

            // A failed lookup counts as not liked, like in CampActivityDetailPresenter.
            override fun onError(e: Throwable) {
                // Only BaseException is absorbed: the view's loading state is hidden and the camp
                // is reported as not liked. Any other throwable goes to BaseObserver's own
                // handling.
                if (e is BaseException) {
                    mView.hideLoading()
                    mView.onGetLikeStatus(false)
                } else {
                    super.onError(e)
                }
            }
        }, lifecycleProvider)
    }

    //发送评论
    fun comment(objectType: String, objectId: Int, message: String) {
        executeWithLoading(campService.comment(objectType, objectId, message), mView, object : BaseObserver<Boolean>(mView) {
            override fun onNext(result: Boolean) {
                // The boolean is forwarded as is, so the view also hears false.
                mView.onCommentResult(result)
            }
        }, lifecycleProvider)
    }

    //获取评论列表
    fun getCommentList(id: Long, type: String, page: String) {
        // page is a page number in string form; the whole Page, with total and rows, goes to
        // onCommentCount.
        execute(campService.getCommentList(id, type, page), object : BaseObserver<Page<List<CommentResponse>>>(mView) {
            override fun onNext(result: Page<List<CommentResponse>>) {
                mView.onCommentCount(result)
            }
        }, lifecycleProvider)
    }

    //删除自己的评论
    fun deleteByUser(id: String) {
        executeWithLoading(campService.deleteByUser(id), mView, object : BaseObserver<BaseResp<Any?>>(mView) {
            override fun onNext(result: BaseResp<Any?>) {
                // A null message falls back to the fixed delete-failed text. onDeleteCommentResult
                // only ever receives true.
                if (result.isSuccess()) {
                    mView.onDeleteCommentResult(true)
                } else {
                    mView.onError(result.message ?: "删除失败")
                }
            }
        }, lifecycleProvider)
    }

    //更新分享数量
    fun updateShareCount(objectType: String, objectId: String) {
        execute(campService.updateShareCount(objectType, objectId), object : BaseObserver<Boolean>(mView) {
            override fun onNext(result: Boolean) {
                // Only a true reply is reported to the view.
                if (result) mView.onShareResult(result)
            }
        }, lifecycleProvider)
    }
}
