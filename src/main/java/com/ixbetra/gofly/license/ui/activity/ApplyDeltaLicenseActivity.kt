/*
 * Runs a licence application form backed by a presenter. loadData asks for the country list and
 * for any existing application. onDeltaLicenseDetailResult then either prefills the form from
 * saved preferences or swaps it for an audit-status panel. Field taps open option and date
 * pickers, a province→city→town dialog fed by presenter callbacks, or list screens whose picks
 * come back through onActivityResult as ids plus names. Photo taps set photoIndex first, and the
 * upload result is stored in the slot it names. Submit stops at the first empty required field,
 * otherwise builds an ApplyDeltaReq, and a success reply closes the screen with RESULT_OK.
 */
package com.ixbetra.gofly.license.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.View
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.hideKeyboard
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseTakePhotoActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.basiclib.utils.DateUtils.FORMAT_SHORT
import com.ixbetra.basiclib.utils.DateUtils.stringToDate
import com.ixbetra.basiclib.utils.InputFilterMinMax
import com.ixbetra.basiclib.utils.NameLengthFilter
import com.ixbetra.basiclib.utils.PickerViewUtils
import com.ixbetra.basiclib.widgets.EditTextItem
import com.ixbetra.componentservice.data.entity.SimpleData
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.DeltaLicense
import com.ixbetra.gofly.license.data.protocol.ApplyDeltaReq
import com.ixbetra.gofly.license.di.component.DaggerLicenseComponent
import com.ixbetra.gofly.license.di.module.LicenseModule
import com.ixbetra.gofly.license.presenter.ApplyDeltaLicensePresenter
import com.ixbetra.gofly.license.presenter.view.ApplyDeltaLicenseView
import com.ixbetra.gofly.user.data.entity.AddrItem
import com.ixbetra.gofly.user.data.entity.Area
import com.ixbetra.gofly.user.ui.widgets.ChooseAddressDialog
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.android.synthetic.main.activity_apply_delta_license.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The private fields below hold what the visible fields cannot: ids, codes and uploaded paths that
 * go into the request in place of the display text.
 */
class ApplyDeltaLicenseActivity: BaseTakePhotoActivity<ApplyDeltaLicensePresenter>(), ApplyDeltaLicenseView {

    /**
     * One date picker is shared by all four date fields; the view passed to show() is the one its
     * callback writes the formatted date into.
     */
    private lateinit var pvTime: TimePickerView
    private lateinit var pvGender: OptionsPickerView<String>
    private lateinit var pvNation: OptionsPickerView<String>
    private lateinit var pvBlood: OptionsPickerView<String>
    /**
     * Built only in onCountryResult, so it stays uninitialised until the country list has arrived.
     */
    private lateinit var pvCountry: OptionsPickerView<String>
    private lateinit var pvSchooling: OptionsPickerView<String>

    /**
     * 照片编号 0:证件照，1:学历照，2:驾驶证
     */
    private var photoIndex = 0

    /**
     * Holds the key from the schoolingKey array, not the shown text. Submit validates this value
     * rather than mSchoolingTv, so schooling counts as filled only after a picker choice or a
     * restored rejected application.
     */
    private var mSchooling = ""

    private var chooseAddressDialog: ChooseAddressDialog? = null
    /**
     * Code of the deepest address level chosen in the dialog, or the one restored from preferences
     * or the application; sent as the area code while mAreaTv's text is sent as the area name.
     */
    private var mAreaCode = ""

    /**
     * Zero means nothing chosen. The coach and checker taps refuse while mAgencyId is 0, and
     * onActivityResult falls back to 0 when an id extra is missing.
     */
    private var mAgencyId = 0
    private var mCheckerId = 0
    private var mCoachId = 0

    /**
     * Server paths returned by the upload, not local files. Only mPhoto is required at submit; the
     * other two are sent even when empty.
     */
    private var mPhoto = ""
    private var educationPhoto1 = ""
    private var drivingLicencePhoto = ""

