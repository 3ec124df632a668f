/*
 * Callbacks for the main screen: boot config and boot ads, the group-chat steps of checking a
 * user's access for a match, applying and joining, and share events. onJoinGroupResult receives
 * both the group id and its name.
 */
package com.ixbetra.gofly.main.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.BannerBean
import com.ixbetra.componentservice.data.entity.CheckInMatchResult
import com.ixbetra.componentservice.event.ShareEvent
import com.ixbetra.gofly.main.data.entity.BootConfig

interface MainView : BaseView {

    /**
     * 获取启动配置
     */
    fun onGetBootConfig(result: BootConfig)

    /**
     * 获取广告图列表
     */
    fun onBootAdResult(result: List<BannerBean>)

    /**
     * 申请加入群聊结果
     */
    fun onApplyGroupResult(result: String)

    /**
     * 获取用户加入群聊权限
     */
    fun onCheckGroupInMatchResult(result: CheckInMatchResult)

    /**
     * 加入群聊
     */
    fun onJoinGroupResult(groupId: String, groupName: String)

    /**
     * 分享结果
     */
    fun onShareResult(event: ShareEvent)
}
