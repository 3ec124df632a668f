/*
 * Shows and submits the user's profile form: gender, nationality, birthday, ethnicity, region,
 * street address and email. loadData asks the presenter for the saved user info and the country
 * list. Their callbacks fill the form, cache the identity fields this screen does not edit, and
 * build the country picker. Picker and dialog listeners write each choice both into the visible
 * field and into the m-prefixed fields. The header's right button validates them in order and
 * passes them to editUser. A successful save caches the returned UserInfo and closes the screen,
 * and a matching return from AuthActivity marks the user as verified and reloads the data.
 */
package com.ixbetra.gofly.user.ui.activity

import android.content.Intent
import android.text.InputFilter
import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.basiclib.utils.NameLengthFilter
import com.ixbetra.basiclib.utils.PickerViewUtils
import com.ixbetra.basiclib.utils.RegexUtils
import com.ixbetra.basiclib.widgets.EditTextItem
import com.ixbetra.componentservice.data.entity.SimpleData
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.data.entity.AddrItem
import com.ixbetra.gofly.user.data.entity.Area
import com.ixbetra.gofly.user.data.entity.UserInfo
import com.ixbetra.gofly.user.di.component.DaggerUserComponent
import com.ixbetra.gofly.user.di.module.UserModule
import com.ixbetra.gofly.user.presenter.SignUpInfoPresenter
import com.ixbetra.gofly.user.presenter.view.SignUpInfoView
import com.ixbetra.gofly.user.ui.widgets.ChooseAddressDialog
import com.ixbetra.gofly.user.utils.UserPrefsUtils
import kotlinx.android.synthetic.main.activity_sign_up_info.*
import java.util.Calendar

class SignUpInfoActivity : BaseMvpActivity<SignUpInfoPresenter>(), SignUpInfoView {

    private var mEthnicityCode = ""    //民族编号

    private lateinit var pvTime: TimePickerView
    private lateinit var pvNation: OptionsPickerView<String>
    private lateinit var pvCountry: OptionsPickerView<String>

    private var mUsername = ""
    private var mName = ""
    private var mCardType = ""
    private var mCardNum = ""
    /**
     * Holds the birthday in DateUtils.FORMAT_SHORT, set by the time picker or by the user info.
     * The visible field uses another format, so this value, not the text, is what gets checked,
     * preselected and submitted.
     */
    private var mUserBirthday = ""
    private var mUserCardPhotoOne = ""
    private var mUserCardPhotoTwo = ""
    /**
     * Area code of the deepest region chosen: the town if present, else the city, else the
     * province. The submit check tests this value rather than the area text.
     */
    private var mUserAreaCode = ""


    override fun setLayoutId(): Int {
        return R.layout.activity_sign_up_info
    }

    override fun initView() {
        //去认证
        mAuthTv.setOnSuperTextViewClickListener {
            // Request code 100 is the one onActivityResult matches.
            startActivityForResult(Intent(this, AuthActivity::class.java), 100)
        }

        //性别选择弹框
        var mGenderList = resources.getStringArray(R.array.gender).toMutableList()
        //性别选择弹框
        var pvGender = PickerViewUtils.createOptionPickerView(this, "性别", object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                //返回的分别是三个级别的选中位置
                mGenderTv.setContentStr(mGenderList[options1])
            }
        }).build<String>()
        pvGender.setPicker(mGenderList)

        //性别选择
        mGenderTv.setLEditOnClickListener {
            pvGender?.show()
        }

        //出生日期选择
        mBirthDayTv.setLEditOnClickListener {
            if (mUserBirthday.isNotEmpty()) {
                pvTime.setDate(Calendar.getInstance().apply {
                    // Preselects the cached birthday, parsed with the same FORMAT_SHORT it was
                    // written in.
                    time = DateUtils.stringToDate(mUserBirthday, DateUtils.FORMAT_SHORT)
                })
            }
            // Passing mBirthDayTv makes it the view the time listener receives and casts to
            // EditTextItem.
            pvTime.show(mBirthDayTv)
        }

