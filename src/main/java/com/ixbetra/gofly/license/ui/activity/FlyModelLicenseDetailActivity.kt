/*
 * Shows a fly-model license holder's profile and lets them edit some fields and submit the changes
 * for audit. loadData requests the country list and the license. onCountryResult builds the
 * country picker, and onGetFlyModelLicenseResult fills the form and decides which qualification
 * section to show. A photo chosen through the base class is uploaded first, and the returned path
 * is kept in mPhoto for the next submit. After a successful update the screen clears focus, shows
 * the server message and reloads everything.
 */
package com.ixbetra.gofly.license.ui.activity

import android.text.InputFilter
import android.text.InputType
import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.hideKeyboard
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.ext.wrapUrl
import com.ixbetra.basiclib.ui.activity.BaseTakePhotoActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.basiclib.utils.DialogUtils
import com.ixbetra.basiclib.utils.NameLengthFilter
import com.ixbetra.basiclib.utils.PickerViewUtils
import com.ixbetra.basiclib.widgets.EditTextItem
import com.ixbetra.componentservice.data.entity.SimpleData
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.FlyModelLicense
import com.ixbetra.gofly.license.di.component.DaggerLicenseComponent
import com.ixbetra.gofly.license.di.module.LicenseModule
import com.ixbetra.gofly.license.presenter.FlyModelLicenseDetailPresenter
import com.ixbetra.gofly.license.presenter.view.FlyModelLicenseDetailView
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.android.synthetic.main.activity_fly_model_license_detail.*
import java.util.Calendar

class FlyModelLicenseDetailActivity : BaseTakePhotoActivity<FlyModelLicenseDetailPresenter>(), FlyModelLicenseDetailView {

    /**
     * Gender, nation and time pickers are built in initPicker during initView, so they exist
     * before any tap; the country picker waits for the server list.
     */
    private lateinit var pvGender: OptionsPickerView<String>
    private lateinit var pvNation: OptionsPickerView<String>
    private lateinit var pvCountry: OptionsPickerView<String>
    private lateinit var pvTime: TimePickerView
    /**
     * Read from the "type" intent extra (default 0) and used only to clear the delegate and judge
     * flags on the loaded license.
     */
    private var mType = 0
    /**
     * License id from the last load, 0 when the server sends none; submit sends it back as a
     * string.
     */
    var mId = 0
    /**
     * Photo path sent on submit: the loaded header, or the path returned by the latest upload.
     */
    var mPhoto = ""

    override fun injectComponent() {
        DaggerLicenseComponent.builder().activityComponent(mActivityComponent).licenseModule(LicenseModule())
            .build().inject(this)
        // The presenter reports its results through this view reference, so it must be set right
        // after injection and before loadData runs.
        mPresenter.mView = this
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_fly_model_license_detail
    }

    override fun initView() {
        mType = intent.getIntExtra("type", 0)
        mDescTv.contentEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        mDescTv.contentEt.isSingleLine = false
        // Assigning the array replaces any filters the field already had with this single length
        // filter.
        mDescTv.contentEt.filters = arrayOf<InputFilter>(NameLengthFilter(1000))

        mResumeTv.contentEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        mResumeTv.contentEt.isSingleLine = false
        mResumeTv.contentEt.filters = arrayOf<InputFilter>(NameLengthFilter(1000))

        mEmailTv.contentEt.filters = arrayOf<InputFilter>(NameLengthFilter(100))

        mAddressTv.contentEt.filters = arrayOf<InputFilter>(NameLengthFilter(100))
        initPicker()
        mGenderTv.setLEditOnClickListener {
            pvGender.show(mGenderTv)
        }
        mNationTv.setLEditOnClickListener {
            pvNation.show(mNationTv)
        }
        mBirthDayTv.setLEditOnClickListener {
            // An empty field leaves the picker on its current date; otherwise it opens on the
            // stored birthday, parsed with the same FORMAT_SHORT that the picker writes back.
            if (mBirthDayTv.contentStr.isNotEmpty()) {
                pvTime.setDate(
                    Calendar.getInstance().apply {
                        time = DateUtils.stringToDate(mBirthDayTv.contentStr, DateUtils.FORMAT_SHORT)
                    })
            }
            pvTime.show(mBirthDayTv)
        }

        mSubmitBtn.clickWithTrigger {
            // The request is only sent after the user confirms the dialog.
            DialogUtils.createAlert(this, "修改资料需要审核后生效，确认提交申请吗？"
            , {
                mPresenter.updateFlyModel(
                    mId.toString(), mPhoto, mPhoneTv.contentStr,
                    if (mGenderTv.contentStr == "男") "MAN" else "WOMAN",
                    mCountryTv.contentStr, mBirthDayTv.contentStr, mEmailTv.contentStr,
                    mNationTv.contentStr, mAddressTv.contentStr, mDescTv.contentStr, mResumeTv.contentStr
                )
            }).show(supportFragmentManager)
        }

        mPhotoLl.clickWithTrigger {
            showAlertView()
        }

        mCountryTv.setLEditOnClickListener {
            hideKeyboard(this)
            // Guard for a tap that comes before onCountryResult has built the picker.
            if (::pvCountry.isInitialized) pvCountry.show(mCountryTv)
        }
    }

