/*
 * A form for applying to upgrade a license level: it is prefilled from the user's existing license
 * record and sent through DeltaUpgradePresenter. loadData asks the presenter for the country list
 * and the license detail, and the presenter answers through the DeltaUpgradeView callbacks in this
 * class. The last audit status decides whether a status panel replaces the form or initInfo fills
 * the form and stores the record in mInfo. Pickers, the address dialog, photo upload and a
 * DriverListActivity result fill the fields; mPhoto, mAreaCode and mCheckerId hold the values that
 * the submit button copies into ApplyDeltaReq.
 */
package com.ixbetra.gofly.license.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.InputFilter
import android.view.View

import androidx.core.content.ContextCompat

import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.hideKeyboard
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.ui.activity.BaseTakePhotoActivity
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.basiclib.utils.NameLengthFilter
import com.ixbetra.basiclib.utils.PickerViewUtils
import com.ixbetra.basiclib.widgets.EditTextItem
import com.ixbetra.componentservice.data.entity.SimpleData
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.DeltaLicense
import com.ixbetra.gofly.license.data.protocol.ApplyDeltaReq
import com.ixbetra.gofly.license.di.component.DaggerLicenseComponent
import com.ixbetra.gofly.license.di.module.LicenseModule
import com.ixbetra.gofly.license.presenter.DeltaUpgradePresenter
import com.ixbetra.gofly.license.presenter.view.DeltaUpgradeView
import com.ixbetra.gofly.user.data.entity.AddrItem
import com.ixbetra.gofly.user.data.entity.Area
import com.ixbetra.gofly.user.ui.widgets.ChooseAddressDialog
import com.luck.picture.lib.entity.LocalMedia

import kotlinx.android.synthetic.main.activity_delta_upgrade.*

import org.jetbrains.anko.startActivityForResult

import java.util.Calendar

/**
 * Presenter-backed screen that also gets photo selection from BaseTakePhotoActivity through
 * onResult.
 */
class DeltaUpgradeActivity : BaseTakePhotoActivity<DeltaUpgradePresenter>(),DeltaUpgradeView {
    private lateinit var pvCountry: OptionsPickerView<String>
    private lateinit var pvScore: OptionsPickerView<String>
    private lateinit var pvGender: OptionsPickerView<String>
    private lateinit var pvNation: OptionsPickerView<String>
    private lateinit var pvTime: TimePickerView
    private lateinit var pvBlood: OptionsPickerView<String>
    /**
     * Id of the deepest address level chosen in the dialog, or the code from the loaded record; it
     * is submitted with the area text.
     */
    private var mAreaCode: String = ""//地址的code
    private var chooseAddressDialog: ChooseAddressDialog? = null
    /**
     * Photo path without the upload host; loadable only after the host prefix is added. It is
     * empty until initInfo runs or an upload returns.
     */
    private var mPhoto: String = ""//头像地址
    /**
     * Stays 0 until DriverListActivity returns a checker; it is submitted as it stands.
     */
    private var mCheckerId: Int = 0
    /**
     * Non-null only after initInfo; it supplies the request fields this screen does not let the
     * user edit.
     */
    private var mInfo: DeltaLicense?=null
    override fun injectComponent() {
        DaggerLicenseComponent.builder().activityComponent(mActivityComponent).licenseModule(LicenseModule()).build().inject(this)
        // Registers this activity as the view, so the presenter's results arrive in the
        // on...Result methods below.
        mPresenter.setMView(this)
    }

    override fun setLayoutId(): Int = R.layout.activity_delta_upgrade

