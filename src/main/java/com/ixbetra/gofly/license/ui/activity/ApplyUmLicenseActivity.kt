/*
 * Lets the user fill in and submit a license application, or an upgrade when the launching intent
 * sets "isUpdate", and shows the audit state of an existing license. loadData asks the presenter
 * for the country list and the license detail, and the presenter answers through the
 * ApplyUmLicenseView callbacks. Those callbacks prefill the form from preferences, show a status
 * panel, or fill the form from the returned UmLicense. Pickers, the address dialog, the coach list
 * screen and the photo uploader write into the text fields and into mPhoto, mGroupPhoto, mAreaCode
 * and mCoachId. On submit the values are checked, packed into an ApplyUmReq and sent through
 * applyUmLicense or upgradeUmLicense, and the success callback closes the screen with RESULT_OK.
 */
package com.ixbetra.gofly.license.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat

import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.hideKeyboard
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseTakePhotoActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.basiclib.utils.PickerViewUtils
import com.ixbetra.basiclib.widgets.EditTextItem
import com.ixbetra.componentservice.data.entity.SimpleData
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.UmLicense
import com.ixbetra.gofly.license.data.protocol.ApplyUmReq
import com.ixbetra.gofly.license.di.component.DaggerLicenseComponent
import com.ixbetra.gofly.license.di.module.LicenseModule
import com.ixbetra.gofly.license.presenter.ApplyUmLicensePresenter
import com.ixbetra.gofly.license.presenter.view.ApplyUmLicenseView
import com.ixbetra.gofly.user.data.entity.AddrItem
import com.ixbetra.gofly.user.data.entity.Area
import com.ixbetra.gofly.user.ui.widgets.ChooseAddressDialog
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.android.synthetic.main.apply_um_license.*

import java.util.Calendar

class ApplyUmLicenseActivity : BaseTakePhotoActivity<ApplyUmLicensePresenter>(), ApplyUmLicenseView {

    /**
     * Birthday picker, built in initPicker, which initView calls before any click listener is
     * registered.
     */
    private lateinit var pvTime: TimePickerView
    private lateinit var pvNation: OptionsPickerView<String>
    private lateinit var pvGender: OptionsPickerView<String>
    /**
     * Unlike the other pickers, this one is created only in onCountryResult, because its options
     * come from the presenter.
     */
    private lateinit var pvCountry: OptionsPickerView<String>
    private lateinit var pvBlood: OptionsPickerView<String>
    /**
     * Created on the first province result and then reused, so later city and town results go to
     * the same dialog.
     */
    private var chooseAddressDialog: ChooseAddressDialog?= null
    private var isUpdate = false
    private var mCoachId = 0
    /**
     * Tells onGetUploadUrlResult which image an upload result belongs to: 0 for the license photo,
     * 1 for the group photo.
     */
    private var photoIndex = 0
    /**
     * Holds the detail from onUmLicenseDetailResult; submit builds no request while it is null.
     */
    private var mLicense: UmLicense? = null
    /**
     * Region code sent on submit; it comes from preferences, from an existing license, or from the
     * deepest level chosen in the address dialog.
     */
    private var mAreaCode = ""
    /**
     * Server paths of uploaded images; the display host is prepended only when they are loaded
     * into image views.
     */
    private var mPhoto = ""
    private var mGroupPhoto = ""
    /**
     * Credential type code sent on submit; it is recomputed from the stored credential label when
     * the license detail arrives.
     */
    private var mCardType = "ID_CARD"

    override fun injectComponent() {
        DaggerLicenseComponent.builder()
                .activityComponent(mActivityComponent)
                .licenseModule(LicenseModule())
                .build()
                .inject(this)
        // The presenter reports back through mView, so this must run after injection has created
        // the presenter.
        mPresenter.mView = this
    }