    /**
     * Also called after a successful update, so both the country picker and the form are rebuilt
     * then.
     */
    override fun loadData() {
        mPresenter.getAllCountry()
        // The license is looked up by the id card stored in preferences under "sp_user_id_card".
        mPresenter.getFlyModelLicense(AppPrefsUtils.getString("sp_user_id_card"))
    }

    private fun initPicker() {
        pvTime = PickerViewUtils.createTimePickerView(this,
            OnTimeSelectListener { date, v ->
                run {
                    // The listener gets the view that was passed to show(), so each show call must
                    // pass an EditTextItem.
                    v as EditTextItem
                    v.setContentStr(DateUtils.dateToString(date, DateUtils.FORMAT_SHORT))
                }
            })

        val genderList = resources.getStringArray(R.array.gender).toMutableList()
        pvGender = PickerViewUtils.createOptionPickerView(this,"性别",
            OnOptionsSelectListener { options1, _, _, v ->
                run {
                    v as EditTextItem
                    // options1 indexes the same list given to setPicker, so the chosen label is
                    // written back unchanged.
                    v.setContentStr(genderList[options1])
                }
            }).build()
        pvGender.setPicker(genderList)

        val nationList = resources.getStringArray(R.array.nation).toMutableList()
        pvNation = PickerViewUtils.createOptionPickerView(this,
            listener = OnOptionsSelectListener { options1, _, _, v ->
                run {
                    v as EditTextItem
                    v.setContentStr(nationList[options1])
                }
            }).build()
        pvNation.setPicker(nationList)
    }

    override fun onCountryResult(result: List<SimpleData>) {
        val countryStringList = result.map {
            it.name
        }

        // pvCountry is lateinit and is first assigned here. Tapping the country field before
        // getAllCountry has answered shows no picker.
        pvCountry = PickerViewUtils.createOptionPickerView(this,"国籍",
            OnOptionsSelectListener { options1, _, _, _ ->
                run {
                    // Writes straight to mCountryTv and ignores the view argument; the list is
                    // captured per call, so each reload gets a fresh picker and list.
                    mCountryTv.setContentStr(countryStringList[options1])
                }
            }).build()
        pvCountry.setPicker(countryStringList)
    }

