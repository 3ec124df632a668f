/*
 * Collects one team member's details. Most rows open a child screen through
 * startActivityForResult; text rows are keyed by request code in mTextRows, and the other rows
 * have their own branches in onActivityResult. Birthday, enrolment year and ethnicity come from
 * pickers on this screen. Subclasses only change contestRows, which decides both which extra rows
 * are shown and which of them save requires. With a "team_member" extra the form is prefilled and
 * save edits that member; otherwise save adds a new one, and onMemberInfoResult closes the screen.
 */
package com.ixbetra.gofly.user.ui.activity

import android.content.Intent
import android.view.View
import com.allen.library.SuperTextView
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.basiclib.utils.PickerViewUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.data.entity.ManagerMatch
import com.ixbetra.gofly.user.data.entity.Member
import com.ixbetra.gofly.user.di.component.DaggerUserComponent
import com.ixbetra.gofly.user.di.module.UserModule
import com.ixbetra.gofly.user.presenter.MemberInfoPresenter
import com.ixbetra.gofly.user.presenter.view.MemberInfoView
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_member_info.*

/**
 * Team member (international aircraft design contest): adds or edits one member.
 * MemberInfoFeibeiActivity and MemberInfoHelicopterActivity are the same form with the rows of
 * their contest.
 * Extras: "team_id", "team_charge_game_id" (Long) and, when editing, "team_member" (Member).
 * A successful save returns RESULT_OK.
 */
open class MemberInfoActivity : BaseMvpActivity<MemberInfoPresenter>(), MemberInfoView {

    // Null means adding. A member from the opener means editing, and its id is sent to
    // editMemberInfo.
    private var mMember: Member? = null
    // Two-digit code sent with the ethnicity name; set by the nation picker or by a loaded member.
    private var mEthnicityCode = ""
    // Photo path from MemberPhotoActivity; the row itself only shows an uploaded marker.
    private var mPhoto = ""
    // License dates in FORMAT_SHORT for the server; the row shows a range built from them.
    private var mLicenseStartTime = ""
    private var mLicenseEndTime = ""
    // 0 means no sport type has been picked, and save then sends an empty motionTypeId.
    private var mSportTypeId = 0L
    private var mChargeGameId = 0L

    private lateinit var pvBirthday: TimePickerView
    private lateinit var pvYear: TimePickerView
    private lateinit var pvNation: OptionsPickerView<String>

    /** Rows whose picker returns its text as "edit_content" with result code 1000, by request code. */
    private val mTextRows by lazy {
        // Keys must match the request codes passed to pick and edit in initView. A new text row
        // needs both an entry here and a code that stays clear of 20–23.
        mapOf(
            1 to mMemberTypeTv, 2 to mNameTv, 3 to mGenderTv, 4 to mCardTypeTv,
            5 to mCardNumTv, 6 to mPhoneTv, 7 to mMajorTv, 8 to mLicenseNoTv
        )
    }

    override fun setLayoutId(): Int = R.layout.activity_member_info

    override fun injectComponent() {
        DaggerUserComponent.builder()
            .activityComponent(mActivityComponent)
            .userModule(UserModule())
            .build()
            .inject(this)
        mPresenter.mView = this
    }

    /** The rows only this contest asks for; all of them are hidden in the layout. */
    protected open fun contestRows(): List<View> = listOf(mEnrolmentTv, mMajorTv)

    override fun initView() {
        // Runs first so the subclass rows are visible before listeners and loaded values are
        // applied.
        contestRows().forEach { it.visibility = View.VISIBLE }
        // The opener's charge game serves as the preselection until ChargeGameActivity answers.
        // Its name row stays empty until then, so save sends no managerMatch.
        mChargeGameId = intent.getLongExtra("team_charge_game_id", 0L)

        // Request codes 1–8 line up with the keys of mTextRows.
        pick(mMemberTypeTv, 1, MemberTypeActivity::class.java)
        edit(mNameTv, 2, "TEXT")
        pick(mGenderTv, 3, GenderActivity::class.java)
        pick(mCardTypeTv, 4, CardTypeActivity::class.java)
        edit(mCardNumTv, 5, "CARD")
        edit(mPhoneTv, 6, "PHONE")
        edit(mMajorTv, 7, "TEXT")
        edit(mLicenseNoTv, 8, "LETTER")
        mPhotoTv.setOnSuperTextViewClickListener {
            startActivityForResult(Intent(this, MemberPhotoActivity::class.java).putExtra("sp_photo", mPhoto), REQUEST_PHOTO)
        }
        mLicenseTimeTv.setOnSuperTextViewClickListener {
            startActivityForResult(Intent(this, CardTimeActivity::class.java).putExtra("edit_content", mLicenseTimeTv.rightString), REQUEST_LICENSE_TIME)
        }
        mSportTypeTv.setOnSuperTextViewClickListener {
            startActivityForResult(Intent(this, SportTypeActivity::class.java).putExtra("edit_content", mSportTypeId), REQUEST_SPORT_TYPE)
        }
        mChargeGameTv.setOnSuperTextViewClickListener {
            startActivityForResult(Intent(this, ChargeGameActivity::class.java).putExtra("edit_content", mChargeGameId), REQUEST_CHARGE_GAME)
        }

        pvBirthday = PickerViewUtils.createTimePickerView(this, OnTimeSelectListener { date, _ ->
            mBirthDayTv.rightString = DateUtils.dateToString(date, DateUtils.FORMAT_SHORT)
        })
        pvYear = PickerViewUtils.createTimePickerView(this, YearSelectListener, false)
        mBirthDayTv.setOnSuperTextViewClickListener { pvBirthday.show(mBirthDayTv) }
        mEnrolmentTv.setOnSuperTextViewClickListener { pvYear.show(mEnrolmentTv) }

        // The array order defines the codes: position 0 becomes "01" and position 11 becomes "12".
        val nations = resources.getStringArray(R.array.nation).toList()
        pvNation = PickerViewUtils.createOptionPickerView(this) { options1, _, _, _ ->
            mNationTv.rightString = nations[options1]
            // The 1-based position as a two-digit code, as on the sign-up info screen.
            mEthnicityCode = (options1 + 1).toString().padStart(2, '0')
        }.build<String>()
        pvNation.setPicker(nations)
        mNationTv.setOnSuperTextViewClickListener { pvNation.show() }

        // Loaded after the pickers and listeners exist, so prefilled rows behave like edited ones.
        mMember = intent.getSerializableExtra("team_member") as Member?
        mMember?.let { showMember(it) }
        mHeaderBar.rightView.clickWithTrigger { save() }
    }