    /**
     * The presenter is injected here, and the next assignment hands it this activity so its
     * results come back through the view callbacks below.
     */
    override fun injectComponent() {
        DaggerLicenseComponent.builder()
            .activityComponent(mActivityComponent)
            .licenseModule(LicenseModule())
            .build()
            .inject(this)
        mPresenter.mView = this
    }

    override fun initView() {

        initPicker()

        // The combined flags allow a decimal number, and the filter keeps the value within 0 to
        // 99999.
        mHistoryFlyTimeTv.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER)
        mHistoryFlyTimeTv.contentEt.filters = arrayOf(InputFilterMinMax(0f,99999f))
        // Restricts the licence number and phone inputs to the ten digits.
        mNoTv.contentEt.keyListener = DigitsKeyListener.getInstance("0123456789")
        mPhoneTv.contentEt.keyListener = DigitsKeyListener.getInstance("0123456789")

        mGenderTv.setLEditOnClickListener {
            hideKeyboard()
            pvGender.show(mGenderTv)
        }

        mNationTv.setLEditOnClickListener {
            hideKeyboard()
            pvNation.show(mNationTv)
        }

        mSchoolingTv.setLEditOnClickListener {
            hideKeyboard()
            pvSchooling.show(mSchoolingTv)
        }

        mEmergencyContactBloodTv.setLEditOnClickListener {
            hideKeyboard()
            pvBlood.show(mEmergencyContactBloodTv)
        }

        mCountryTv.setLEditOnClickListener {
            hideKeyboard()
            pvCountry.show(mCountryTv)
        }

        // When the field already holds a date, the shared picker is moved to it before opening. An
        // empty field skips setDate, so the picker opens on whatever date it currently holds.
        mBirthDayTv.setLEditOnClickListener {
            if (mBirthDayTv.contentStr.isNotEmpty()){
                val calendar = Calendar.getInstance()
                // Parsed with FORMAT_SHORT, the same pattern the picker callback in initPicker
                // formats with, so a picked date reopens on itself.
                val date = stringToDate(mBirthDayTv.contentStr, FORMAT_SHORT)
                calendar.time = date
                pvTime.setDate(calendar)
            }
            hideKeyboard()
            pvTime.show(mBirthDayTv)
        }

        mDriverDateTv.setLEditOnClickListener {
            if (mDriverDateTv.contentStr.isNotEmpty()){
                val calendar = Calendar.getInstance()
                val date = stringToDate(mDriverDateTv.contentStr, FORMAT_SHORT)
                calendar.time = date
                pvTime.setDate(calendar)
            }
            hideKeyboard()
            pvTime.show(mDriverDateTv)
        }

        mLiLunExamDateTv.setLEditOnClickListener {
            if (mLiLunExamDateTv.contentStr.isNotEmpty()){
                val calendar = Calendar.getInstance()
                val date = stringToDate(mLiLunExamDateTv.contentStr, FORMAT_SHORT)
                calendar.time = date
                pvTime.setDate(calendar)
            }
            hideKeyboard()
            pvTime.show(mLiLunExamDateTv)
        }

        mTeExamDateTv.setLEditOnClickListener {
            if (mTeExamDateTv.contentStr.isNotEmpty()){
                val calendar = Calendar.getInstance()
                val date = stringToDate(mTeExamDateTv.contentStr, FORMAT_SHORT)
                calendar.time = date
                pvTime.setDate(calendar)
            }
            hideKeyboard()
            pvTime.show(mTeExamDateTv)
        }

        // Started without a request code, so nothing from that screen flows back into this form.
        mFlyRecordTv.setLEditOnClickListener {
            startActivity(Intent(this, FlyRecordActivity::class.java))
        }

        // Starts the address flow: the presenter fetches the top level, and the reply arrives in
        // onGetProvinceResult, which shows the dialog.
        mAreaTv.setLEditOnClickListener {
            mPresenter.getProvince("", "0")
        }

