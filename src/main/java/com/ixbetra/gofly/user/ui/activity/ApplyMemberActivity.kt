/*
 * Membership application form. initView prefills identity rows from stored profile preferences and
 * wires each row to an editor: text rows go to UserEditActivity, while gender, nationality and
 * resume go to their own pickers, all started with a per-row request code. onActivityResult writes
 * each returned value back to its row. The photo must be taken and uploaded through the presenter
 * before submit will proceed. The area row loads provinces, cities and towns into one reused
 * ChooseAddressDialog.
 */
package com.ixbetra.gofly.user.ui.activity

import android.content.Intent
import android.view.View
import com.allen.library.SuperTextView
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseTakePhotoActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.basiclib.utils.PickerViewUtils
import com.ixbetra.basiclib.utils.RegexUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.data.entity.AddrItem
import com.ixbetra.gofly.user.data.entity.Area
import com.ixbetra.gofly.user.data.entity.MemberInfoDetail
import com.ixbetra.gofly.user.di.component.DaggerUserComponent
import com.ixbetra.gofly.user.di.module.UserModule
import com.ixbetra.gofly.user.presenter.ApplyMemberPresenter
import com.ixbetra.gofly.user.presenter.view.ApplyMemberView
import com.ixbetra.gofly.user.ui.widgets.ChooseAddressDialog
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.android.synthetic.main.activity_apply_member.*
import org.greenrobot.eventbus.EventBus

/**
 * Personal membership application (extra "type" = the membership type code). The identity rows
 * come from the authenticated profile. A successful submit posts a String on EventBus (closing
 * MemberSportTypeActivity).
 */
class ApplyMemberActivity : BaseTakePhotoActivity<ApplyMemberPresenter>(), ApplyMemberView {

    private var mMemberType = ""
    /**
     * The uploaded photo address. It stays empty until onGetUploadUrlResult or a member record
     * supplies one, and submit stops while it is empty.
     */
    private var mPhoto = ""
    /**
     * The code of the deepest area level chosen; it is submitted alongside the area text.
     */
    private var mAreaCode = ""
    /**
     * The id returned by LocalIsocActivity. It is 0 until one is chosen or loaded from the member
     * record, and it is submitted as text.
     */
    private var mIsocId = 0L
    /**
     * Created on the first province result, then reused with its listener for later area picks.
     */
    private var mChooseAddressDialog: ChooseAddressDialog? = null
    private lateinit var pvBirthday: TimePickerView

    /** Rows whose editor returns "edit_content" with result code 1000, by request code. */
    private val mTextRows by lazy {
        // Keyed by the request code each row was opened with, so one lookup routes any 1000 result
        // back to its own row.
        mapOf(
            1 to mGenderTv, 2 to mPhoneTv, 3 to mEmailTv, 4 to mAddressTv, 5 to mNationalityTv,
            6 to mCareerTv, 7 to mResumeTv, 8 to mParagliderNumTv, 9 to mHangingNumTv, 10 to mTicketHeaderTv,
            11 to mTaxTv, 12 to mBankTv, 13 to mBankCardTv, 14 to mBankNameTv
        )
    }

    override fun setLayoutId(): Int = R.layout.activity_apply_member

    override fun injectComponent() {
        DaggerUserComponent.builder()
            .activityComponent(mActivityComponent)
            .userModule(UserModule())
            .build()
            .inject(this)
        mPresenter.mView = this
    }

