/*
 * Shared constants: the preferences file name, the keys stored in it, and the base server
 * addresses.
 */
package com.ixbetra.basiclib.common

class BaseConstant {

    companion object {

        //sp table name
        const val TABLE_PREFS = "GoFly"

        //sp key
        const val KEY_SP_USER_NAME = "sp_user_name"
        /**
         * Keys are matched as exact strings, so renaming one leaves values saved under the old key
         * unreachable.
         */
        const val KEY_SP_TOKEN = "token"
        const val KEY_SP_IS_LOGIN = "isLogin"

        //uri
        const val SERVER_ADDRESS = "https://www.service.example/api/"
        const val FS_ONLINE_SERVER = "https://oauth2.portal.example/api/user/fsonline"
        const val IMAGE_SERVER_ADDRESS = "https://upload.service.example"
        const val BANNER_SERVER_ADDRESS = "https://www.service.example"
        const val LICENSE_SERVER_ADDRESS = "https://license.service.example/"
    }

}