        mCountryTv.setLEditOnClickListener {
            hideKeyboard()
            if (!::pvCountry.isInitialized) return@setLEditOnClickListener null
            pvCountry.show()
        }

        // photoIndex must be set before the image source prompt, because onGetUploadUrlResult uses
        // its value at upload time to decide which photo field receives the path.
        mPhotoLl.clickWithTrigger {
            photoIndex = 0
            showAlertView()
        }

        mSchoolingIv.clickWithTrigger {
            photoIndex = 1
            showAlertView()
        }

        mDriverCardIv.clickWithTrigger {
            photoIndex = 2
            showAlertView()
        }

        // Request code 1 matches the agency branch of onActivityResult. The current id travels as
        // edit_content.
        mCompanyTv.setLEditOnClickListener {
            val intent = Intent(this, LicenseAgencyListActivity::class.java)
            intent.putExtra("edit_content", mAgencyId)
            startActivityForResult(intent, 1)
        }

        // Coach (code 2) and checker (code 3) share DriverListActivity, told apart by the type
        // extra, and both need an agency first so the list can be scoped by agency_id.
        mCoachTv.setLEditOnClickListener {
            if (mAgencyId == 0) {
                toast("请先选择培训机构")
                return@setLEditOnClickListener null
            }
            val intent = Intent(this, DriverListActivity::class.java)
            intent.putExtra("edit_content", mCoachId)
            intent.putExtra("agency_id", mAgencyId)
            intent.putExtra("type", "COACH")
            startActivityForResult(intent, 2)
        }

        mCheckerTv.setLEditOnClickListener {
            if (mAgencyId == 0) {
                toast("请先选择培训机构")
                return@setLEditOnClickListener null
            }
            val intent = Intent(this, DriverListActivity::class.java)
            intent.putExtra("edit_content", mCheckerId)
            intent.putExtra("agency_id", mAgencyId)
            intent.putExtra("type", "CHECKER")
            startActivityForResult(intent, 3)
        }

        // Caps these three inputs at 100 with NameLengthFilter.
        mEmailTv.contentEt.filters = arrayOf(NameLengthFilter(100))
        mAddressTv.contentEt.filters = arrayOf(NameLengthFilter(100))
        mLiLunExamScoreTv.contentEt.filters = arrayOf(NameLengthFilter(100))

