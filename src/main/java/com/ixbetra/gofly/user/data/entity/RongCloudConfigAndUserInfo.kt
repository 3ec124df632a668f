package com.ixbetra.gofly.user.data.entity

import com.ixbetra.basiclib.data.protocol.BaseResp

/**
 * Description: 融云appKey和appSecret配置与用户信息的组合结果
 */
data class RongCloudConfigAndUserInfo(
    val rongCloudConfigBaseResp: BaseResp<RongCloudConfig>,
    val userInfo: UserInfo
) {
}
