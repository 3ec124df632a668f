/*
 * Holds named key strings as constants, so callers refer to a key by its name rather than typing
 * its text. Every value is a lower-case string, except KEY_DRIVER_ID's upper-case "DRIVER_ID" and
 * KEY_RESULT_NAME, which is the Int 1000. No two string values here are equal, so a new key must
 * take an unused string. Two pieces of code meet on the same entry only when they use the same
 * exact, case-sensitive string, whatever the constant's name suggests.
 */
package com.ixbetra.componentservice.common

/**
 * 各模块之间的通用常量
 */
class ProviderConstant {

    /**
     * As const val members of the companion, these are read as ProviderConstant.KEY_X without an
     * instance, and their values are inlined where they are used. A changed value reaches another
     * module only after that module is recompiled, and anything stored under the old string is not
     * found under the new one.
     */
    companion object{

        /**
         * URL
         */
        const val KEY_URL = "url"

        /**
         * TITLE
         */
        const val KEY_TITLE = "title"
        /**
         * Like KEY_URL and KEY_TITLE above, this is a bare word short enough to equal a key chosen
         * elsewhere. Lookups compare only the string, so two uses of "type" in one container meet
         * on one entry.
         */
        const val KEY_TYPE = "type"

        /**
         * EDIT TYPE
         */
        const val KEY_EDIT_TYPE = "edit_type"
        /**
         * KEY_EDIT_CONTENT and KEY_EDIT_TITLE have strings of their own, separate from the
         * sp_edit_ and plane_edit_ sets further down. Reading with one set what was written with
         * another finds nothing.
         */
        const val KEY_EDIT_CONTENT = "edit_content"
        const val KEY_EDIT_TITLE = "edit_title"

        /**
         * The only Int in the class: it cannot stand where a String key is required, and every
         * side that compares against it must use the same number.
         */
        const val KEY_RESULT_NAME = 1000

        /**
         * STUDENT ID
         */
        const val KEY_STUDENT_ID = "student_id"
        const val KEY_STUDENT_NAME = "student_name"

        /**
         * isFinish
         */
        const val KEY_IS_FINISH = "is_finish"

        /**
         * 消息数目
         */
        const val KEY_UN_READ_NUM = "un_read_num"
        /**
         * 课程相关
         */
        const val KEY_COURSE_ID = "course_id"
        /**
         * The start and end time strings carry no course prefix; they are the plain "start_time"
         * and "end_time".
         */
        const val KEY_COURSE_TITLE = "course_title"
        const val KEY_TRAINING_ID = "training_id"
        const val KEY_START_TIME = "start_time"
        const val KEY_END_TIME = "end_time"

        /**
         * 年检相关
         */
        const val KEY_YEAR_CHECK_ID = "year_check_id"
        /**
         * Most year-check strings start with "year_check_". KEY_CHECK_INFO and
         * KEY_CAN_APPLY_CANCEL do not, so a search by that prefix misses them.
         */
        const val KEY_YEAR_CHECK_APPLY_STATUS = "year_check_apply_status"
        const val KEY_CHECK_INFO = "check_info"
        const val KEY_CAN_APPLY_CANCEL = "can_apply_cancel"
        const val KEY_YEAR_CHECK_APPLY_CHECKER_ID = "year_check_apply_checker_id"
        const val KEY_SOURCE_ID = "source_id"
        const val KEY_SOURCE_NAME = "source_name"
        const val KEY_SOURCE_DESC = "source_desc"
        const val KEY_SOURCE_IMAGE = "source_image"
        const val KEY_IS_FROM_TRAINING = "is_from_training"
        const val KEY_ROLE = "role"

        /**
         *  POSITION
         */
        const val KEY_POSITION = "position"

        /**
         * COACH INFO
         */
        const val KEY_COACH_NAME = "coach_name"
        const val KEY_COACH_ID = "coach_id"
        const val KEY_DRIVER_NAME = "driver_name"

        /**
         * 参赛方
         */
        const val KEY_SP_IS_AUTH = "sp_is_auth"
        /**
         * These values, like KEY_SP_IS_AUTH's just above, start with "sp_is_". So do
         * KEY_SP_IS_CIRCLE_MANAGER, KEY_SP_IS_STUDENT, KEY_SP_IS_NEW_MESSAGE_NOTIFY and the value
         * of KEY_SP_LICENSENO further down.
         */
        const val KEY_SP_IS_TEACHER = "sp_is_teacher"
        const val KEY_SP_IS_COACH = "sp_is_coach"
        const val KEY_SP_IS_CHECKER = "sp_is_checker"
        const val KEY_SP_IS_JUDGE = "sp_is_judge"

        /**
         * Although its name has SP in it, the string has no "sp_" prefix. The same holds for
         * KEY_SP_SPORT_ITEM_ID, KEY_SP_SPORT_ITEM_NAME, KEY_SP_SPORT_NAME and
         * KEY_SP_IMAGE_CODE_BYTE_ARRAY, so the name's prefix cannot be used to guess the string.
         */
        const val KEY_SP_SPORT_ITEM = "sport_item"
        const val KEY_SP_SPORT_ITEM_ID = "sport_item_id"
        const val KEY_SP_APPLY_ID = "sp_apply_id"

        /**
         * Unlike its neighbours, this name has no KEY_ prefix, though its value is a key-style
         * string like the rest.
         */
        const val UN_PAY_YEAR_LIST = "un_pay_year_list"

        /**
         * 备案相关
         */
        const val KEY_AGENCY_ID = "agency_id"
        const val KEY_AGENCY_NAME = "agency_name"
        const val KEY_IS_HISTORY = "is_history"
        /**
         * KEY_CODE is the bare word "code". KEY_VEHICLE_CODE is a separate entry, not a qualified
         * form of it.
         */
        const val KEY_CODE = "code"
        const val KEY_VEHICLE_CODE = "vehicle_code"
        const val KEY_MODEL_ID = "model_id"
        const val KEY_MODEL_NAME = "model_name"

        /**
         * 课程相关
         */
        const val KEY_COURSE = "course"
        const val KEY_TEST_STUDENT = "test_student"

        /**
         * 我的飞行记录
         */
        const val KEY_FLY_RECORD_ID = "fly_record_id"

        /**
         * 考试
         */
        const val KEY_TEST_ID = "test_id"

        /**
         * 称呼类型
         */
        const val KEY_SP_USER_GENDER = "sp_user_gender"

        /**
         * 完善信息
         */
        const val KEY_SP_NICK_NAME = "sp_nick_name"
        /**
         * These extend the sp_user_ family. KEY_SP_NICK_NAME above, like KEY_SP_FULL_NAME,
         * KEY_SP_PHOTO and KEY_SP_HAVE_PASSWORD below, uses "sp_" without "user_".
         */
        const val KEY_SP_USER_BIRTHDAY = "sp_user_birthday"
        const val KEY_SP_USER_COUNTRY = "sp_user_country"
        const val KEY_SP_USER_NATION = "sp_user_nation"
        const val KEY_SP_USER_ADDRESS = "sp_user_address"

        /**
         * 编辑信息
         */
        const val KEY_SP_EDIT_TITLE = "sp_edit_title"
        const val KEY_SP_EDIT_TEXT = "sp_edit_text"
        const val KEY_SP_EDIT_EMPTY_ERROR = "sp_edit_empty_error"
        const val KEY_SP_EDIT_INVALID_ERROR = "sp_edit_invalid_error"
        const val KEY_SP_EDIT_RESULT = "sp_edit_result"
        const val KEY_SP_EDIT_TYPE = "sp_edit_type"

        /**
         * Both strings begin with the string of KEY_SP_EDIT_TYPE, so a match on that prefix would
         * take in all three; only exact equality tells them apart.
         */
        const val KEY_SP_EDIT_TYPE_NORMAL = "sp_edit_type_normal"
        const val KEY_SP_EDIT_TYPE_PHONE = "sp_edit_type_phone"

        /**
         * 用户信息
         */
        const val KEY_SP_USER_ID = "sp_user_id"
        const val KEY_SP_USER_ICON = "sp_user_icon"
        const val KEY_SP_USER_MOBILE = "sp_user_mobile"
        const val KEY_SP_USER_DESC = "sp_user_desc"
        const val KEY_SP_USER_GRADE = "sp_user_grade"
        const val KEY_SP_FULL_NAME = "sp_full_name"
        const val KEY_SP_USER_EMAIL = "sp_user_email"
        const val KEY_SP_USER_ETHNICITY = "sp_user_ethnicity"
        const val KEY_SP_USER_AREA = "sp_user_area"
        /**
         * Its string is KEY_SP_USER_AREA's with "_code" added, so only an exact comparison keeps
         * the two apart.
         */
        const val KEY_SP_USER_AREA_CODE = "sp_user_area_code"
        const val KEY_SP_PHOTO = "sp_photo"
        /**
         * The string "sp_is_licenseno" carries an "is_" that the name lacks; go by the string.
         */
        const val KEY_SP_LICENSENO = "sp_is_licenseno"
        const val KEY_SP_IS_CIRCLE_MANAGER = "sp_is_circle_manager"
        const val KEY_SP_IS_STUDENT = "sp_is_student"
        const val KEY_SP_SPORT_ITEM_NAME = "sport_item_name"
        /**
         * The name drops the "user" that its string "sp_user_id_card" has. KEY_SP_ID_CARD_TYPE
         * follows the same pattern and extends this string, so again only exact matching separates
         * them.
         */
        const val KEY_SP_ID_CARD = "sp_user_id_card"
        const val KEY_SP_ID_CARD_TYPE = "sp_user_id_card_type"
        const val KEY_SP_IS_NEW_MESSAGE_NOTIFY = "sp_is_new_message_notify"

        const val KEY_SP_HAVE_PASSWORD = "sp_have_password"

        /**
         * 卡信息
         */
        const val KEY_SP_USER_CARD_PHOTO_ONE = "sp_user_card_photo_one"
        const val KEY_SP_USER_CARD_PHOTO_TWO = "sp_user_card_photo_two"

        /**
         * bundle key
         */
        const val KEY_DRIVER_ID = "DRIVER_ID"
        /**
         * This is a bare lower-case word. KEY_DRIVER_ID just above is upper-case, and because
         * string comparison is case-sensitive, "DRIVER_ID" and "driver_id" would be two different
         * keys.
         */
        const val KEY_STATUS = "status"

        /**
         * 社团
         */
        const val KEY_GROUPS_ID = "groups_id"
        const val KEY_GROUPS_ROLE = "groups_role"
        const val KEY_GROUPS_HEADER = "groups_header"
        const val KEY_GROUPS_NAME = "groups_name"
        const val KEY_GROUPS_ANNOUNCEMENT = "groups_announcement"
        const val KEY_MY_GROUPS_NICK_NAME = "my_groups_nick_name"
        /**
         * Its string has no "groups_" prefix, even though it sits among the group keys.
         */
        const val KEY_IS_VERIFY_OLD_PHONE = "is_verify_old_phone"
        /**
         * Differs from KEY_GROUPS_ID by one letter ("group_id" against "groups_id"). They are
         * separate entries and cannot be read for each other.
         */
        const val KEY_GROUP_ID = "group_id"

        /**
         * 聊天
         */
        const val KEY_SP_RONG_CLOUD_TOKEN = "sp_rong_cloud_token"
        const val KEY_RONG_APPKEY = "rong_appkey"

        /**
         * 赛事
         */
        const val KEY_GAME_ID = "game_id"
        /**
         * Most game strings start with "game_". KEY_PROJECT_ID, KEY_PROJECT_NAME and the two
         * KEY_LOCAL_ISOC_ keys at the end of the group do not.
         */
        const val KEY_GAME_ORG_ID = "game_org_id"
        const val KEY_GAME_EXTRA = "game_extra"
        const val KEY_GAME_IS_CHECK = "game_is_check"
        const val KEY_GAME_ITEM_ID = "game_item_id"
        const val KEY_GAME_ITEM = "game_item"
        const val KEY_GAME_MY_ITEM_ID = "game_my_item_id"
        const val KEY_GAME_MY_ITEM_NAME = "game_my_item_name"
        const val KEY_GAME_ORG_NAME = "game_org_name"
        /**
         * The string adds a "my_" that the name lacks.
         */
        const val KEY_GAME_UN_SUBMIT = "game_my_un_submit"
        const val KEY_GAME_OTHER_CONS = "game_other_cons"
        const val KEY_GAME_PERSON_TYPE = "game_person_type"
        const val KEY_GAME_MY_ITEM_MATCH_ITEM_ID = "game_my_item_match_item_id"
        /**
         * The string starts with a "game_" that the name lacks.
         */
        const val KEY_PK_DIC = "game_pk_dic"
        const val KEY_PROJECT_ID = "project_id"
        const val KEY_PROJECT_NAME = "project_name"
        const val KEY_LOCAL_ISOC_ID = "local_isoc_id"
        const val KEY_LOCAL_ISOC_NAME = "local_isoc_name"

        /**
         * IMAGE
         */
        const val KEY_IMAGE = "image"
        /**
         * "camp" and KEY_CAMP_ID's "camp_id" are separate entries.
         */
        const val KEY_CAMP = "camp"

        /**
         * SCORE DETAIL
         */
        const val KEY_SCORE_DETAIL = "score_detail"
        const val KEY_SCORE_IS_MY_JOINER = "score_is_my_joiner"
        const val KEY_SCORE_APPEAL_ID = "score_appeal_id"

        /**
         * USER MEMBER CARD
         */
        const val KEY_USER_MEMBER_CARD_INFO = "user_member_card_info"
        const val KEY_USER_MEMBER_CARD_TYPE_NAME = "user_member_card_type_name"
        const val KEY_USER_MEMBER_CARD_TYPE_ID = "user_member_card_type_id"

        /**
         * IMAGE LIST
         */
        const val KEY_IMAGE_LIST = "image_list"
        /**
         * Distinct from KEY_POSITION and from the first and last position pair further down; each
         * holds its own entry.
         */
        const val KEY_IMAGE_POSITION = "image_position"

        /**
         * IMAGE CODE
         */
        const val KEY_SP_IMAGE_CODE_BYTE_ARRAY = "image_code_byte_array"

        /**
         * 资讯
         */
        const val KEY_NEWS_TYPE_ID = "news_type_id"
        const val KEY_SPORT_TYPE_ID = "sport_type_id"

        /**
         * 营地
         */
        const val KEY_CAMP_ID = "camp_id"

        /**
         * 模板
         */
        const val KEY_SP_SPORT_NAME = "sport_name"
        /**
         * KEY_SPORT_ID, KEY_SPORT_TYPE_ID and KEY_SP_SPORT_ITEM_ID are three different strings.
         */
        const val KEY_SPORT_ID = "sport_id"

        /**
         * 标志为我的比赛
         */
        const val KEY_IS_FROM_MY_GAME = "is_from_my_game"

        /**
         * 第三方
         */
        const val KEY_THIRD_PART_ICON = "third_part_icon"
        const val KEY_THIRD_PART_NAME = "third_part_name"
        const val KEY_THIRD_PART_ID = "third_part_id"
        const val KEY_THIRD_PART_BIND_TYPE = "third_part_bind_type"
        const val KEY_THIRD_PART_PHONE = "third_part_phone"


        /**
         * 第三方登录类型
         */
        const val FS_ONLINE_LOGIN_TYPE = "fs_online_login"

        /**
         * 第三方绑定类型
         */
        const val FS_ONLINE_BIND_TYPE = "fs_online"
        /**
         * KEY_BIND_TYPE ("bind_type") and KEY_THIRD_PART_BIND_TYPE ("third_part_bind_type") are
         * different entries. Of the two FS_ONLINE_ strings above, "fs_online" is the leading part
         * of "fs_online_login", so only an exact comparison tells them apart.
         */
        const val KEY_BIND_TYPE = "bind_type"

        /**
         * Distinct from KEY_FS_TOKEN ("fs_token") further down, so a value stored under one is not
         * seen under the other.
         */
        const val KEY_THIRD_PART_FS_TOKEN = "third_part_fs_token"

        /**
         * 绑定第三方方式
         */
        const val KEY_SP_BIND_QQ = "sp_bind_qq"
        const val KEY_SP_BIND_WECHAT = "sp_bind_wechat"
        const val KEY_SP_BIND_WEIBO = "sp_bind_weibo"

        /**
         * 收藏类型
         */
        const val KEY_COLLECTION_TYPE = "collection_type"

        /**
         * DIALOG
         */
        const val KEY_DIALOG_TITLE = "dialog_title"
        const val KEY_DIALOG_CONTENT = "dialog_content"

        /**
         * 详情
         */
        const val KEY_DESC = "desc"
        /**
         * KEY_DESC is the bare "desc", separate from KEY_SOURCE_DESC and KEY_SP_USER_DESC.
         */
        const val KEY_NEWS_TITLE = "news_title"
        const val KEY_NEWS_IMAGE = "news_image"
        const val KEY_NEWS_URL = "news_url"
        const val KEY_VIDEO_TYPE = "video_type"
        const val KEY_SCHEDULE_URL = "schedule_url"

        /**
         * FS ONLINE
         */
        const val KEY_FS_ACCOUNT = "fs_account"
        const val KEY_FS_PHONE_NUMBER = "fs_phone_number"
        const val KEY_FS_TOKEN = "fs_token"
        const val KEY_FS_USER_ID = "fs_user_id"

        /**
         * 俱乐部设置
         */
        const val KEY_MY_PLANE_ID = "my_plane_id"
        /**
         * A third edit set, beside KEY_EDIT_ and KEY_SP_EDIT_. Its strings start with
         * "plane_edit_" and match neither of the others.
         */
        const val KEY_PLANE_EDIT_CONTENT = "plane_edit_content"
        const val KEY_PLANE_EDIT_TITLE = "plane_edit_title"
        const val KEY_MEMBER_ID = "member_id"
        const val KEY_MEMBER_NAME = "member_name"
        const val KEY_MEMBER_NO = "member_no"
        const val KEY_MEMBER_INFO = "member_info"

        /**
         * 教练培训
         */
        const val KEY_CAMP_BOOKING_STATUS = "camp_booking_status"
        const val KEY_APPLY_YEAR = "apply_year"

        /**
         * 成绩
         */
        const val KEY_SCORE_MEMBER_ID = "score_member_id"
        const val KEY_SCORE_JOINER_ID = "score_joiner_id"
        const val KEY_SCORE_JOINER_TYPE = "score_joiner_type"
        /**
         * KEY_SCORE is the bare "score"; KEY_SCORE_DETAIL and the score_ keys above are separate
         * entries.
         */
        const val KEY_SCORE = "score"

        /**
         * 个人主页
         */
        const val KEY_OTHER_MEMBER = "other_member"

        /**
         * 教练排班
         */
        const val KEY_PROFILES_ACTIVE = "profiles_active"

        /**
         * 照片
         */
        const val KEY_IMAGE_FIRST_POSITION = "image_first_position"
        /**
         * Paired with KEY_IMAGE_FIRST_POSITION; both differ from KEY_IMAGE_POSITION.
         */
        const val KEY_IMAGE_LAST_POSITION = "image_last_position"

        /**
         * 屯点活动id
         */
        const val KEY_CAMP_ACTIVITY_ID = "camp_activity_id"

        /**
         * 团体赛
         */
        const val KEY_TEAM_MEMBER = "team_member"
        const val KEY_TEAM_NAME = "team_name"
        const val KEY_TEAM_ID = "team_id"
        const val KEY_TEAM_LIST = "team_list"
        /**
         * The charge-game strings start with "team_", not "game_", so a search over game_ strings
         * misses them.
         */
        const val KEY_TEAM_CHARGE_GAME_ID = "team_charge_game_id"
        const val KEY_TEAM_CHARGE_GAME_NAME = "team_charge_game_name"
    }
}
