/*
 * Shows a single application record: given a nonzero "id" extra, it loads the saved record and
 * renders it by status; otherwise it opens an empty editable form. View-model LiveData drive the
 * screen. detail chooses the status view, province, city and town feed a three-level address
 * dialog, uploadSuccess stores the uploaded photo path, and applySuccess closes the screen with
 * RESULT_OK. initEdit makes the fields editable and must run before mAdapter is used. Its submit
 * button gathers every field, the comma-joined wing serial list, the photo path and the area code
 * into one ApplySingleReq, while the model and type choices come back through onActivityResult by
 * request code.
 */
package com.ixbetra.gofly.record.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.hideKeyboard
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ext.wrapUrl
import com.ixbetra.basiclib.photo.GlideEngine
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.basiclib.utils.DialogUtils
import com.ixbetra.basiclib.utils.NameLengthFilter
import com.ixbetra.basiclib.utils.PickerViewUtils
import com.ixbetra.basiclib.widgets.EditTextItem
import com.ixbetra.gofly.R
import com.ixbetra.gofly.record.core.BaseVmTakePhotoActivity
import com.ixbetra.gofly.record.entity.ApplySingleReq
import com.ixbetra.gofly.record.entity.SingleRecordApply
import com.ixbetra.gofly.record.viewmodel.SingleApplyViewModel
import com.ixbetra.gofly.user.data.entity.AddrItem
import com.ixbetra.gofly.user.ui.widgets.ChooseAddressDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import java.util.Calendar
import kotlinx.android.synthetic.main.activity_single_apply_detail.*
import org.jetbrains.anko.startActivityForResult

class SingleApplyDetailActivity : BaseVmTakePhotoActivity<SingleApplyViewModel>() {

    /**
     * Record id from the launching Intent; 0 means there is no saved record, so loadData skips the
     * fetch and goes straight to editing.
     */
    private var mId = 0
    /**
     * Server-side photo path, taken from a loaded record or from a finished upload and sent
     * unchanged on submit; for display it is appended to a fixed base URL.
     */
    private var mPhoto = ""
    /**
     * Code of the most specific area picked (town, else city, else province), or the code restored
     * from a loaded record.
     */
    var mAreaCode = ""
    /**
     * Created on the first province result and kept, so later province loads only show it again.
     */
    var chooseAddressDialog: ChooseAddressDialog? = null
    /**
     * Assigned only in initEdit, so any path that calls notifyDataChanged must run initEdit first,
     * as the reject handler does.
     */
    private lateinit var mAdapter: TagAdapter<String>

    /**
     * Wing serial numbers shown as tags; joined with commas on submit and split on commas when
     * loaded, so a value containing a comma comes back as two entries.
     */
    private var mXuanNumList: ArrayList<String> = ArrayList()

    override fun initView() {
        mId = intent.getIntExtra("id", 0)

        // These five text fields accept multi-line input, so long entries wrap instead of staying
        // on one line.
        mCompanyTv.contentEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        mCompanyTv.contentEt.isSingleLine = false
        mAddressTv.contentEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        mAddressTv.contentEt.isSingleLine = false
        mFaPersionTv.contentEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        mFaPersionTv.contentEt.isSingleLine = false
        mBrandTv.contentEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        mBrandTv.contentEt.isSingleLine = false
        mShopPersonTv.contentEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        mShopPersonTv.contentEt.isSingleLine = false

        // Both serial-number fields are limited through NameLengthFilter with the argument 20; how
        // length is counted is up to that filter.
        mSNumTv.contentEt.filters = arrayOf<InputFilter>(NameLengthFilter(20))
        mFaNumTv.contentEt.filters = arrayOf<InputFilter>(NameLengthFilter(20))
    }

    override fun getLayoutResId() = R.layout.activity_single_apply_detail


    override fun loadData() {
        // A saved record is fetched and arrives in the detail observer; a new one is editable at
        // once.
        if (mId != 0) {
            mViewModel.getSingleApplyDetail(mId)
        } else {
            initEdit()
        }
    }