    override fun initView() {
        isUpdate = intent.getBooleanExtra("isUpdate", false)

        mHeaderBar.titleView.text = if (isUpdate) "执照升级" else "执照申请"

        initPicker()

        //选择性别
        mGenderTv.setLEditOnClickListener {
            hideKeyboard()
            pvGender.show(mGenderTv)
        }

        //选择民族
        mNationTv.setLEditOnClickListener {
            hideKeyboard()
            pvNation.show(mNationTv)
        }
        //选择血型
        mEmergencyContactBloodTv.setLEditOnClickListener {
            hideKeyboard()
            pvBlood.show(mEmergencyContactBloodTv)
        }
        //选择国籍
        mCountryTv.setLEditOnClickListener {
            hideKeyboard()
            if (::pvCountry.isInitialized) pvCountry.show(mCountryTv)
        }
        //选择时间
        mBirthDayTv.setLEditOnClickListener {
            // Preselects the picker with the date already in the field, parsed with FORMAT_SHORT,
            // so reopening starts from the current value.
            if (mBirthDayTv.contentStr.isNotEmpty()){
                val calendar = Calendar.getInstance()
                calendar.time= DateUtils.stringToDate(mBirthDayTv.contentStr, DateUtils.FORMAT_SHORT)
                pvTime.setDate(calendar)
            }

            hideKeyboard()
            pvTime.show(mBirthDayTv)
        }
        //选择常驻地
        mAreaTv.setLEditOnClickListener {
            // Loads the top address level with an empty parent id and "0"; the dialog's later
            // steps pass "1" and "2" in the same position. The dialog itself opens in
            // onGetProvinceResult.
            mPresenter.getProvince("", "0")
        }
        //选择教练
        mCoachTv.setLEditOnClickListener {
            // Opens the coach list with the current coach id; the chosen coach comes back in
            // onActivityResult under request code 2.
            startActivityForResult(Intent(this, UmCoachListActivity::class.java).apply {
                putExtra("edit_content", mCoachId)
            }, 2)
        }

        //选择头像
        mPhotoLl.clickWithTrigger {
            // photoIndex must be set before showAlertView, because the upload result arrives later
            // and is routed by this value.
            photoIndex = 0
            showAlertView()
        }
        //选择合照
        mTogetherPhotoIv.clickWithTrigger {
            photoIndex = 1
            showAlertView()
        }
        //培训记录
        mTrainingRecordTv.setLEditOnClickListener {
            startActivity(Intent(this, UmTrainingRecordActivity::class.java))
        }

        // Checks the five picker-filled fields in order and stops at the first empty one with a
        // toast. Name, phone, email, address, agency and emergency contact fields are sent without
        // checks here.
        mSubmitBtn.clickWithTrigger {
            val gender = mGenderTv.contentStr
            val birthday = mBirthDayTv.contentStr
            val country = mCountryTv.contentStr
            val nation = mNationTv.contentStr
            val area = mAreaTv.contentStr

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
            if (nation.isEmpty()) {
                toast("民族不能为空")
                return@clickWithTrigger
            }
            if (area.isEmpty()) {
                toast("常驻地不能为空")
                return@clickWithTrigger
            }
            // The request is built only once a license detail has arrived; with mLicense null, the
            // tap passes validation and then does nothing.
            mLicense?.apply {
                // The id falls back to 0 when the detail has none. License number, audit time and
                // validity dates are copied unchanged from the detail. Gender "男" maps to "MAN"
                // and any other value to "WOMAN". The full ID number is read from preferences, not
                // from the masked field.
                val applyUmReq = ApplyUmReq(this.id ?: 0, mPhoto, mNameTv.contentStr,
                        if (gender == "男") "MAN" else "WOMAN", birthday, country,
                        nation, this.licenseNo, this.auditTime, this.licenseValidStart, this.licenseValidEnd,
                        mCardType, AppPrefsUtils.getString("sp_user_id_card"), mPhoneTv.contentStr,
                        mEmailTv.contentStr, mAddressTv.contentStr, mAreaCode, area, mAgencyTv.contentStr, mCoachId,
                        mGroupPhoto, mEmergencyContactNameTv.contentStr, mEmergencyContactPhoneTv.contentStr, mEmergencyContactBloodTv.contentStr
                )
                // The same request is sent either way; only the presenter call differs.
                if (isUpdate) {
                    mPresenter.upgradeUmLicense(applyUmReq)
                } else {
                    mPresenter.applyUmLicense(applyUmReq)
                }
            }

        }


    }