    override fun initView() {
        initPicker()
        mPhotoLl.clickWithTrigger { showAlertView() }
        /**
         * 获取地址
         */
        mAreaTv.setLEditOnClickListener {
            // Starts the address chain with an empty parent id and level "0"; the provinces arrive
            // in onGetProvinceResult, which opens the dialog.
            mPresenter.getProvince("", "0")
        }

        //出生日期
        mBirthDayTv.setLEditOnClickListener {
            // A previous value preselects the picker; the text is parsed with FORMAT_SHORT, the
            // format selections are written back in.
            if (mBirthDayTv.contentStr.isNotEmpty()) {
                pvTime.setDate(Calendar.getInstance().apply {
                    time = DateUtils.stringToDate(mBirthDayTv.contentStr, DateUtils.FORMAT_SHORT)
                })
            }
            hideKeyboard()
            pvTime.show(mBirthDayTv)
        }

        // Shares pvTime with the birthday field; show(view) passes the tapped field, so the picker
        // callback writes the date back into that field only.
        mExamDayTv.setLEditOnClickListener {
            if (mExamDayTv.contentStr.isNotEmpty()) {
                pvTime.setDate(Calendar.getInstance().apply {
                    time = DateUtils.stringToDate(mExamDayTv.contentStr, DateUtils.FORMAT_SHORT)
                })
            }
            hideKeyboard()
            pvTime.show(mExamDayTv)
        }


        //性别
        mGenderTv.setLEditOnClickListener {
            hideKeyboard()
            pvGender.show(mGenderTv)
        }

        //理论成绩
        mScoreTv.setLEditOnClickListener {
            hideKeyboard()
            pvScore.show(mScoreTv)
        }
        //民族
        mNationTv.setLEditOnClickListener {
            hideKeyboard()
            pvNation.show(mNationTv)
        }

        //国籍
        mCountryTv.setLEditOnClickListener {
            hideKeyboard()
            // Until onCountryResult has run, the lateinit picker is unassigned and touching it
            // would throw.
            if (::pvCountry.isInitialized) {
                pvCountry.show()
            }
        }
        //血型
        mEmergencyContactBloodTv.setLEditOnClickListener {
            pvBlood.show(mEmergencyContactBloodTv)
        }

        //最多100个字符
        mExamAddressTv.contentEt.filters = arrayOf<InputFilter>(NameLengthFilter(100))
        // Assigning filters replaces any filters the EditText already had with the single
        // 100-limit filter.
        mEmergencyContactNameTv.contentEt.filters = arrayOf<InputFilter>(NameLengthFilter(100))
        mEmailTv.contentEt.filters = arrayOf<InputFilter>(NameLengthFilter(100))
        mAddressTv.contentEt.filters = arrayOf<InputFilter>(NameLengthFilter(100))
        /**
         * 提交修改
         * FINE：优秀;UP_TO_STANDARD：合格;NOT_UP_TO_STANDARD：不合格
         */
        mSubmitBtn.clickWithTrigger {
            // The record is still loading, or only the status panel is showing; either way mInfo
            // is null and the tap does nothing.
            if(mInfo!=null){
                 // Mixes values edited on screen with values copied unchanged from mInfo. Any
                 // score text other than the two listed maps to NOT_UP_TO_STANDARD; an empty score
                 // field, for example, is sent as "NOT_UP_TO_STANDARD".
                 mPresenter.applyUpgrade(ApplyDeltaReq(mPhoto,mNameTv.contentStr,mGenderTv.contentStr,mBirthDayTv.contentStr,
                     mCountryTv.contentStr,mNationTv.contentStr,mInfo!!.credentialsType,mIdCardTv.contentStr,
                     mInfo!!.educationBackground,mInfo!!.educationPhoto1,mInfo!!.licenseValidStart,mInfo!!.drivingLicencePhoto,
                     mInfo!!.agencyId,mInfo!!.coachId,mCheckerId,mInfo!!.theoryTestDate,mInfo!!.theoryTestScore,
                     mExamDayTv.contentStr,when(mScoreTv.contentStr){
                         "优秀"->"FINE"
                         "合格"->"UP_TO_STANDARD"
                         else->"NOT_UP_TO_STANDARD"
                     },mInfo!!.licenseNo,mPhoneTv.contentStr,mEmailTv.contentStr,mAreaCode,mAreaTv.contentStr,
                     mAddressTv.contentStr,mInfo!!.flightHours,mEmergencyContactNameTv.contentStr,mEmergencyContactPhoneTv.contentStr,
                     mEmergencyContactBloodTv.contentStr,mExamAddressTv.contentStr
                 ))
            }
        }
    }