    override fun onGetFlyModelLicenseResult(result: FlyModelLicense) {
        // Example: with type 2 and a license that has both flags set, isJudge becomes false and
        // the technical-delegate section is shown. With type 0 and both flags set, none of the
        // three branches below matches.
        val license = when(mType) {
            1 -> result.copy(isTechnicalDelegate = false, isJudge = false)
            2 -> result.copy(isJudge = false)
            3 -> result.copy(isTechnicalDelegate = false)
            else -> result
        }
        // While the audit status is "AUDIT", submitting is blocked and the button text says the
        // profile is under review.
        mSubmitBtn.isEnabled = !("AUDIT" == license.auditStatus)
        mSubmitBtn.text = if (license.auditStatus == "AUDIT") "审核中，无法修改" else "提交"
        mId = license.id?:0
        mPhoto = license.header?:""
        mAvatarIv.load(license.header?.wrapUrl(), placeholder = R.drawable.ic_default_header)
        mNameTv.setContentStr(license.fullName)
        mGenderTv.setContentStr(license.sexTypeName)
        mBirthDayTv.setContentStr(license.birthday)
        mCountryTv.setContentStr(license.country)

        mNoTv.setContentStr(license.rankNo)
        mCheckUnitTv.setContentStr(license.rankCheckUnit)
        mIdCardTv.setContentStr(license.idCard)
        mPhoneTv.setContentStr(license.phone)
        mEmailTv.setContentStr(license.email)
        mNationTv.setContentStr(license.ethnicityCode)
        mAddressTv.setContentStr(license.address)

        mDescTv.setContentStr(license.scholarshipAndAwards)
        mResumeTv.setContentStr(license.resume)
        // Sections are only ever made visible here, so a reload never hides a section shown
        // earlier. The A, C, X and F rank blocks can appear together.
        if (!license.isTechnicalDelegate && !license.isJudge) {
            if (license.isArank) {
                mALl.visibility = View.VISIBLE
                mALevelTv.setContentStr(license.arank)
                mACheckTimeTv.setContentStr(license.arankCheckDate)
                mASendTimeTv.setContentStr(license.arankIssueDate)
                mAMasterTv.setContentStr(license.arankCheckMaster)
            }
            if (license.isCrank) {
                mCLl.visibility = View.VISIBLE
                mCLevelTv.setContentStr(license.crank)
                mCCheckTimeTv.setContentStr(license.crankCheckDate)
                mCSendTimeTv.setContentStr(license.crankIssueDate)
                mCMasterTv.setContentStr(license.crankCheckMaster)
            }
            if (license.isXrank) {
                mXLl.visibility = View.VISIBLE
                mXLevelTv.setContentStr(license.xrank)
                mXCheckTimeTv.setContentStr(license.xrankCheckDate)
                mXSendTimeTv.setContentStr(license.xrankIssueDate)
                mXMasterTv.setContentStr(license.xrankCheckMaster)
            }
            if (license.isFrank) {
                mFLl.visibility = View.VISIBLE
                mFLevelTv.setContentStr(license.frank)
                mFCheckTimeTv.setContentStr(license.frankCheckDate)
                mFSendTimeTv.setContentStr(license.frankIssueDate)
                mFMasterTv.setContentStr(license.frankCheckMaster)
            }
        } else if (license.isTechnicalDelegate && !license.isJudge) {
            mMasterLl.visibility = View.VISIBLE
            mMasterLevelTv.setContentStr(license.technicalDelegateRank)
            mMasterNoTv.setContentStr(license.technicalDelegateNo)
            mMasterAddressTv.setContentStr(license.technicalDelegateAddress)
            mMasterTimeTv.setContentStr(license.technicalDelegateDate)
        } else if (license.isJudge && !license.isTechnicalDelegate) {
            mJudgeLl.visibility = View.VISIBLE
            mJudgeLevelTv.setContentStr(license.judgeRank)
            mJudgeNoTv.setContentStr(license.judgeNo)
            mJudgeAddressTv.setContentStr(license.judgeCertificateAuthority)
            mJudgeTimeTv.setContentStr(license.judgeCertificateDate)
        }
    }

    override fun onResult(result: MutableList<LocalMedia>) {
        // Only the first picked item is used, and an item without a compressed path triggers no
        // upload.
        result[0].compressPath?.let {
            mPresenter.uploadImg(it)
        }
    }

    override fun onGetUploadUrlResult(result: String) {
        // Stores the path the server returned; the preview loads it under a fixed host prefix.
        mPhoto = result
        mAvatarIv.load("https://upload.images.example$result", placeholder = R.drawable.ic_default_header)
    }

    override fun onUpdateFlyModelResult(result: String) {
        // Focus is cleared before the reload refills the fields.
        mRootLl.clearFocus()
        showCustomToast(this, result, true)
        loadData()
    }

}
