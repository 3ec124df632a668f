/*
 * Shows one model-record filing and, when it is new or was rejected, lets the user edit and
 * resubmit it. The id extra picks the mode: a non-zero id asks RecordViewModel for the detail, and
 * its status decides the screen. That is either a read-only record, an audit notice, or a
 * rejection notice with a button that switches to editing; a zero id goes straight to editing. The
 * four photo slots share photoIndex: tapping an image sets the index before the picker opens,
 * onResult uploads the first picked file, and the uploadSuccess observer stores the returned path
 * in the field that index names. Submit builds an ApplyModelRecordReq from the text views and
 * those four paths, and a successful apply returns RESULT_OK and closes the screen.
 */
package com.ixbetra.gofly.record.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.InputType
import android.view.View
import androidx.core.content.ContextCompat
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.ext.wrapUrl
import com.ixbetra.basiclib.photo.GlideEngine
import com.ixbetra.gofly.R
import com.ixbetra.gofly.record.core.BaseVmTakePhotoActivity
import com.ixbetra.gofly.record.entity.ApplyModelRecordReq
import com.ixbetra.gofly.record.entity.ModelRecord
import com.ixbetra.gofly.record.viewmodel.RecordViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.android.synthetic.main.activity_model_record_detail.*

class ModelRecordDetailActivity :BaseVmTakePhotoActivity<RecordViewModel>(){
    // Record id from the launching intent; 0 means there is no existing record, which loadData
    // treats as a new filing.
    private var mId:Int=0
    // Slot the next upload result goes to: 0 license, 1 undertaking, 2 certification, 3 equipment
    private var photoIndex=0
    // Server-side paths of the four photos, filled either from a loaded record in initInfo or from
    // upload results and passed unchanged on submit; an empty string means no photo yet.
    private var equipmentPhoto=""
    private var businessLicensePhoto=""
    private var undertakingPhoto=""
    private var certificationPhoto=""


    // The preview lambdas read the photo fields when clicked, not when set up, so they always show
    // the latest stored or uploaded path.
    override fun initView() {
        mId = intent.getIntExtra("id",0)
        mCompanyTv.contentEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        mCompanyTv.contentEt.isSingleLine= false
        mAddressTv.contentEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        mAddressTv.contentEt.isSingleLine= false
        mFaPersionTv.contentEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        mFaPersionTv.contentEt.isSingleLine= false
        mModelTv.contentEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        mModelTv.contentEt.isSingleLine= false
        mTipTv1.clickWithTrigger() { previewImage(businessLicensePhoto.wrapUrl()) }
        mTipTv2.clickWithTrigger() { previewImage(undertakingPhoto.wrapUrl()) }
        mTipTv3.clickWithTrigger() { previewImage(certificationPhoto.wrapUrl()) }
        mTipTv4.clickWithTrigger() { previewImage(equipmentPhoto.wrapUrl()) }
    }

    // With an id, the layout is decided later by the detail observer; without one, the form is
    // editable at once.
    override fun loadData() {
        if (mId != 0) {
            mViewModel.getModelRecordDetail(mId)
        } else {
            initEdit()
        }
    }