    override fun loadData() {
        // Both requests go out at once, and each result is handled on its own, so they may arrive
        // in either order.
        mPresenter.getAllCountry()
        mPresenter.getDeltaLicenseDetail()
    }

    private fun initPicker() {
        // v is the view passed to show(), and the cast assumes every caller passes an
        // EditTextItem.
        pvTime = PickerViewUtils.createTimePickerView(this) { date, v ->
            (v as EditTextItem).contentStr = DateUtils.dateToString(date, DateUtils.FORMAT_SHORT)
        }

        val genderList = resources.getStringArray(R.array.gender).toMutableList()
        // options1 indexes the same list given to setPicker, so the index always maps back to the
        // shown label.
        pvGender = PickerViewUtils.createOptionPickerView(this, "性别") { options1, option2, options3, v ->
            (v as EditTextItem).contentStr = genderList[options1]
        }.build()
        pvGender.setPicker(genderList)

        val nationList = resources.getStringArray(R.array.nation).toMutableList()
        pvNation = PickerViewUtils.createOptionPickerView(this) { options1, option2, options3, v ->
            (v as EditTextItem).contentStr = nationList[options1]
        }.build()
        pvNation.setPicker(nationList)

        // These labels must match the strings the submit handler converts to score codes.
        val resultList = mutableListOf("优秀", "合格", "不合格")
        pvScore = PickerViewUtils.createOptionPickerView(this) { options1, option2, options3, v ->
            (v as EditTextItem).contentStr = resultList[options1]
        }.build()
        pvScore.setPicker(resultList)
        val bloodList= resources.getStringArray(R.array.blood).toMutableList()
        pvBlood= PickerViewUtils.createOptionPickerView(this,"血型"){options1, option2, options3, v ->
            (v as EditTextItem).contentStr= bloodList[options1]
        }.build()
        pvBlood.setPicker(bloodList)
    }

    override fun onResult(result: MutableList<LocalMedia>) {
        // Only the first selected item is uploaded; when compressPath is null no upload happens.
        result[0].compressPath?.let { mPresenter.uploadImg(it) }
    }

    override fun onCountryResult(result: List<SimpleData>) {
        // Names keep the server's order, so the picker index maps straight to a name in this list.
        val countryStringList = result.map {
            it.name
        }
        //国籍选择
        pvCountry = PickerViewUtils.createOptionPickerView(this, "国籍") { options1, option2, options3, v ->
            mCountryTv.contentStr = countryStringList[options1]
        }.build()
        // pvCountry is assigned only here, after the country list loads; until then taps on the
        // country field are ignored.
        pvCountry.setPicker(countryStringList)
    }

