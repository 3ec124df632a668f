/*
 * Validates phone numbers, email addresses and ID document numbers against fixed patterns; each
 * check compiles its pattern on every call and must match the whole input.
 */
package com.ixbetra.basiclib.utils

/**
 * 正则校验：手机号、邮箱和各类证件号
 */
object RegexUtils {

    /**
     * Any 11 digits starting with 1; the exact form below also needs a second digit from 3 to 9,
     * so 12345678901 passes only the simple check.
     */
    private const val REGEX_MOBILE_SIMPLE = "^[1]\\d{10}$"
    private const val REGEX_MOBILE_EXACT = "^1[3-9]\\d{9}$"
    private const val REGEX_EMAIL = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$"
    /**
     * Six digits not starting with 0, birth year 1800 to 2099, month 01 to 12, day 01 to 31 for
     * any month, three digits, then a digit or X in either case.
     */
    private const val REGEX_ID_CARD18 =
        "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$"
    private const val REGEX_OFFICER_CARD = "^[\\u4e00-\\u9fa5](字第)[0-9a-zA-Z]{4,8}(号?)$"
    private const val REGEX_PASSPORT_CARD = "^[a-zA-Z0-9]{5,17}$"
    /**
     * Accepts 8 digits, 10 letters or digits, or 18 digits.
     */
    private const val REGEX_TW_CARD = "^(\\d{8}|[a-zA-Z0-9]{10}|\\d{18})$"
    private const val REGEX_HK_CARD = "^[HMhm]\\d{8,10}$"

    fun isMobileSimple(input: CharSequence): Boolean = matches(REGEX_MOBILE_SIMPLE, input)

    fun isMobileExact(input: CharSequence): Boolean = matches(REGEX_MOBILE_EXACT, input)

    fun isEmail(input: CharSequence): Boolean = matches(REGEX_EMAIL, input)

    fun isIDCard18(input: CharSequence): Boolean = matches(REGEX_ID_CARD18, input)

    /** 军官证(士兵证) */
    fun isOfficerCard(input: CharSequence): Boolean = matches(REGEX_OFFICER_CARD, input)

    /** 护照 */
    fun isPassPortCard(input: CharSequence): Boolean = matches(REGEX_PASSPORT_CARD, input)

    /** 台胞证 */
    fun isTWCard(input: CharSequence): Boolean = matches(REGEX_TW_CARD, input)

    /** 港澳通行证 */
    fun isHKCard(input: CharSequence): Boolean = matches(REGEX_HK_CARD, input)

    /**
     * Regex.matches tests the whole input, so the anchors in the patterns change nothing here.
     */
    private fun matches(regex: String, input: CharSequence): Boolean = Regex(regex).matches(input)
}