    /**
     * Each selection callback casts the anchor view given to show() to EditTextItem and writes the
     * chosen entry into it, so show must always be given an EditTextItem.
     */
    private fun initPicker() {
        //年月日时间选择器
        pvTime = PickerViewUtils.createTimePickerView(this, OnTimeSelectListener { date, v ->
            run {
                (v as EditTextItem).contentStr = DateUtils.dateToString(date, DateUtils.FORMAT_SHORT)
            }
        })

        // The callback captures this list and indexes it with options1, so the picker must be
        // given this same list.
        val gender=resources.getStringArray(R.array.gender).toMutableList()
        pvGender = PickerViewUtils.createOptionPickerView(this, "性别", OnOptionsSelectListener { options1, option2, options3, v ->
            run {
                (v as EditTextItem).contentStr = "${gender[options1]}"
            }
        }).build()
        pvGender.setPicker(gender)
        val nation=resources.getStringArray(R.array.nation).toMutableList()

        // Created without a title, unlike the gender and blood pickers.
        pvNation = PickerViewUtils.createOptionPickerView(this) { options1, option2, options3, v ->
            run {
                (v as EditTextItem).contentStr = "${nation[options1]}"
            }
        }.build()
        pvNation.setPicker(nation)
        val blood=resources.getStringArray(R.array.blood).toMutableList()

        pvBlood = PickerViewUtils.createOptionPickerView(this, "血型", OnOptionsSelectListener { options1, option2, options3, v ->
            run {
                (v as EditTextItem).contentStr = "${blood[options1]}"
            }
        }).build()
        pvBlood.setPicker(blood)
    }

    /**
     * The two requests start together and their results may arrive in either order;
     * onCountryResult and onUmLicenseDetailResult touch separate state.
     */
    override fun loadData() {
        mPresenter.getAllCountry()
        mPresenter.getUmLicenseDetail()
    }

    override fun setLayoutId() = R.layout.apply_um_license