    // Sends the row's current text as "edit_content"; the answer comes back as text with result
    // code 1000 and is routed through mTextRows.
    private fun pick(row: SuperTextView, requestCode: Int, cls: Class<*>) {
        row.setOnSuperTextViewClickListener {
            startActivityForResult(Intent(this, cls).putExtra("edit_content", row.rightString), requestCode)
        }
    }

    // The row's left label doubles as the edit screen's title, so renaming a row in the layout
    // also renames the title.
    private fun edit(row: SuperTextView, requestCode: Int, type: String) {
        row.setOnSuperTextViewClickListener {
            val intent = Intent(this, UserEditActivity::class.java)
            intent.putExtra("edit_title", row.leftString)
            intent.putExtra("edit_type", type)
            intent.putExtra("edit_content", row.rightString)
            startActivityForResult(intent, requestCode)
        }
    }

    // Turns server codes back into row labels. Any member type other than COACH shows as athlete
    // and any sex other than WOMAN shows as male. A card type missing from CARD_TYPES leaves the
    // row empty, so save will ask for it.
    private fun showMember(member: Member) {
        mMemberTypeTv.rightString = if (member.groupMembersType == "COACH") "教练" else "运动员"
        mNameTv.rightString = member.fullName
        mGenderTv.rightString = if (member.sexType == "WOMAN") "女" else "男"
        mCardTypeTv.rightString = CARD_TYPES.entries.firstOrNull { it.value == member.credentialsType }?.key ?: ""
        mCardNumTv.rightString = member.credentialsNumber
        mBirthDayTv.rightString = DateUtils.convertTime(member.birthday, DateUtils.FORMAT_SHORT, DateUtils.FORMAT_SHORT)
        mNationTv.rightString = member.ethnicity
        mEthnicityCode = member.ethnicityCode
        mPhoneTv.rightString = member.contactPhone ?: ""
        mPhoto = member.personalPhoto ?: ""
        if (mPhoto.isNotEmpty()) mPhotoTv.rightString = "已上传"
        // The year gets the 年 suffix for display, and save strips it again.
        mEnrolmentTv.rightString = member.enrolmentTime?.let { "${it}年" } ?: ""
        mMajorTv.rightString = member.major ?: ""
        mLicenseNoTv.rightString = member.licenseNo ?: ""
        // License dates load only when both exist; otherwise they stay empty and are sent empty.
        if (!member.startTime.isNullOrEmpty() && !member.endTime.isNullOrEmpty()) {
            mLicenseStartTime = DateUtils.convertTime(member.startTime, DateUtils.FORMAT_SHORT, DateUtils.FORMAT_SHORT)
            mLicenseEndTime = DateUtils.convertTime(member.endTime, DateUtils.FORMAT_SHORT, DateUtils.FORMAT_SHORT)
            mLicenseTimeTv.rightString = "${DateUtils.convertTime(mLicenseStartTime, DateUtils.FORMAT_SHORT)}-" +
                    DateUtils.convertTime(mLicenseEndTime, DateUtils.FORMAT_SHORT)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return
        when {
            // Checked first: any result code 1000 is treated as a text row, and a request code
            // missing from mTextRows is ignored.
            resultCode == 1000 -> mTextRows[requestCode]?.rightString = data.getStringExtra("edit_content") ?: ""
            requestCode == REQUEST_PHOTO && resultCode == 2 -> {
                mPhoto = data.getStringExtra("sp_photo") ?: ""
                mPhotoTv.rightString = "已上传"
            }
            requestCode == REQUEST_LICENSE_TIME && resultCode == 2 -> {
                // CardTimeActivity answers in FORMAT_SHORT_CN; the server takes FORMAT_SHORT.
                val start = data.getStringExtra("start_time") ?: ""
                val end = data.getStringExtra("end_time") ?: ""
                // Both picked dates are kept, and the row shows them as the picker sent them.
                mLicenseStartTime = DateUtils.convertTime(start, DateUtils.FORMAT_SHORT_CN, DateUtils.FORMAT_SHORT)
                mLicenseEndTime = DateUtils.convertTime(end, DateUtils.FORMAT_SHORT_CN, DateUtils.FORMAT_SHORT)
                mLicenseTimeTv.rightString = "$start-$end"
            }
            requestCode == REQUEST_SPORT_TYPE && resultCode == 2 -> {
                // Missing extras fall back to 0 and empty text.
                mSportTypeId = data.getLongExtra("sport_id", 0L)
                mSportTypeTv.rightString = data.getStringExtra("sport_name") ?: ""
            }
            // ChargeGameActivity answers with result code 3, unlike the other child screens.
            requestCode == REQUEST_CHARGE_GAME && resultCode == 3 -> {
                mChargeGameId = data.getLongExtra("team_charge_game_id", 0L)
                mChargeGameTv.rightString = data.getStringExtra("team_charge_game_name") ?: ""
            }
        }
    }

    private fun save() {
        // The list order decides which empty row is reported first. The toast is that row's left
        // label plus the empty-field message, and only one is shown per tap.
        val required = listOf(mMemberTypeTv, mNameTv, mGenderTv, mCardTypeTv, mCardNumTv, mBirthDayTv, mNationTv, mPhoneTv) +
                contestRows().filterIsInstance<SuperTextView>()
        required.firstOrNull { it.rightString.isEmpty() }?.let {
            toast("${it.leftString}不能为空")
            return
        }
        val groupId = intent.getStringExtra("team_id") ?: ""
        // A label not found in CARD_TYPES is sent as "ID_CARD".
        val credentialsType = CARD_TYPES[mCardTypeTv.rightString] ?: "ID_CARD"
        val sexType = if (mGenderTv.rightString == "女") "WOMAN" else "MAN"
        val memberType = if (mMemberTypeTv.rightString == "教练") "COACH" else "ATHLETES"
        val enrolmentTime = mEnrolmentTv.rightString.removeSuffix("年")
        // An id of 0 is sent as an empty string, not as "0".
        val motionTypeId = if (mSportTypeId == 0L) "" else mSportTypeId.toString()
        // Sent as a JSON array holding one ManagerMatch with the chosen id and name, or as an
        // empty string when the game row is not set.
        val managerMatch = if (mChargeGameTv.rightString.isEmpty()) ""
        else Gson().toJson(listOf(ManagerMatch(mChargeGameId, mChargeGameTv.rightString)))
        // Copied to a local so that the null check below also covers the id read in the edit
        // branch.
        val member = mMember
        if (member == null) {
            mPresenter.addMemberInfo(
                groupId, mNameTv.rightString, credentialsType, mCardNumTv.rightString,
                licenseNo = mLicenseNoTv.rightString, startTime = mLicenseStartTime, endTime = mLicenseEndTime,
                sexType = sexType, birthday = mBirthDayTv.rightString, groupMembersType = memberType,
                enrolmentTime = enrolmentTime, major = mMajorTv.rightString, contactPhone = mPhoneTv.rightString,
                ethnicityCode = mEthnicityCode, ethnicity = mNationTv.rightString, personalPhoto = mPhoto,
                motionTypeId = motionTypeId, managerMatch = managerMatch
            )
        } else {
            // Same fields as the add call, plus the loaded member's id as a string.
            mPresenter.editMemberInfo(
                groupId, mNameTv.rightString, credentialsType, mCardNumTv.rightString,
                licenseNo = mLicenseNoTv.rightString, startTime = mLicenseStartTime, endTime = mLicenseEndTime,
                sexType = sexType, birthday = mBirthDayTv.rightString, groupMembersType = memberType,
                enrolmentTime = enrolmentTime, major = mMajorTv.rightString, contactPhone = mPhoneTv.rightString,
                ethnicityCode = mEthnicityCode, ethnicity = mNationTv.rightString, personalPhoto = mPhoto,
                motionTypeId = motionTypeId, managerMatch = managerMatch, id = member.id.toString()
            )
        }
    }

    // Shared by add and edit; the toast shows the presenter's message.
    override fun onMemberInfoResult(result: String) {
        toast(result)
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        /**
         * Kept outside the text-row codes 1–8, so mTextRows never holds a row for these requests.
         */
        private const val REQUEST_PHOTO = 20
        private const val REQUEST_LICENSE_TIME = 21
        private const val REQUEST_SPORT_TYPE = 22
        private const val REQUEST_CHARGE_GAME = 23

        /** 证件类型名称 → 后台编码 */
        val CARD_TYPES = mapOf(
            "身份证" to "ID_CARD",
            "军官证(士兵证)" to "OFFICERS_CARD",
            "护照号" to "PASSPORT",
            "台胞证" to "MTPS",
            "港澳通行证" to "HMLP"
        )
    }
}
