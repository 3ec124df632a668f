package com.ixbetra.gofly.camp.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.repository.CommentResponse
import com.ixbetra.gofly.camp.data.entity.Camp
import com.ixbetra.gofly.camp.data.entity.CampActivityBean
import com.ixbetra.gofly.camp.data.entity.CampPhoto

/**
 * @desc 营地详情 View
 */
interface CampDetailView : BaseView {

    /**
     * 添加收藏 结果
     */
    fun onCollectResult()

    /**
     * 获取营地图片 结果
     */
    fun onCampPhotoListResult(result: List<CampPhoto.PhotoBean>?)

    /**
     * 获取营地经典活动列表 结果
     */
    fun onCampActivityListResult(result: List<CampActivityBean>?)

    /**
     * 获取评论列表 结果
     */
    fun onCommentCount(commentPage: Page<List<CommentResponse>>?)

    /**
     * 点赞/取消点赞 结果
     */
    fun onPraiseResult(result: Boolean)

    /**
     * 分享结果
     */
    fun onShareResult(result: Boolean)

    /**
     * 增加评论 结果
     */
    fun onCommentResult(success: Boolean)

    /**
     * 营地详情 返回结果
     */
    fun onCampDetailResult(result: Camp)

    /**
     * 获取当前用户对某条信息的点赞状态 结果
     */
    fun onGetLikeStatus(result: Boolean)

    /**
     * 是否已收藏 结果
     */
    fun onCollectionDetailResult(result: Boolean)

    /**
     * 删除评论 结果
     */
    fun onDeleteCommentResult(success: Boolean)
}