    /**
     * Credential type, masked ID, name, country and nation always come from preferences; the rest
     * depends on whether an existing license id was returned.
     */
    override fun onUmLicenseDetailResult(result: UmLicense?) {
        mLicense = result
        // Maps the stored credential label to the code sent on submit, e.g. "护照号" gives
        // "PASSPORT"; an unknown or empty label falls back to "ID_CARD".
        mCardType = when (AppPrefsUtils.getString("sp_user_id_card_type")) {
            "身份证" -> "ID_CARD"
            "军官证(士兵证)" -> "OFFICERS_CARD"
            "护照号" -> "PASSPORT"
            "港澳通行证" -> "HMLP"
            "台胞证" -> "MTP"
            else -> "ID_CARD"
        }
        // Shows only the first six characters of the stored ID number and masks the rest.
        // A stored value shorter than six characters, for example when the pref is unset, is
        // shown in full before the mask.
        mIdCardTv.contentStr = "${AppPrefsUtils.getString("sp_user_id_card").take(6)}************"
        mNameTv.contentStr = AppPrefsUtils.getString("sp_full_name")

        mCountryTv.contentStr = AppPrefsUtils.getString("sp_user_country")
        mNationTv.contentStr = AppPrefsUtils.getString("sp_user_nation")
        // With a null result or a null id, the form stays visible and is prefilled from the stored
        // profile; stored gender "MAN" shows as "男", anything else as "女".
        if (result?.id == null) {
            mPhoneTv.contentStr = AppPrefsUtils.getString("sp_user_mobile")
            mGenderTv.contentStr = if (AppPrefsUtils.getString("sp_user_gender") == "MAN") "男" else "女"
            mAreaTv.contentStr = AppPrefsUtils.getString("sp_user_area")
            mAreaCode = AppPrefsUtils.getString("sp_user_area_code")
            mAddressTv.contentStr = AppPrefsUtils.getString("sp_user_address")
            mBirthDayTv.contentStr = AppPrefsUtils.getString("sp_user_birthday")
            mEmailTv.contentStr = AppPrefsUtils.getString("sp_user_email")
        } else {
            // An existing license hides the form and shows the status panel instead.
            mRootSl.visibility = View.GONE
            mStatusLl.visibility = View.VISIBLE
            mDriverTimeLl.visibility = View.VISIBLE
            // Upgrade mode reads the last audit status, otherwise the current one; any status not
            // listed leaves the panel shown with no text set here.
            when (if (isUpdate) result.lastAuditStatus else result.auditStatus) {
                "AGREE" -> {
                    with(mTipTv) {
                        text = "提示"
                        setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_warning), null, null, null)
                    }
                    mMessageTv.text = "信息审核中，请耐心等待。"
                    mSubMessageTv.text = "请等待管理员审核"
                }
                "AUDIT" -> {
                    with(mTipTv) {
                        text = "提示"
                        setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_warning), null, null, null)
                    }
                    mMessageTv.text = "信息审核中，请耐心等待。"
                    mSubMessageTv.text = "请等待教练员审核"
                }
                "ADOPT" -> {
                    // An approved level "A" license in upgrade mode goes straight to the editable
                    // form; every other approval only shows the passed message.
                    if (isUpdate && result.level == "A") {
                        initInfo(result)
                    } else {
                        with(mTipTv) {
                            text = "已通过"
                            setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_pass), null, null, null)
                        }
                        mMessageTv.apply {
                            text = "您的申请已通过"
                            setTextColor(Color.parseColor("#37BD9F"))
                        }
                        mSubMessageTv.visibility = View.GONE
                    }
                }
                "REJECT" -> {
                    with(mTipTv) {
                        text = "未通过"
                        setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_nopass), null, null, null)
                    }
                    mMessageTv.apply {
                        text = "您的申请未通过审核！"
                        setTextColor(Color.parseColor("#FF5557"))
                    }
                    // Shows the reviewer's reason from the same field set as the status; tapping
                    // the confirm view refills the form from this license so the user can
                    // resubmit.
                    mSubMessageTv.text = if (isUpdate) result.lastAuditDescription else result.auditDescription
                    mConfirmTv.visibility = View.VISIBLE
                    mConfirmTv.clickWithTrigger { initInfo(result) }

                }
            }
        }


    }

    /**
     * Keeps only the names; the picker index options1 maps back into this list.
     */
    override fun onCountryResult(result: List<SimpleData>) {
        val countryList = result.map { it.name }

        // The country picker is built only after the country list arrives. pvCountry is lateinit,
        // so tapping the country field before onCountryResult does nothing.
        pvCountry = PickerViewUtils.createOptionPickerView(this, "国籍", OnOptionsSelectListener { options1, option2, options3, v ->
            mCountryTv.contentStr = countryList[options1]
        }).build()
        pvCountry.setPicker(countryList)
    }

    /**
     * Switches from the status panel to the form and fills it from an existing license; the
     * issue-date row stays visible only in upgrade mode.
     */
    private fun initInfo(result: UmLicense) {
        mRootSl.visibility = View.VISIBLE
        mStatusLl.visibility = View.GONE
        mDriverTimeLl.visibility = if (isUpdate) View.VISIBLE else View.GONE

        // These four fields are what submit sends for photo, group photo, coach and region, so
        // they must be copied here and not only displayed.
        mPhoto = result.licensePhoto
        mGroupPhoto = result.groupPhoto ?: ""
        mCoachId = result.coachId
        mAreaCode = result.areaCode ?: ""

        mAvatarIv.load("https://upload.photo-host.example${result.licensePhoto}", placeholder = R.drawable.ic_default_header)
        mTogetherPhotoIv.load("https://upload.photo-host.example${result.groupPhoto}", placeholder = R.drawable.ic_default_image)
        mNameTv.contentStr = result.fullName
        mGenderTv.contentStr = result.sexName
        mBirthDayTv.contentStr = result.birthday
        mCountryTv.contentStr = result.country
        mNationTv.contentStr = result.ethnicityCode
        mNoTv.contentStr = result.licenseNo
        mPhoneTv.contentStr = result.mobile
        mEmailTv.contentStr = result.email
        mAddressTv.contentStr = result.address
        mAreaTv.contentStr = result.area
        mCoachTv.contentStr = result.coachName
        mAgencyTv.contentStr = result.agencyName
        mDriverDateTv.contentStr = result.licenseValidStart
        // Masks all but the first six characters, e.g. "ABCDEF12345" shows as
        // "ABCDEF************".
        mIdCardTv.contentStr = "${result.credentialsNumber.substring(0,6)}************"
        // A start date with an empty end shows "长期有效"; both present gives e.g.
        // "2020-01-01至2030-01-01"; an empty start date shows nothing.
        mDateTv.contentStr = when {
            result.licenseValidEnd.isEmpty() && result.licenseValidStart.isNotEmpty() -> "长期有效"
            result.licenseValidEnd.isNotEmpty() && result.licenseValidStart.isNotEmpty() -> "${result.licenseValidStart}至${result.licenseValidEnd}"
            else -> ""
        }
        mDriverTimeTv.text = "签发日期：${result.licenseValidStart}"
        mEmergencyContactNameTv.contentStr = result.urgentContactName
        mEmergencyContactPhoneTv.contentStr = result.urgentContactPhone
        mEmergencyContactBloodTv.contentStr = result.urgentBloodType
    }

    /**
     * Shows the returned message, then reports RESULT_OK to the caller and closes.
     */
    override fun onApplyUmResult(result: String) {
        showCustomToast(result, true)
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Uploads only the first selected image's compressed path; when that path is null, nothing is
     * uploaded.
     */
    override fun onResult(result: MutableList<LocalMedia>) {
        val imagePath = result[0].compressPath
        imagePath?.apply {
            mPresenter.uploadImg(this)
        }
    }


    /**
     * The stored value is the returned path; an index other than 0 or 1 drops it.
     */
    override fun onGetUploadUrlResult(result: String) {
        when (photoIndex) {
            0 -> {
                mPhoto = result
                mAvatarIv.load("https://upload.photo-host.example$result", placeholder = R.drawable.ic_default_header)
            }
            1 -> {
                mGroupPhoto = result
                mTogetherPhotoIv.load("https://upload.photo-host.example$result", placeholder = R.drawable.ic_default_image)
            }
        }
    }

    /**
     * Results without data are ignored, so backing out of the coach list keeps the previous coach.
     * Request code 1 writes the returned text into the country field.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            when (requestCode) {
                1 -> {
                    mCountryTv.contentStr = data.getStringExtra("edit_content")
                }
                2 -> {
                    mCoachId = data.getIntExtra("coach_id", 0)
                    mCoachTv.contentStr = data.getStringExtra("coach_name")
                }
            }
        }

    }

    /**
     * Provinces are set only when the dialog is first created; later calls just show the existing
     * dialog again.
     */
    override fun onGetProvinceResult(result: List<Area>) {
        if (chooseAddressDialog==null) {
                chooseAddressDialog = ChooseAddressDialog(this)
                chooseAddressDialog?.setProvinces(result)
                chooseAddressDialog?.setOnAddressChooseListener(object : ChooseAddressDialog.OnAddressChooseListener {
                    override fun onFirstChoose(province: AddrItem) {
                        mPresenter.getCity(province.id, "1")
                    }

                    override fun onSecondChoose(city: AddrItem) {
                        mPresenter.getTown(city.id, "2")
                    }

                    override fun onThirdChoose(province: AddrItem, city: AddrItem?, town: AddrItem?) {
                        // Names are joined without separators, e.g. province "A" and city "B" with
                        // no town give "AB".
                        mAreaTv.contentStr = province.name + (city?.name ?: "") + (town?.name ?: "")
                        // The code is that of the deepest level chosen: town, else city, else
                        // province.
                        mAreaCode = town?.id ?: city?.id ?: province.id
                    }
                })

        }
        chooseAddressDialog?.show()
    }

    /**
     * Does nothing if the dialog has not been created yet; the same holds for city results.
     */
    override fun onGetTownResult(result: List<Area>) {
        chooseAddressDialog?.setTowns(result)
    }

    override fun onGetCityResult(result: List<Area>) {
        chooseAddressDialog?.setCities(result)
    }
}