    override fun initViewObserve() {
        mViewModel.detail.observe(this, Observer {
            // Any status other than these three leaves the screen as laid out; ADOPT shows the
            // data read-only because initEdit is never called for it.
            when(it.status) {
                "AUDIT" -> {
                    mRootSl.visibility = View.GONE
                    mStatusLl.visibility = View.VISIBLE
                    mTipTv.text = "提示"
                    mTipTv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_warning), null, null, null)
                    mMessageTv.text = "信息审核中，请耐心等待。"
                }
                "ADOPT" -> {
                    initInfo(it)
                    // In the read-only view the raw comma-separated string goes into a plain text
                    // view, because no tag adapter exists outside edit mode.
                    mXuanNumTv.text = it.wingSerialNumber
                }
                "REJECT" -> {
                    mRootSl.visibility = View.GONE
                    mStatusLl.visibility = View.VISIBLE
                    mTipTv.text = "未通过"
                    mTipTv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_nopass), null, null, null)
                    mMessageTv.text = "您的单机备案审核未通过！"
                    mMessageTv.setTextColor(Color.parseColor("#FF5557"))
                    // Only the rejected state shows the confirm button, which lets the user reopen
                    // and resubmit.
                    mConfirmTv.visibility = View.VISIBLE

                    // Reopen the rejected application for editing
                    mConfirmTv.clickWithTrigger { _ ->
                        mRootSl.visibility = View.VISIBLE
                        mStatusLl.visibility = View.GONE
                        // initInfo replaces mXuanNumList before initEdit builds mAdapter over it,
                        // so the tags show the loaded serial numbers.
                        initInfo(it)
                        initEdit()
                        mAdapter.notifyDataChanged()
                        mFlowLayout.visibility = View.VISIBLE
                        mXuanNumTv.visibility = View.GONE
                    }
                }
            }
        })
        // Closing with RESULT_OK tells the caller the application was sent.
        mViewModel.applySuccess.observe(this, Observer {
            showCustomToast("申请成功", true)
            setResult(Activity.RESULT_OK)
            finish()
        })
        mViewModel.uploadSuccess.observe(this, Observer {
            // Stores the returned server path for submit and shows it with the same base URL that
            // initInfo's preview uses.
            mPhoto = it
            mPhotoIv.load("https://upload.records.example${it}", error = R.drawable.ic_default_header)
        })
        // Every province result shows the dialog. Picking a province requests cities with level
        // "1", picking a city requests towns with level "2", and the observers below push those
        // lists into the same dialog.
        mViewModel.province.observe(this, Observer {
            if (chooseAddressDialog == null) {
                chooseAddressDialog = ChooseAddressDialog(this)
                chooseAddressDialog?.setProvinces(it.toMutableList())
                chooseAddressDialog?.setOnAddressChooseListener(object :
                    ChooseAddressDialog.OnAddressChooseListener {
                    override fun onFirstChoose(province: AddrItem) {
                        mViewModel.getCity(province.id, "1")
                    }

                    override fun onSecondChoose(city: AddrItem) {
                        mViewModel.getTown(city.id, "2")
                    }

                    override fun onThirdChoose(
                        province: AddrItem,
                        city: AddrItem?,
                        town: AddrItem?
                    ) {
                        // Example: province A, city B, no town gives area text "AB", and the next
                        // line sets the code to B's id.
                        mAreaTv.contentStr =
                            province.name + (city?.name ?: "") + (town?.name ?: "")
                        mAreaCode = town?.id ?: city?.id ?: province.id
                    }
                })
            }
            chooseAddressDialog?.show()
        })

        mViewModel.city.observe(this, Observer {
            chooseAddressDialog?.setCities(it.toMutableList())
        })
        mViewModel.town.observe(this, Observer {
            chooseAddressDialog?.setTowns(it.toMutableList())
        })
    }

    /**
     * Turns the form editable and attaches all edit-time listeners; used for a new application and
     * for a reopened rejected one.
     */
    private fun initEdit() {
        mSubmitBtn.visibility = View.VISIBLE
        nXuanNumIv.visibility = View.VISIBLE
        mPhotoTipTv.visibility = View.VISIBLE
        mTipsTv.visibility = View.GONE
        mCompanyTv.isedit = true
        mCompanyTv.showNext = true
        mAddressTv.isedit = true
        mAddressTv.showNext = true
        mFaPersionTv.isedit = true
        mFaPersionTv.showNext = true
        mPhoneTv.isedit = true
        mPhoneTv.showNext = true
        mFaNumTv.isedit = true
        mFaNumTv.showNext = true
        mSNumTv.isedit = true
        mSNumTv.showNext = true
        mShopPersonTv.isedit = true
        mShopPersonTv.showNext = true
        mBrandTv.isedit = true
        mBrandTv.showNext = true
        mTypeTv.showNext = true
        mAreaTv.showNext = true
        mModelTv.showNext = true
        mDateTv.showNext = true


        // One picker serves the date field; the chosen date is written in FORMAT_SHORT into the
        // view passed to show.
        val mDatePickerPop =
            PickerViewUtils.createTimePickerView(
                this,
                OnTimeSelectListener() { date, view ->
                    (view as EditTextItem).contentStr =
                        DateUtils.dateToString(date, DateUtils.FORMAT_SHORT)
                })


        mPhotoIv.clickWithTrigger {
            showAlertView()
        }

        mAreaTv.setLEditOnClickListener {
            // An empty parent id with level "0" asks for the top-level province list; the dialog
            // opens when the province observer fires.
            mViewModel.getProvince("", "0")
        }
        mDateTv.setLEditOnClickListener {
            // When the field already holds a date, it is parsed with the same FORMAT_SHORT format
            // and preselected in the picker.
            if (mDateTv.contentStr.isNotEmpty()) {
                val calendar = Calendar.getInstance()
                calendar.time = DateUtils.stringToDate(
                    mDateTv.contentStr,
                    DateUtils.FORMAT_SHORT
                )
                mDatePickerPop.setDate(calendar)
            }
            hideKeyboard()
            mDatePickerPop.show(mDateTv)
        }

        // Request code 1: model list, 2: type list
        mModelTv.setLEditOnClickListener {
            // The current text is passed to the list screen; its reply is read in onActivityResult
            // under the request code.
            startActivityForResult<ModelListActivity>(1, "edit_content" to mModelTv.contentStr)
        }

        mTypeTv.setLEditOnClickListener {
            startActivityForResult<TypeListActivity>(2, "edit_content" to mTypeTv.contentStr)
        }
        mXuanNumLl.clickWithTrigger {
            DialogUtils.createInputDialog("悬挂翼序列号", "请输入悬挂翼序列号") { content, view ->

                return@createInputDialog if (content.isEmpty()) {
                    toast("请输入悬挂翼序列号")
                    false
                } else {
                    // No duplicate check, so entering the same serial twice gives two tags.
                    mXuanNumList.add(content)
                    mAdapter.notifyDataChanged()
                    mFlowLayout.visibility = View.VISIBLE
                    mXuanNumTv.visibility = View.GONE
                    hideKeyboard()
                    true
                }
            }.show(supportFragmentManager)
        }

        // Each tag row shows its string and a delete icon bound to that string value.
        mAdapter = object : TagAdapter<String>(mXuanNumList) {
            override fun getView(parent: FlowLayout?, position: Int, t: String): View {
                val rowView = layoutInflater.inflate(
                    R.layout.layout_xuan_num_edit_item,
                    mFlowLayout,
                    false
                )
                val tvLabel = rowView.findViewById<TextView>(R.id.mLabelTv)
                tvLabel.text = t
                val ivDelete = rowView.findViewById<ImageView>(R.id.mDeleteIv)
                ivDelete.clickWithTrigger {
                    // Removal is by value, so with duplicate serials the first equal entry goes;
                    // when the list is empty, the placeholder text returns.
                    mXuanNumList.remove(t)
                    mAdapter.notifyDataChanged()

                    if (mXuanNumList.isEmpty()) {
                        mFlowLayout.visibility = View.GONE
                        mXuanNumTv.visibility = View.VISIBLE
                    }

                }

                return rowView
            }

        }
        mFlowLayout.adapter = mAdapter

        mSubmitBtn.clickWithTrigger {
            // Field values are read when the button is clicked, and none is checked here before
            // sending.
            mViewModel.applySingle(
                ApplySingleReq(
                    mCompanyTv.contentStr,
                    mAddressTv.contentStr,
                    mFaPersionTv.contentStr,
                    mPhoneTv.contentStr,
                    mBrandTv.contentStr,
                    mDateTv.contentStr,
                    mModelTv.contentStr,
                    mShopPersonTv.contentStr,
                    mTypeTv.contentStr,
                    mSNumTv.contentStr,
                    mXuanNumList.joinToString(","),
                    mFaNumTv.contentStr,
                    mPhoto,
                    mAreaCode,
                    mAreaTv.contentStr
                )
            )
        }
    }

    /**
     * Fills every field from a loaded record and makes the photo open a full-screen preview of the
     * stored image through PictureSelector.
     */
    private fun initInfo(it: SingleRecordApply) {
        mPhoto = it.equipmentPhoto
        // Example: "A1,B2" becomes ["A1", "B2"] in a new list that replaces the previous one.
        mXuanNumList = ArrayList(it.wingSerialNumber.split(","))
        mPhotoIv.clickWithTrigger {
            val photoList = mutableListOf<LocalMedia>()
            val localMedia = LocalMedia()
            localMedia.path = "https://upload.records.example${mPhoto}"
            photoList.add(localMedia)
            PictureSelector.create(this).themeStyle(R.style.picture_WeChat_style)
                .imageEngine(GlideEngine.getInstance())
                .openExternalPreview(0, photoList)
        }
        mCompanyTv.contentStr = it.companyName
        mAddressTv.contentStr = it.address
        mFaPersionTv.contentStr = it.name
        mPhoneTv.contentStr = it.contactPhone
        mBrandTv.contentStr = it.brandName
        mDateTv.contentStr = it.dateOfProduction
        mModelTv.contentStr = it.brandNo
        mAreaTv.contentStr = it.area
        mAreaCode = it.areaCode
        mShopPersonTv.contentStr = it.dealer
        mTypeTv.contentStr = it.brandType
        mSNumTv.contentStr = it.fuselageSerialNumber
        mFaNumTv.contentStr = it.engineSerialNumber

        // The thumbnail URL comes from wrapUrl, while the preview above builds its URL from the
        // fixed base.
        mPhotoIv.load(
            it.equipmentPhoto.wrapUrl(),
            error = R.drawable.ic_default_image
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returns without data are ignored; resultCode is not checked.
        if (data == null) return

        when (requestCode) {
            // The model screen replies under "model_name", the type screen under "edit_content",
            // the same key used to send.
            1 -> mModelTv.contentStr = data.getStringExtra("model_name")
            2 -> mTypeTv.contentStr = data.getStringExtra("edit_content")
        }
    }

    override fun onResult(result: MutableList<LocalMedia>) {
        // Only the first selected item is uploaded, and only if it has a compressed path; the
        // server path arrives later through uploadSuccess.
        result[0].compressPath?.let { mViewModel.uploadImg(it) }
    }

}
