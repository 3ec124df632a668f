/*
 * Adds phone fields (mobile, code, user type) to the FS binding fields in one immutable value; its
 * eight properties are all non-null Strings.
 */
package com.ixbetra.gofly.user.data.protocol

data class BindFSOnlinePhoneReq (
    val bindType: String,                       //绑定方式
    val bindingMobile: String,                  //绑定类型

    val uid: String,                            //FS用户UID

    val type: String,                           //登录类型
    val mobile: String,                         //手机号
    val code: String,                           //手机验证码
    val userType: String,                       //用户分类
    val fsToken: String                         //FS登陆后的token
)