        // Checks run in a fixed order and each returns on failure, so only the first missing field
        // is reported per tap. Name, ID card fields, driver date, licence number, flight hours and
        // emergency contact fields are sent without any check.
        mSubmitBtn.clickWithTrigger {
            // 基本信息
            val gender = mGenderTv.contentStr
            val birthday = mBirthDayTv.contentStr
            val country = mCountryTv.contentStr
            val ethnicityCode = mNationTv.contentStr
            val driverDate = mDriverDateTv.contentStr

            // 培训与考试信息
            val theoryTestDate = mLiLunExamDateTv.contentStr
            val theoryTestScore = mLiLunExamScoreTv.contentStr
            val technologyTestDate = mTeExamDateTv.contentStr
            // Maps the three radio buttons to the enum strings the request carries. With none
            // checked it yields "", which the check below rejects.
            val technologyTestResult = if (mYouRb.isChecked) "FINE" else if (mHeRb.isChecked) "UP_TO_STANDARD" else if (mNoHeRb.isChecked) "NOT_UP_TO_STANDARD" else ""

            // 其他
            val phone = mPhoneTv.contentStr
            val email = mEmailTv.contentStr
            val area = mAreaTv.contentStr
            val address = mAddressTv.contentStr

            // The photo is checked before any text field, so it is reported first.
            if (mPhoto.isEmpty()) {
                toast("照片不能为空")
                return@clickWithTrigger
            }
            if (gender.isEmpty()) {
                toast("性别不能为空")
                return@clickWithTrigger
            }
            if (birthday.isEmpty()) {
                toast("出生日期不能为空")
                return@clickWithTrigger
            }
            if (country.isEmpty()) {
                toast("国籍不能为空")
                return@clickWithTrigger
            }
            if (ethnicityCode.isEmpty()) {
                toast("民族不能为空")
                return@clickWithTrigger
            }

            if (mSchooling.isEmpty()) {
                toast("学历不能为空")
                return@clickWithTrigger
            }

            // Agency, coach and checker are checked by their display text, but the request carries
            // mAgencyId, mCoachId and mCheckerId.
            if (mCompanyTv.contentStr.isEmpty()) {
                toast("培训单位不能为空")
                return@clickWithTrigger
            }
            if (mCoachTv.contentStr.isEmpty()) {
                toast("教练员不能为空")
                return@clickWithTrigger
            }
            if (mCheckerTv.contentStr.isEmpty()) {
                toast("检查员不能为空")
                return@clickWithTrigger
            }
            if (theoryTestDate.isEmpty()) {
                toast("理论考试日期不能为空")
                return@clickWithTrigger
            }
            if (theoryTestScore.isEmpty()) {
                toast("理论考试成绩不能为空")
                return@clickWithTrigger
            }
            if (technologyTestDate.isEmpty()) {
                toast("技术考核日期不能为空")
                return@clickWithTrigger
            }
            if (technologyTestResult.isEmpty()) {
                toast("技术考核结果不能为空")
                return@clickWithTrigger
            }
            if (technologyTestResult.isEmpty()) {
                toast("技术考核结果不能为空")
                return@clickWithTrigger
            }
            if (phone.isEmpty()) {
                toast("联系电话不能为空")
                return@clickWithTrigger
            }
            if (email.isEmpty()) {
                toast("电子邮箱不能为空")
                return@clickWithTrigger
            }
            if (area.isEmpty()) {
                toast("工作所在地不能为空")
                return@clickWithTrigger
            }
            if (address.isEmpty()) {
                toast("详细地址不能为空")
                return@clickWithTrigger
            }

            // ApplyDeltaReq is built positionally, so this argument order must match its
            // constructor. The card type is sent as a number string, for example "护照号" → 3 → "3",
            // and the final argument is always "".
            mPresenter.applyDelta(
                ApplyDeltaReq(
                    mPhoto,
                    mNameTv.contentStr,
                    gender,
                    birthday,
                    country,
                    ethnicityCode,
                    convertCardType(mIdCardTypeTv.contentStr).toString(),
                    mIdCardTv.contentStr,
                    mSchooling,
                    educationPhoto1,
                    driverDate,
                    drivingLicencePhoto,
                    mAgencyId,
                    mCoachId,
                    mCheckerId,
                    theoryTestDate,
                    theoryTestScore,
                    technologyTestDate,
                    technologyTestResult,
                    mNoTv.contentStr,
                    phone,
                    email,
                    mAreaCode,
                    area,
                    address,
                    mHistoryFlyTimeTv.contentStr,
                    mEmergencyContactNameTv.contentStr,
                    mEmergencyContactPhoneTv.contentStr,
                    mEmergencyContactBloodTv.contentStr,
                    "")
            )
        }
    }

    /**
     * 证件类型名称转换为证件类型编号，未知类型按身份证处理
     */
    private fun convertCardType(cardType: String):Int{
        // An empty ID card type field also falls into else and yields 1.
        return when(cardType){
            "身份证" -> 1
            "军官证(士兵证)" -> 2
            "护照号" -> 3
            "台胞证" -> 4
            "港澳通行证" -> 5
            else -> 1
        }
    }

    /**
     * Both requests start together. Tapping the nationality field before the country list has
     * arrived does nothing, since pvCountry is not yet initialised.
     */
    override fun loadData() {
        // Both requests start together. Tapping the nationality field before the country list has
        // arrived does nothing, since pvCountry is not yet initialised.
        mPresenter.getAllCountry()
        mPresenter.getDeltaLicenseDetail()
    }

    /**
     * Runs at the start of initView, so every picker except pvCountry exists before any field
     * listener can fire.
     */
    private fun initPicker() {
        // 选中的日期写入触发选择器的输入项
        pvTime = PickerViewUtils.createTimePickerView(this, { date, view ->
            (view as EditTextItem).contentStr = SimpleDateFormat(FORMAT_SHORT, Locale.getDefault()).format(date)
        })

        // Each option picker writes the chosen entry into the EditTextItem that was passed to
        // show(); the cast assumes show() is always given such a view.
        val genderList = resources.getStringArray(R.array.gender).toMutableList()
        pvGender = PickerViewUtils.createOptionPickerView(this,"性别",{ options1: Int, _: Int, _: Int, tv: View? ->
            (tv as EditTextItem).contentStr = genderList[options1]
        }).build()
        pvGender.setPicker(genderList)

        val nationList = resources.getStringArray(R.array.nation).toMutableList()
        pvNation = PickerViewUtils.createOptionPickerView(this) { options1: Int, _: Int, _: Int, tv: View? ->
            (tv as EditTextItem).contentStr = nationList[options1]
        }.build()
        pvNation.setPicker(nationList)

        val schoolingList = resources.getStringArray(R.array.schooling).toMutableList()
        // Index-aligned with schoolingList: choosing entry 2 shows schoolingList[2] in the field
        // and stores schoolingKeyList[2] in mSchooling, so both arrays need the same length and
        // order.
        val schoolingKeyList = resources.getStringArray(R.array.schoolingKey)
        pvSchooling = PickerViewUtils.createOptionPickerView(this,"学历",{ options1: Int, _: Int, _: Int, tv: View? ->
            (tv as EditTextItem).contentStr = schoolingList[options1]
            mSchooling = schoolingKeyList[options1]
        }).build()
        pvSchooling.setPicker(schoolingList)

        val bloodList = resources.getStringArray(R.array.blood).toMutableList()
        pvBlood = PickerViewUtils.createOptionPickerView(this,"血型",{ options1: Int, _: Int, _: Int, tv: View? ->
            (tv as EditTextItem).contentStr = bloodList[options1]
        }).build()
        pvBlood.setPicker(bloodList)
    }

    /**
     * The identity fields always come from preferences. A null result or one without an id counts
     * as no application yet, and the rest of the form is prefilled from the saved profile.
     */
    override fun onDeltaLicenseDetailResult(t: DeltaLicense?) {
        mIdCardTypeTv.contentStr = AppPrefsUtils.getString("sp_user_id_card_type")
        mIdCardTv.contentStr = AppPrefsUtils.getString("sp_user_id_card")
        mNameTv.contentStr = AppPrefsUtils.getString("sp_full_name")
        mCountryTv.contentStr = AppPrefsUtils.getString("sp_user_country")
        mNationTv.contentStr = AppPrefsUtils.getString("sp_user_nation")
        if (t?.id == null){
            mPhoneTv.contentStr = AppPrefsUtils.getString("sp_user_mobile")
            // Only the stored value "MAN" maps to 男; any other value, empty included, shows 女.
            mGenderTv.contentStr = if (AppPrefsUtils.getString("sp_user_gender") == "MAN") "男" else "女"
            mAreaTv.contentStr = AppPrefsUtils.getString("sp_user_area")
            mAreaCode = AppPrefsUtils.getString("sp_user_area_code")
            mAddressTv.contentStr = AppPrefsUtils.getString("sp_user_address")
            mBirthDayTv.contentStr = AppPrefsUtils.getString("sp_user_birthday")
            mEmailTv.contentStr = AppPrefsUtils.getString("sp_user_email")
        }else{
            // An existing application hides the form and shows the status panel. Statuses other
            // than 1, 2 and 3 show the panel with none of its texts set.
            mRootSl.visibility = View.GONE
            mStatusLl.visibility = View.VISIBLE
            when(t.auditStatus){
                1 -> {
                    mTipTv.text = "提示"
                    mTipTv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.drawable.ic_warning),null,null,null)
                    mMessageTv.text = "信息审核中，请耐心等待。"
                }
                2 -> {
                    mTipTv.text = "已通过"
                    mTipTv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.drawable.ic_pass),null,null,null)
                    mMessageTv.text = "您的执照审核已通过"
                    mMessageTv.setTextColor(Color.parseColor("#37BD9F"))
                }
                3 -> {
                    mTipTv.text = "未通过"
                    mTipTv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.drawable.ic_nopass),null,null,null)
                    mMessageTv.text = "您的执照申请未通过审核！"
                    mMessageTv.setTextColor(Color.parseColor("#FF5557"))
                    // Only the rejected status offers a way back to the form. Its button restores
                    // the form and copies every saved value into it, including ids, codes and
                    // photo paths, so a resubmission passes validation without choosing everything
                    // again.
                    mConfirmTv.visibility = View.VISIBLE
                    mConfirmTv.clickWithTrigger {
                        mRootSl.visibility = View.VISIBLE
                        mStatusLl.visibility = View.GONE

                        mPhoneTv.contentStr = t.mobile
                        mCountryTv.setContentStr(t.country)
                        mGenderTv.contentStr = t.sex

                        mNationTv.contentStr = t.ethnicityCode

                        mAreaTv.contentStr = t.area
                        mAddressTv.contentStr = t.address

                        mBirthDayTv.contentStr = t.birthday
                        mCompanyTv.contentStr = t.agencyName
                        mCoachTv.contentStr = t.coachName
                        mCheckerTv.contentStr = t.checkerName

                        mEmailTv.setContentStr(t.email)
                        mDriverDateTv.contentStr = t.licenseValidStart
                        mLiLunExamDateTv.contentStr = t.theoryTestDate
                        mTeExamDateTv.contentStr = t.technologyTestDate
                        mSchoolingTv.contentStr = t.educationBackgroundName
                        mLiLunExamScoreTv.setContentStr(t.theoryTestScore)
                        mHistoryFlyTimeTv.setContentStr(t.flightHours)
                        mNoTv.contentStr = t.licenseNo
                        mEmergencyContactNameTv.contentStr = t.urgentContactName
                        mEmergencyContactPhoneTv.contentStr = t.urgentContactPhone
                        mEmergencyContactBloodTv.contentStr = t.urgentBloodType

                        // An unrecognised result string leaves every radio unchecked, and submit
                        // will then stop at the result check.
                        when(t.technologyTestResult){
                            "FINE" -> mYouRb.isChecked = true
                            "UP_TO_STANDARD" -> mHeRb.isChecked = true
                            "NOT_UP_TO_STANDARD" -> mNoHeRb.isChecked = true
                        }

                        // Hidden state is restored too, because submit sends these values, not the
                        // display texts set above.
                        mAreaCode = t.areaCode

                        mAgencyId = t.agencyId
                        mCoachId = t.coachId
                        mCheckerId = t.checkerId

                        mSchooling = t.educationBackground

                        mPhoto = t.licensePhoto
                        educationPhoto1 = t.educationPhoto1
                        drivingLicencePhoto = t.drivingLicencePhoto
                        // Stored photo paths are relative; the same host prefix is added for
                        // display here and in onGetUploadUrlResult.
                        mAvatarIv.load("https://upload.photos.example" + t.licensePhoto,placeholder = R.drawable.ic_default_header)
                        mSchoolingIv.load("https://upload.photos.example" + t.educationPhoto1,placeholder = R.drawable.ic_default_image)
                        mDriverCardIv.load("https://upload.photos.example" + t.drivingLicencePhoto,placeholder = R.drawable.ic_default_image)
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the country picker on every reply. Its callback always writes to mCountryTv,
     * whatever view is passed to it.
     */
    override fun onCountryResult(result: List<SimpleData>) {
        val countryStringList = result.map { it.name }
        pvCountry = PickerViewUtils.createOptionPickerView(this,"国籍",{ options1: Int, _: Int, _: Int, _: View? ->
            mCountryTv.contentStr = countryStringList[options1]
        }).build()
        pvCountry.setPicker(countryStringList)
    }

    /**
     * The presenter's message is shown, the caller gets RESULT_OK, and the screen closes.
     */
    override fun onApplyDeltaResult(result: String) {
        showCustomToast(result, true)
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Only the first selected item is used, and nothing is uploaded when it has no compressed
     * path.
     */
    override fun onResult(result: MutableList<LocalMedia>) {
        result[0].compressPath?.let { mPresenter.uploadImg(it) }
    }

    /**
     * Routed by photoIndex as it stands when the reply arrives. For example, with photoIndex 1 the
     * path becomes educationPhoto1 and fills mSchoolingIv. Values outside 0–2 are ignored.
     */
    override fun onGetUploadUrlResult(result: String) {
        when(photoIndex){
            0 -> {
                mPhoto = result
                mAvatarIv.load("https://upload.photos.example" + result,placeholder = R.drawable.ic_default_header)
            }
            1 -> {
                educationPhoto1 = result
                mSchoolingIv.load("https://upload.photos.example" + result,placeholder = R.drawable.ic_default_image)
            }
            2 -> {
                drivingLicencePhoto = result
                mDriverCardIv.load("https://upload.photos.example" + result,placeholder = R.drawable.ic_default_image)
            }
        }
    }

    /**
     * Branches only on requestCode and a non-null intent. A missing agency_id or DRIVER_ID extra
     * yields 0, which later counts as not chosen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            when(requestCode){
                1 -> {
                    mAgencyId = data.getIntExtra("agency_id",0)
                    mCompanyTv.contentStr = data.getStringExtra("agency_name")
                }
                2 -> {
                    mCoachId = data.getIntExtra("DRIVER_ID",0)
                    mCoachTv.contentStr = data.getStringExtra("driver_name")
                }
                3 -> {
                    mCheckerId = data.getIntExtra("DRIVER_ID",0)
                    mCheckerTv.contentStr = data.getStringExtra("driver_name")
                }
            }
        }
    }

    /**
     * The dialog and its listener are created on the first reply only. On later taps the new
     * province list is not passed in, and the existing dialog is just shown again.
     */
    override fun onGetProvinceResult(result: List<Area>) {
        if (chooseAddressDialog == null) {
            chooseAddressDialog = ChooseAddressDialog(this)
            chooseAddressDialog?.setProvinces(result)
            chooseAddressDialog?.setOnAddressChooseListener(object : ChooseAddressDialog.OnAddressChooseListener {
                override fun onFirstChoose(province: AddrItem) {
                    // The parent id and the level string ("1" for cities, "2" for towns) go to the
                    // presenter, whose replies feed setCities and setTowns below.
                    mPresenter.getCity(province.id, "1")
                }

                override fun onSecondChoose(city: AddrItem) {
                    mPresenter.getTown(city.id, "2")
                }

                override fun onThirdChoose(province: AddrItem, city: AddrItem?, town: AddrItem?) {
                    val provinceName = province.name
                    val cityName = city?.name ?: ""
                    val townName = town?.name ?: ""
                    // Names are joined without separators, and the code is the deepest level
                    // present: town, else city, else province. For example, with no town chosen
                    // the city id is stored.
                    mAreaTv.contentStr = provinceName + cityName + townName
                    val tempCode = town?.id ?: city?.id ?: province.id
                    mAreaCode = tempCode
                }
            })
        }
        chooseAddressDialog?.show()
    }

    /**
     * Does nothing if the dialog has not been created yet.
     */
    override fun onGetCityResult(result: List<Area>) {
        chooseAddressDialog?.setCities(result)
    }

    override fun onGetTownResult(result: List<Area>) {
        chooseAddressDialog?.setTowns(result)
    }

    /**
     * The layout supplies the synthetic views that initView and the callbacks reference.
     */
    override fun setLayoutId(): Int {
        return R.layout.activity_apply_delta_license
    }
}