    override fun initView() {
        mMemberType = intent.getStringExtra("type") ?: ""
        // 悬挂滑翔/滑翔伞 numbers only concern the "H" membership.
        if (mMemberType == "H") {
            mParagliderNumTv.visibility = View.VISIBLE
            mHangingNumTv.visibility = View.VISIBLE
        }
        mNameTv.rightString = AppPrefsUtils.getString("sp_full_name")
        mCardTypeTv.rightString = AppPrefsUtils.getString("sp_user_id_card_type")
        mCardNumTv.rightString = AppPrefsUtils.getString("sp_user_id_card")
        // Any stored gender other than "WOMAN", including an empty one, shows 男.
        mGenderTv.rightString = if (AppPrefsUtils.getString("sp_user_gender") == "WOMAN") "女" else "男"
        mBirthDayTv.rightString = DateUtils.convertTime(AppPrefsUtils.getString("sp_user_birthday"), DateUtils.FORMAT_SHORT, DateUtils.FORMAT_SHORT)
        mPhoneTv.rightString = AppPrefsUtils.getString("sp_user_mobile")
        mEmailTv.rightString = AppPrefsUtils.getString("sp_user_email")
        mAreaTv.rightString = AppPrefsUtils.getString("sp_user_area")
        // The stored area code matches the stored area text, so an unchanged area still submits a
        // code.
        mAreaCode = AppPrefsUtils.getString("sp_user_area_code")
        mAddressTv.rightString = AppPrefsUtils.getString("sp_user_address")
        mNationalityTv.rightString = AppPrefsUtils.getString("sp_user_country")

        mPhotoTv.setOnSuperTextViewClickListener { showAlertView() }
        // Each helper binds one row to a request code, and that code is the key mTextRows uses to
        // find the row again.
        pick(mGenderTv, 1, GenderActivity::class.java)
        edit(mPhoneTv, 2, "PHONE")
        edit(mEmailTv, 3, "TEXT")
        edit(mAddressTv, 4, "TEXT")
        pick(mNationalityTv, 5, CountryActivity::class.java)
        edit(mCareerTv, 6, "TEXT")
        pick(mResumeTv, 7, EditResumeActivity::class.java)
        edit(mParagliderNumTv, 8, "LETTER")
        edit(mHangingNumTv, 9, "LETTER")
        edit(mTicketHeaderTv, 10, "TEXT")
        edit(mTaxTv, 11, "LETTER")
        edit(mBankTv, 12, "TEXT")
        edit(mBankCardTv, 13, "CARD")
        edit(mBankNameTv, 14, "TEXT")
        mLocalIsocTv.setOnSuperTextViewClickListener {
            // The picker answers with result code 3 and the extras "local_isoc_id" and
            // "local_isoc_name".
            startActivityForResult(Intent(this, LocalIsocActivity::class.java).putExtra("edit_content", mIsocId), REQUEST_ISOC)
        }
        mProjectTv.setOnSuperTextViewClickListener {
            val intent = Intent(this, MemberProjectActivity::class.java)
            intent.putExtra("code", mMemberType)
            intent.putExtra("edit_content", mProjectTv.rightString)
            // The project picker answers with result code 2 and the chosen text in "edit_content".
            startActivityForResult(intent, REQUEST_PROJECT)
        }
        // An empty parent id with level "0" requests provinces; the dialog only opens when
        // onGetProvinceResult answers.
        mAreaTv.setOnSuperTextViewClickListener { mPresenter.getProvince("", "0") }
        // Picking a date only changes the displayed row; submit reads the value back as text.
        pvBirthday = PickerViewUtils.createTimePickerView(this, OnTimeSelectListener { date, _ ->
            mBirthDayTv.rightString = DateUtils.dateToString(date, DateUtils.FORMAT_SHORT)
        })
        mBirthDayTv.setOnSuperTextViewClickListener { pvBirthday.show(mBirthDayTv) }
        // The invoice rows are shown only while mYesRb is checked, and submit sends their values
        // only in that case.
        mTicketRg.setOnCheckedChangeListener { _, checkedId ->
            mTicketLl.visibility = if (checkedId == R.id.mYesRb) View.VISIBLE else View.GONE
        }
        mSubmitBtn.clickWithTrigger { submit() }
    }

    private fun pick(row: SuperTextView, requestCode: Int, cls: Class<*>) {
        row.setOnSuperTextViewClickListener {
            startActivityForResult(Intent(this, cls).putExtra("edit_content", row.rightString), requestCode)
        }
    }

    private fun edit(row: SuperTextView, requestCode: Int, type: String) {
        row.setOnSuperTextViewClickListener {
            val intent = Intent(this, UserEditActivity::class.java)
            // The row's left label becomes the editor title, and its current value becomes the
            // starting text.
            intent.putExtra("edit_title", row.leftString)
            intent.putExtra("edit_type", type)
            intent.putExtra("edit_content", row.rightString)
            startActivityForResult(intent, requestCode)
        }
    }