    override fun initViewObserve() {
        // Only three status values change the screen; any other status leaves the layout as
        // inflated, with no fields filled.
        mViewModel.modelRecordDetail.observe(this) {
            when (it.status) {
                "ADOPT" -> initInfo(it)
                "AUDIT" -> {
                    mRootSl.visibility = View.GONE
                    mStatusLl.visibility = View.VISIBLE
                    mTipTv.text = "提示"
                    mTipTv.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            this, R.drawable.ic_warning
                        ), null, null, null
                    )
                    mMessageTv.text = "信息审核中，请耐心等待。"
                }
                "REJECT" -> {
                    mRootSl.visibility = View.GONE
                    mStatusLl.visibility = View.VISIBLE
                    mTipTv.text = "未通过"
                    mTipTv.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            this, R.drawable.ic_nopass
                        ), null, null, null
                    )
                    mMessageTv.text = "您的型号备案审核未通过！"
                    mMessageTv.setTextColor(Color.parseColor("#FF5557"))
                    mConfirmTv.visibility = View.VISIBLE
                    // Resubmitting after a rejection first fills the form from the rejected
                    // record, so unchanged photos and text are sent again as they were.
                    mConfirmTv.clickWithTrigger() { _ ->
                        mRootSl.visibility = View.VISIBLE
                        mStatusLl.visibility = View.GONE
                        initInfo(it)
                        // initEdit runs after initInfo so its picker click handlers replace the
                        // preview handlers that initInfo set on the same four images.
                        initEdit()
                    }
                }
            }
        }
        mViewModel.applyModelRecordSuccess.observe(this) {
            showCustomToast(this, "申请成功", true)
            setResult(Activity.RESULT_OK)
            finish()
        }
        // The result is routed by photoIndex as it stands when the result arrives; for example,
        // after a tap on mHegeIv sets it to 2, the returned path goes to certificationPhoto and is
        // shown in mHegeIv.
        mViewModel.uploadSuccess.observe(this) {
            when (photoIndex) {
                0 -> {
                    businessLicensePhoto = it
                    // Fresh uploads are loaded from a fixed host prefix plus the returned path,
                    // while paths from a loaded record go through wrapUrl.
                    mYingYeIv.load("https://media.example$it", placeholder = R.drawable.ic_default_header)
                    mTipTv1.visibility = View.VISIBLE
                }
                1 -> {
                    undertakingPhoto = it
                    mCreateIv.load("https://media.example$it", placeholder = R.drawable.ic_default_image)
                    mTipTv2.visibility = View.VISIBLE
                }
                2 -> {
                    certificationPhoto = it
                    mHegeIv.load("https://media.example$it", placeholder = R.drawable.ic_default_image)
                    mTipTv3.visibility = View.VISIBLE
                }
                3 -> {
                    equipmentPhoto = it
                    mPhotoIv.load("https://media.example$it", placeholder = R.drawable.ic_default_image)
                    mTipTv4.visibility = View.VISIBLE
                    // Only the equipment slot has this extra hint, and it is hidden once that
                    // photo exists.
                    mPhotoTipTv.visibility = View.GONE
                }
            }
        }
    }

    // Makes every text field editable and turns the four images into picker triggers, replacing
    // any preview handlers set on them before.
    fun initEdit(){
        mSubmitBtn.visibility = View.VISIBLE
        mCompanyTv.isedit= true
        mCompanyTv.showNext =true
        mAddressTv.isedit=true
        mAddressTv.showNext=true
        mFaPersionTv.isedit=true
        mFaPersionTv.showNext=true
        mPhoneTv.isedit=true
        mPhoneTv.showNext=true
        mTypeTv.showNext=true
        mModelTv.isedit= true
        mModelTv.showNext=true
        mYingYeIv.clickWithTrigger() {photoIndex = 0;showAlertView()}
        mCreateIv.clickWithTrigger() {photoIndex = 1;showAlertView()}
        mHegeIv.clickWithTrigger() {photoIndex = 2;showAlertView()}
        mPhotoIv.clickWithTrigger() {photoIndex = 3;showAlertView()}
        // The type is chosen in TypeListActivity with request code 1, which onActivityResult
        // matches to write the returned text back.
        mTypeTv.setLEditOnClickListener {
            val intent = Intent(this, TypeListActivity::class.java)
            intent.putExtra("edit_content", mTypeTv.contentStr)
            startActivityForResult(intent, 1)
        }
        // Values are read when the button is pressed, so later edits and uploads are included.
        mSubmitBtn.clickWithTrigger() {
            mViewModel.applyModelRecord(
                ApplyModelRecordReq(
                    mCompanyTv.contentStr,
                    mAddressTv.contentStr,
                    mFaPersionTv.contentStr,
                    mPhoneTv.contentStr,
                    businessLicensePhoto,
                    undertakingPhoto,
                    certificationPhoto,
                    mTypeTv.contentStr,
                    mModelTv.contentStr,
                    equipmentPhoto
                )
            )
        }
    }

    // Copies a loaded record into the form. The photo fields take its paths so a later submit
    // resends them, each preview link shows only when its path is non-empty, and the equipment
    // hint shows only when that photo is missing.
    fun initInfo(it: ModelRecord) {
        mYingYeIv.clickWithTrigger() { _ -> previewImage(it.businessLicensePhoto.wrapUrl())}
        mCreateIv.clickWithTrigger() { _ -> previewImage(it.undertakingPhoto.wrapUrl())}
        mHegeIv.clickWithTrigger() { _ -> previewImage(it.certificationPhoto.wrapUrl())}
        mPhotoIv.clickWithTrigger() { _ -> previewImage(it.equipmentPhoto.wrapUrl())}
        equipmentPhoto = it.equipmentPhoto
        businessLicensePhoto = it.businessLicensePhoto
        undertakingPhoto = it.undertakingPhoto
        certificationPhoto = it.certificationPhoto
        mPhotoTipTv.visibility = if (it.equipmentPhoto.isNullOrEmpty()) View.VISIBLE else View.GONE
        mTipTv1.visibility = if (!it.businessLicensePhoto.isNullOrEmpty()) View.VISIBLE else View.GONE
        mTipTv2.visibility = if (!it.undertakingPhoto.isNullOrEmpty()) View.VISIBLE else View.GONE
        mTipTv3.visibility = if (!it.certificationPhoto.isNullOrEmpty()) View.VISIBLE else View.GONE
        mTipTv4.visibility = if (!it.equipmentPhoto.isNullOrEmpty()) View.VISIBLE else View.GONE
        mCompanyTv.contentStr = it.companyName
        mAddressTv.contentStr = it.address
        mFaPersionTv.contentStr = it.name
        mPhoneTv.contentStr = it.contactPhone
        mYingYeIv.load(it.businessLicensePhoto.wrapUrl(), placeholder = R.drawable.ic_default_image)
        mCreateIv.load(it.undertakingPhoto.wrapUrl(), placeholder = R.drawable.ic_default_image)
        mHegeIv.load(it.certificationPhoto.wrapUrl(), placeholder = R.drawable.ic_default_image)
        mModelTv.contentStr = it.brandNo
        mTypeTv.contentStr = it.brandType
        mPhotoIv.load(it.equipmentPhoto.wrapUrl(), placeholder = R.drawable.ic_default_image)
    }

    override fun getLayoutResId(): Int =R.layout.activity_model_record_detail

    // Opens an external preview of a single image at position 0, using the URL as the media path.
    private fun previewImage(url: String) {
        PictureSelector.create(this)
            .themeStyle(R.style.picture_WeChat_style)
            .imageEngine(GlideEngine.getInstance())
            .openExternalPreview(0, mutableListOf<LocalMedia>().apply {
                add(LocalMedia().apply {
                    path = url
                })
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The type is updated only when an intent comes back, so a return without data leaves it
        // unchanged.
        if (data != null) {
            when (requestCode) {
                1 -> {
                    mTypeTv.contentStr = data.getStringExtra("edit_content")
                }
            }
        }
    }

    override fun onResult(result: MutableList<LocalMedia>) {
        // Only the first picked item is uploaded, and only when it has a compressed path; a null
        // compressPath skips the upload, so no slot changes.
        result[0].compressPath?.let {mViewModel.uploadImg(it) }
    }

}