    override fun onDeltaLicenseDetailResult(t: DeltaLicense?) {
        // A null detail leaves the layout in its initial state.
        t ?: return
        // Status values other than 1, 2 and 3 match no branch, so the form is not filled and mInfo
        // stays null.
        when(t.lastAuditStatus){
            //审核中
            1->{
                mRootSl.visibility=View.GONE
                mStatusLl.visibility=View.VISIBLE
                mTipTv.text="提示"
                mTipTv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.drawable.ic_warning),null,null,null)
                mMessageTv.text="信息审核中，请耐心等待。"
            }
            //审核通过
            2->{
               // For level 1 or below, the approved record prefills the form so an upgrade can be
               // requested.
               if(t.level>1){//当前级别高于一级
                   mRootSl.visibility=View.GONE
                   mStatusLl.visibility=View.VISIBLE
                   mTipTv.text="已通过"
                   mTipTv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.drawable.ic_pass),null,null,null)
                   mMessageTv.text="您的执照审核已通过"
                   mMessageTv.setTextColor(Color.parseColor("#37BD9F"))
               } else{
                   initInfo(t)
               }
            }
            //审核未通过
            3->{
                mRootSl.visibility=View.GONE
                mStatusLl.visibility=View.VISIBLE
                mTipTv.text="未通过"
                mTipTv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.drawable.ic_nopass),null,null,null)
                mMessageTv.text="您的执照申请未通过审核！"
                mMessageTv.setTextColor(Color.parseColor("#FF5557"))
                mConfirmTv.visibility=View.VISIBLE
                // The record t is captured here, so the form is filled only once the user taps
                // confirm.
                mConfirmTv.clickWithTrigger {
                    mRootSl.visibility=View.VISIBLE
                    mStatusLl.visibility=View.GONE
                    initInfo(t)
                }
            }
        }

    }

   private fun initInfo(t:DeltaLicense){
       mInfo=t
       mPhoto=t.licensePhoto
       mAreaCode=t.areaCode
       // The stored path is relative, so it gets the fixed upload host prefix before loading.
       mAvatarIv.load("https://upload.example" + t.licensePhoto, placeholder = R.drawable.ic_default_header)
       // The applied level label is fixed and does not depend on t.level.
       mApplyLevelTv.contentStr= "中级"
       mNameTv.contentStr=t.studentName
       mGenderTv.contentStr=t.sex
       mBirthDayTv.contentStr=t.birthday
       mCountryTv.setContentStr(t.country)
       mIdCardTv.contentStr=t.credentialsNumber
       mPhoneTv.contentStr=t.mobile
       mEmailTv.setContentStr(t.email)
       mNationTv.contentStr=t.ethnicityCode
       mAreaTv.contentStr=t.area
       mAddressTv.contentStr=t.address
       mEmergencyContactNameTv.contentStr=t.urgentContactName
       mEmergencyContactPhoneTv.contentStr=t.urgentContactPhone
       mEmergencyContactBloodTv.contentStr=t.urgentBloodType
       // Request code 1 is matched in onActivityResult, and the current mCheckerId is passed so
       // the list can show the current choice.
       mCheckerTv.setLEditOnClickListener {
           //检察官
           startActivityForResult<DriverListActivity>(1,"edit_content" to mCheckerId,"agency_id" to t.agencyId,"type" to "CHECKER")
       }

   }

    override fun onApplyUpgradeResult(result: String) {
        showCustomToast(result,true)
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so any returned Intent for request 1 updates the checker;
        // when DRIVER_ID is absent, the id becomes 0.
        if (data != null) {
            when (requestCode) {
                1 -> {
                    mCheckerId = data.getIntExtra("DRIVER_ID",0)
                    mCheckerTv.contentStr=data.getStringExtra("driver_name")
                }
            }

        }

    }

    override fun onGetUploadUrlResult(result: String) {
        // Replacing mPhoto makes the next submit send the uploaded image instead of the record's
        // photo.
        mPhoto=result
        mAvatarIv.load("https://upload.example" + result, placeholder = R.drawable.ic_default_header)
    }

    override fun onGetProvinceResult(result: List<Area>) {
        // The dialog and its listener are built once with the first province list; later taps only
        // show the same dialog again.
        if (chooseAddressDialog == null) {
            chooseAddressDialog = ChooseAddressDialog(this)
            chooseAddressDialog!!.setProvinces(result)
            chooseAddressDialog!!.setOnAddressChooseListener(object : ChooseAddressDialog.OnAddressChooseListener {
                override fun onFirstChoose(province: AddrItem) {
                    mPresenter.getCity(province.id, "1")
                }

                override fun onSecondChoose(city: AddrItem) {
                    mPresenter.getTown(city.id, "2")
                }

                override fun onThirdChoose(province: AddrItem, city: AddrItem?, town: AddrItem?) {
                    mAreaTv.contentStr = province.name + (city?.name ?: "") + (town?.name ?: "")
                    // The most specific level chosen wins; for example, with a province and city
                    // chosen and town null, the city id is stored.
                    mAreaCode = town?.id ?: city?.id ?: province.id
                }
            })
        }

        chooseAddressDialog!!.show()
    }

    override fun onGetTownResult(result: List<Area>) {
        // Does nothing if the dialog has not been created yet.
        chooseAddressDialog?.setTowns(result)
    }

    override fun onGetCityResult(result: List<Area>) {
        // Cities fill the dialog's second level after onFirstChoose asked for them with level "1".
        chooseAddressDialog?.setCities(result)
    }
}