    private fun submit() {
        // Checks run in order and stop at the first failure: photo, then the first empty required
        // row, then email format.
        if (mPhoto.isEmpty()) {
            toast("请上传照片")
            return
        }
        val required = listOf(mNameTv, mGenderTv, mBirthDayTv, mCardTypeTv, mCardNumTv, mPhoneTv, mEmailTv, mAreaTv, mAddressTv, mLocalIsocTv, mProjectTv)
        // Example: with the area row empty and every row before it filled, the toast shows the
        // area row's label followed by 不能为空.
        required.firstOrNull { it.rightString.isEmpty() }?.let {
            toast("${it.leftString}不能为空")
            return
        }
        if (!RegexUtils.isEmail(mEmailTv.rightString)) {
            toast("邮箱格式不符")
            return
        }
        // Without an invoice, flag 0 and a null title and tax number are sent, even if those rows
        // hold text.
        val invoice = mYesRb.isChecked
        // Gender 女 maps to "F" and anything else to "M". An ID type missing from
        // MemberInfoActivity.CARD_TYPES falls back to "ID_CARD".
        mPresenter.applyMember(
            mPhoto,
            mNameTv.rightString,
            mBirthDayTv.rightString,
            mMemberType,
            if (mGenderTv.rightString == "女") "F" else "M",
            MemberInfoActivity.CARD_TYPES[mCardTypeTv.rightString] ?: "ID_CARD",
            mCardNumTv.rightString,
            mPhoneTv.rightString,
            mAreaCode,
            mAreaTv.rightString,
            mAddressTv.rightString,
            if (invoice) 1 else 0,
            if (invoice) mTicketHeaderTv.rightString else null,
            if (invoice) mTaxTv.rightString else null,
            mParagliderNumTv.rightString,
            mNationalityTv.rightString,
            mCareerTv.rightString,
            mEmailTv.rightString,
            mProjectTv.rightString,
            mHangingNumTv.rightString,
            mIsocId.toString(),
            mResumeTv.rightString,
            mBankTv.rightString,
            mBankCardTv.rightString,
            mBankNameTv.rightString
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that carry no Intent change nothing.
        if (data == null) return
        when {
            // Result code 1000 is checked first, whatever the request code; a code not in
            // mTextRows is ignored. Example: request 13 with 1000 updates mBankCardTv.
            resultCode == 1000 -> mTextRows[requestCode]?.rightString = data.getStringExtra("edit_content") ?: ""
            requestCode == REQUEST_ISOC && resultCode == 3 -> {
                mIsocId = data.getLongExtra("local_isoc_id", 0L)
                mLocalIsocTv.rightString = data.getStringExtra("local_isoc_name") ?: ""
            }
            requestCode == REQUEST_PROJECT && resultCode == 2 -> {
                mProjectTv.rightString = data.getStringExtra("edit_content") ?: ""
            }
        }
    }

    override fun onResult(result: MutableList<LocalMedia>) {
        // Only the first picked item is uploaded, and only when it has a compressed path; the URL
        // arrives later in onGetUploadUrlResult.
        result[0].compressPath?.let { mPresenter.uploadImg(it) }
    }

    override fun onGetUploadUrlResult(url: String) {
        mPhoto = url
        mPhotoTv.rightString = "已上传"
    }

    override fun onGetProvinceResult(provinceList: List<Area>?) {
        if (mChooseAddressDialog == null) {
            val dialog = ChooseAddressDialog(this)
            dialog.setProvinces(provinceList ?: listOf())
            dialog.setOnAddressChooseListener(object : ChooseAddressDialog.OnAddressChooseListener {
                override fun onFirstChoose(province: AddrItem) {
                    // Level "1" fetches the chosen province's cities; the answer comes through
                    // onGetCityResult into the dialog.
                    mPresenter.getCity(province.id, "1")
                }

                override fun onSecondChoose(city: AddrItem) {
                    mPresenter.getTown(city.id, "2")
                }

                override fun onThirdChoose(province: AddrItem, city: AddrItem?, town: AddrItem?) {
                    mAreaTv.rightString = province.name + (city?.name ?: "") + (town?.name ?: "")
                    // The code comes from the deepest level chosen: town id, else city id, else
                    // province id. Example: a province and city with no town uses the city's id.
                    mAreaCode = town?.id ?: (city?.id ?: province.id)
                }
            })
            mChooseAddressDialog = dialog
        }
        mChooseAddressDialog?.show()
    }

    override fun onGetCityResult(cityList: List<Area>?) {
        // Does nothing while no dialog exists; a null list becomes an empty one.
        mChooseAddressDialog?.setCities(cityList ?: listOf())
    }

    override fun onGetTownResult(townList: List<Area>?) {
        mChooseAddressDialog?.setTowns(townList ?: listOf())
    }

    override fun onGetMemberInfoResult(memberInfoDetail: MemberInfoDetail?) {
        // Nothing changes without a member record. Otherwise the saved photo, project, Isoc,
        // career and resume overwrite those rows.
        val member = memberInfoDetail?.member ?: return
        mPhoto = member.photo ?: ""
        // An empty saved photo leaves the row as it was, and submit still asks for an upload.
        if (mPhoto.isNotEmpty()) mPhotoTv.rightString = "已上传"
        mProjectTv.rightString = memberInfoDetail.projectName
        mIsocId = member.companyId
        mLocalIsocTv.rightString = member.companyName ?: ""
        mCareerTv.rightString = member.career ?: ""
        mResumeTv.rightString = member.resume ?: ""
    }

    override fun onApplyMemberResult(msg: String) {
        toast(msg)
        // Success is recognized only by the exact message 提交成功; any other message is just shown
        // and the screen stays open.
        if (msg == "提交成功") {
            EventBus.getDefault().post(msg)
            finish()
        }
    }

    companion object {
        /**
         * These codes are set apart from the text-row codes 1 to 14, so each result branch has its
         * own request code.
         */
        private const val REQUEST_ISOC = 20
        private const val REQUEST_PROJECT = 21
    }
}
