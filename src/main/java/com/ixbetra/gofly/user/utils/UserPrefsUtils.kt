/*
 * Saves the signed-in user's login flag, profile and tokens into app preferences through
 * AppPrefsUtils, each under a fixed key. putUserInfo flattens one UserInfo into many scalar
 * entries, and putToken stores two token strings. Nothing here reads values back.
 */
package com.ixbetra.gofly.user.utils

import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.gofly.user.data.entity.UserInfo

/**
 * @description 用户基本信息 & token存储工具类
 */
object UserPrefsUtils {
    /**
     * Stores the given flag under "isLogin"; despite its name, this method writes the flag rather
     * than querying it.
     */
    fun isLogin(isLogin: Boolean) {
        AppPrefsUtils.putBoolean("isLogin", isLogin)
    }

    fun putUserInfo(userInfo: UserInfo?) {
        // A null userInfo, or a null anywhere along a field's path, writes a default (0L, empty
        // string, false or 0). Passing null therefore overwrites every profile key instead of
        // keeping the old values.
        AppPrefsUtils.putLong("sp_user_id", userInfo?.id ?: 0L)
        AppPrefsUtils.putString("fs_user_id", userInfo?.bindingUserId ?: "")
        AppPrefsUtils.putString("sp_user_name", userInfo?.user?.username
            ?: "")
        // Stored as true only when the string is exactly "havePass"; null or any other value
        // stores false.
        AppPrefsUtils.putBoolean("sp_have_password", userInfo?.user?.isHavePassword == "havePass")
        AppPrefsUtils.putString("sp_full_name", userInfo?.fullName ?: "")
        AppPrefsUtils.putString("sp_user_gender", userInfo?.sexType ?: "")
        AppPrefsUtils.putString("sp_user_ethnicity", userInfo?.ethnicity ?: "")
        AppPrefsUtils.putString("sp_user_mobile", userInfo?.user?.mobile ?: "")
        AppPrefsUtils.putString("sp_user_icon", userInfo?.user?.headPortrait ?: "")
        AppPrefsUtils.putBoolean("sp_is_judge", userInfo?.referee ?: false)
        AppPrefsUtils.putBoolean("sp_is_auth", userInfo?.isAuthentication ?: false)
        // This key and sp_user_ethnicity are both filled from the same ethnicity field.
        AppPrefsUtils.putString("sp_user_nation", userInfo?.ethnicity ?: "")
        AppPrefsUtils.putString("sp_user_id_card", userInfo?.credentialsNumber ?: "")
        AppPrefsUtils.putString("sp_user_id_card_type", userInfo?.credentialsTypeName ?: "")
        AppPrefsUtils.putString("sp_user_area_code", userInfo?.postalArea?.code ?: "")
        // Province, city and town are joined with no separator; a null city or town adds nothing.
        AppPrefsUtils.putString("sp_user_area", userInfo?.postalArea?.let {
            "${it.prov}${it.city ?: ""}${it.town ?: ""}"
        } ?: "")
        AppPrefsUtils.putString("sp_user_birthday", userInfo?.birthday ?: "")
        AppPrefsUtils.putString("sp_user_country", userInfo?.country ?: "")
        AppPrefsUtils.putString("sp_user_email", userInfo?.user?.email ?: "")
        AppPrefsUtils.putString("sp_user_card_photo_one", userInfo?.credentialsPhoto1 ?: "")
        AppPrefsUtils.putString("sp_user_card_photo_two", userInfo?.credentialsPhoto2 ?: "")
        AppPrefsUtils.putString("sp_user_address", userInfo?.postalAddress ?: "")
        // Each binding flag is true when its id is non-null and non-empty.
        AppPrefsUtils.putBoolean("sp_bind_qq", !userInfo?.user?.qqId.isNullOrEmpty())
        AppPrefsUtils.putBoolean("sp_bind_wechat", !userInfo?.user?.wechatId.isNullOrEmpty())
        AppPrefsUtils.putBoolean("sp_bind_weibo", !userInfo?.user?.weiboId.isNullOrEmpty())
        // Role flags are stored as raw Ints and default to 0 when trainInfo is absent.
        AppPrefsUtils.putInt("sp_is_coach", userInfo?.trainInfo?.isCoach ?: 0)
        AppPrefsUtils.putInt("sp_is_checker", userInfo?.trainInfo?.isChecker ?: 0)
        AppPrefsUtils.putInt("sp_is_student", userInfo?.trainInfo?.isStudent ?: 0)
        AppPrefsUtils.putInt("sp_is_teacher", userInfo?.trainInfo?.isTeacher ?: 0)
        AppPrefsUtils.putString("sp_is_licenseno", userInfo?.trainInfo?.licenseNo ?: "")
        AppPrefsUtils.putString("sp_nick_name", userInfo?.circleInfo?.userNickname
            ?: "")
        AppPrefsUtils.putString("sp_user_desc", userInfo?.circleInfo?.description ?: "")
        // The circle-manager flag is true only when roleType is exactly 1.
        AppPrefsUtils.putBoolean("sp_is_circle_manager", userInfo?.circleInfo?.roleType == 1)
    }

    fun putToken(token: String, circleToken: String) {
        AppPrefsUtils.putString("token", token)
        AppPrefsUtils.putString("sp_rong_cloud_token", circleToken)
    }
}