//        民族
        mNationTv.setLEditOnClickListener {
            pvNation.show(mNationTv)
        }

        //地区选择
        mAreaTv.setLEditOnClickListener {
            // Every tap requests the provinces again, and the result opens the address dialog in
            // onGetProvinceResult.
            mPresenter.getProvince("", "0")
        }

        mCountryTv.setLEditOnClickListener {
            if (::pvCountry.isInitialized) {
                pvCountry.show()
            }
        }

        // One single-element filter array is shared by the email and address inputs.
        val lengthFilters = arrayOfNulls<InputFilter>(1)
        lengthFilters[0] = NameLengthFilter(100)
        mEmailTv.getContentEt().setFilters(lengthFilters)
        mAddressTv.getContentEt().setFilters(lengthFilters)

        initTimePicker()

        //判断是否已经进行实名认证

        mAuthTv.setLeftTextIsBold(true)
        // The starting label comes from the stored auth flag. The submit handler compares this
        // label, so it decides whether saving is allowed at all.
        mAuthTv.setRightString(if (AppPrefsUtils.getBoolean("sp_is_auth")) "已认证" else "未认证")

        mHeaderBar.getRightView().clickWithTrigger {
            val sex = mGenderTv.getContentStr()
            val country = mCountryTv.getContentStr()
            val email = mEmailTv.getContentStr()
            val address = mAddressTv.getContentStr()
            val nation = mNationTv.getContentStr()

            // Checks run in this order and stop at the first failure, so only one toast shows per
            // tap.
            if (mAuthTv.getRightString() != "已认证") {
                toast("还未进行身份认证")
                return@clickWithTrigger
            }

            if (sex.isEmpty()) {
                toast("性别不能为空")
                return@clickWithTrigger
            }

            if (country.isEmpty()) {
                toast("国籍不能为空")
                return@clickWithTrigger
            }

            // Birthday and area are checked through their cached values, not the displayed text.
            if (mUserBirthday.isEmpty()) {
                toast("出生日期不能为空")
                return@clickWithTrigger
            }

            if (nation.isEmpty()) {
                toast("民族不能为空")
                return@clickWithTrigger
            }

            if (mUserAreaCode.isEmpty()) {
                toast("地区不能为空")
                return@clickWithTrigger
            }

            if (address.isEmpty()) {
                toast("详细地址不能为空")
                return@clickWithTrigger
            }

            if (email.isEmpty()) {
                toast("电子邮箱不能为空")
                return@clickWithTrigger
            }

            if (!RegexUtils.isEmail(email)) {
                toast("邮箱格式不符")
                return@clickWithTrigger
            }

            // Username, name, credential type, number and photos go back exactly as received in
            // onUserInfoResult. Only the label "女" maps to WOMAN, and any other label maps to MAN.
            mPresenter.editUser(
                mUsername,
                mName,
                if (sex == "女") "WOMAN" else "MAN",
                country,
                mUserBirthday,
                mCardType,
                mCardNum,
                mUserCardPhotoOne,
                mUserCardPhotoTwo,
                mAddressTv.getContentStr(),
                mUserAreaCode,
                email,
                mEthnicityCode,
                nation,
            )
        }
    }

    private var chooseAddressDialog: ChooseAddressDialog? = null


    /**
     * 初始化时间选择器
     */
    private fun initTimePicker() {
        pvTime = PickerViewUtils.createTimePickerView(this, OnTimeSelectListener { date, v ->
            (v as EditTextItem).setContentStr(DateUtils.dateToString(date, DateUtils.FORMAT_SHORT_CN))
            // The field shows FORMAT_SHORT_CN, while the cached value keeps FORMAT_SHORT for
            // parsing at the birthday tap and for submission.
            mUserBirthday = DateUtils.dateToString(date, DateUtils.FORMAT_SHORT)
        })

        val nations = resources.getStringArray(R.array.nation).toMutableList()

        pvNation = PickerViewUtils.createOptionPickerView(this) { options1, _, _, _ ->
            //返回的分别是三个级别的选中位置
            mNationTv.setContentStr(nations[options1])
            (options1 + 1).toString().let {
                // The code is the one-based position padded to two digits: index 0 gives "01" and
                // index 11 gives "12". Positions of three digits or more stay as they are.
                mEthnicityCode = if (it.length == 1) "0$it" else it
            }
        }.build<String>()
        pvNation.setPicker(nations)

    }

    override fun loadData() {
        // Also called after verification returns, so both the user info and the country picker are
        // fetched again.
        mPresenter.getUserInfo()
        mPresenter.getAllCountry()
    }

    override fun injectComponent() {
        DaggerUserComponent
            .builder()
            .activityComponent(mActivityComponent)
            .userModule(UserModule())
            .build()
            .inject(this)


        // The presenter must hold this view before the requests in loadData call back.
        mPresenter.setMView(this)
    }

    override fun onUserInfoResult(result: UserInfo) {
        UserPrefsUtils.putUserInfo(result)
        // Identity fields are cached only so that editUser can resend them; nullable ones become
        // empty strings.
        mUsername = result.user.username
        mName = result.fullName ?: ""
        mCardType = result.credentialsType
        mCardNum = result.credentialsNumber
        mUserBirthday = result.birthday ?: ""
        mEthnicityCode = result.ethnicityCode
        mUserCardPhotoOne = result.credentialsPhoto1 ?: ""
        mUserCardPhotoTwo = result.credentialsPhoto2 ?: ""
        mUserAreaCode = result.postalArea?.code ?: ""

        // The cached birthday stays raw, and only the displayed text is converted.
        mBirthDayTv.setContentStr(DateUtils.convertTime(mUserBirthday, DateUtils.FORMAT_SHORT))
        mNationTv.setContentStr(result.ethnicity)
        mCountryTv.setContentStr(result.country)
        mEmailTv.setContentStr(result.user.email ?: "")
        // Any sexType other than WOMAN or MAN, including null, leaves the gender field unchanged.
        when (result.sexType ?: "") {
            "WOMAN" -> {
                mGenderTv.setContentStr("女")
            }
            "MAN" -> {
                mGenderTv.setContentStr("男")
            }
        }
        // Joins province, city and town with no separator, skipping a null city or town. It shows
        // empty text when there is no postal area.
        mAreaTv.setContentStr(
            if (result.postalArea != null) "${result.postalArea.prov}${result.postalArea.city
                ?: ""}${result.postalArea.town ?: ""}"
            else ""
        )
        mAddressTv.setContentStr(result.postalAddress ?: "")

    }


    override fun onGetProvinceResult(result: List<Area>) {
        // The dialog and its listener are built only on the first result. Later taps just show it
        // again, and province lists from later requests are not passed to it.
        if (chooseAddressDialog == null) {
            this.chooseAddressDialog = ChooseAddressDialog(this)
            chooseAddressDialog?.setProvinces(result)
            chooseAddressDialog?.setOnAddressChooseListener(object : ChooseAddressDialog.OnAddressChooseListener {
                override fun onFirstChoose(province: AddrItem) {
                    // Each level's choice requests the next level with the chosen id. The results
                    // come back through onGetCityResult and onGetTownResult.
                    mPresenter.getCity(province.id, "1")
                }

                override fun onSecondChoose(city: AddrItem) {
                    mPresenter.getTown(city.id, "2")
                }

                override fun onThirdChoose(province: AddrItem, city: AddrItem?, town: AddrItem?) {
                    mAreaTv.setContentStr(province.name + (city?.name ?: "") + (town?.name ?: ""))
                    // For example, a province picked with no city keeps the province id, and when
                    // a town is picked, the town id wins.
                    mUserAreaCode = town?.id ?: (city?.id ?: province.id)
                }
            })
        }
        chooseAddressDialog?.show()
    }


    override fun onGetCityResult(result: List<Area>) {
        // Does nothing if the dialog has not been created yet.
        chooseAddressDialog?.setCities(result)
    }

    override fun onGetTownResult(result: List<Area>) {
        chooseAddressDialog?.setTowns(result)
    }

    /**
     * pvCountry is lateinit and is only set here. If the country list has not arrived yet, tapping
     * the country field does nothing.
     */
    override fun onCountryResult(result: List<SimpleData>) {
        val countryStringList = result.map {
            it.name
        }
        // Each call replaces pvCountry with a new picker over the latest list. The listener
        // indexes the same list the picker was given.
        pvCountry = PickerViewUtils.createOptionPickerView(this,
            "国籍",
            object : OnOptionsSelectListener {
                override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                    //返回的分别是三个级别的选中位置
                    mCountryTv.setContentStr(countryStringList[options1])
                }
            }).build<String>()
        pvCountry.setPicker(countryStringList)
    }

    override fun onEditUserResult(result: UserInfo) {
        showCustomToast("保存成功", true)
        // The returned info overwrites the cached user before the screen closes.
        UserPrefsUtils.putUserInfo(result)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //实名认证完毕之后，返回
        if (requestCode == 100 && resultCode == 2) {
            mAuthTv.setRightString("已认证")
            loadData()
        }


    }

}
