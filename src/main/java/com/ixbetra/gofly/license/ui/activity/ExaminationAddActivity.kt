/*
 * Collects a date and up to nine photos for an examination record, uploads each photo, then saves
 * the record with the returned URLs. The time picker writes the chosen date into mTime, and the
 * base class hands picked photos to onResult, which fills the grid. Submitting fires one presenter
 * upload per real photo. Each onGetUploadUrlResult callback appends a URL and advances curIndex
 * and the progress popup, and the last one calls saveExamination. onExaminationAddResult then
 * closes the screen with result code 1, while onError only closes the popup.
 */
package com.ixbetra.gofly.license.ui.activity

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.photo.GlideEngine
import com.ixbetra.basiclib.ui.activity.BaseTakePhotoActivity
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.basiclib.utils.PickerViewUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.di.component.DaggerLicenseComponent
import com.ixbetra.gofly.license.di.module.LicenseModule
import com.ixbetra.gofly.license.presenter.ExaminationAddPresenter
import com.ixbetra.gofly.license.presenter.view.ExaminationAddView
import com.ixbetra.gofly.license.ui.adapter.AddPhotoAdapter
import com.ixbetra.gofly.license.ui.widgets.PopupProgress
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.android.synthetic.main.activity_examination_add.*
import java.util.ArrayList

//体检记录添加
class ExaminationAddActivity : BaseTakePhotoActivity<ExaminationAddPresenter>(),
    ExaminationAddView {
    private lateinit var pvTime: TimePickerView
    /**
     * Holds the date in FORMAT_SHORT for the save request; while it is empty, submit stops with a
     * toast.
     */
    private var mTime = ""

    /**
     * Upload URLs in the order their callbacks arrive, passed whole to saveExamination.
     */
    private var mImageList = ArrayList<String>()
    /**
     * 1-based count of the upload response being waited on. Each submit starts it, and
     * mImageList, afresh.
     */
    private var curIndex = 1

    private lateinit var mAdapter: AddPhotoAdapter
    private lateinit var mPopupProgress: PopupProgress

    /**
     * mPresenter is filled by inject, so setMView must come after it.
     */
    override fun injectComponent() {
        DaggerLicenseComponent.builder()
            .activityComponent(mActivityComponent)
            .licenseModule(LicenseModule())
            .build()
            .inject(this)
        mPresenter.setMView(this)
    }

    override fun initView() {
        // Must agree with the 9 in onResult: the add tile is appended only while fewer photos than
        // this are picked.
        setLimitSize(9) // 选择图片的最大张数

        mPopupProgress = PopupProgress(this)

        mHeaderBar.rightView.clickWithTrigger {
            if (mTime.isEmpty()) {
                toast(this, "请选择体检时间")
                return@clickWithTrigger
            }

            // The placeholder tile is itself an entry in data, so only real photos are counted.
            if (mAdapter.data.none { it.compressPath.isNotEmpty() }) {
                toast(this, "请上传体检照片")
                return@clickWithTrigger
            }

            val needUploadList = mAdapter.data.filter { it.compressPath.isNotEmpty() }
            curIndex = 1
            mImageList.clear()
            needUploadList.forEach {
                mPresenter.uploadImg(it.compressPath)

                // curIndex only moves in the upload callback, so this sets the 1/N tip and opens
                // the popup for the first upload.
                if (curIndex == 1) {
                    mPopupProgress.setProgressTips("正在上传第${curIndex}/${needUploadList.size}张图片")

                    if (!mPopupProgress.isShowing)
                        mPopupProgress.showPopupWindow()
                }
            }
        }

        // The listener's view is mTimeTv, passed to show below. It displays the date in
        // FORMAT_SHORT_CN, while mTime keeps FORMAT_SHORT for the request.
        pvTime = PickerViewUtils.createTimePickerView(this, OnTimeSelectListener { date, v ->
            (v as TextView).text = DateUtils.dateToString(date, DateUtils.FORMAT_SHORT_CN)
            mTime = DateUtils.dateToString(date, DateUtils.FORMAT_SHORT)
        })
        mTimeTv.clickWithTrigger {
            pvTime.show(mTimeTv)
        }

        mGridRv.layoutManager = GridLayoutManager(this, 3)
        mAdapter = AddPhotoAdapter()
        mGridRv.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val localMedia = mAdapter.data[position]
            val path = localMedia.compressPath
            // An empty compressPath marks the add tile, which hands the real photos to the base
            // class as the current selection before opening the chooser. Any other tile opens a
            // preview. Its position also indexes the filtered list, because onResult only ever
            // appends the add tile last.
            if (path.isEmpty()) {
                mSelectedData = mAdapter.data.filter { it.compressPath.isNotEmpty() }
                showAlertView()
            } else {
                PictureSelector.create(this)
                    .themeStyle(R.style.picture_WeChat_style)
                    .imageEngine(GlideEngine.getInstance())
                    .openExternalPreview(position, mAdapter.data.filter { it.compressPath.isNotEmpty() })
            }
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_examination_add
    }

    override fun onResult(result: MutableList<LocalMedia>) {
        // For example, 4 picks give 5 tiles with the add tile last, and 9 picks give 9 tiles with
        // no add tile.
        if (result.size < 9) {
            val localMedia = LocalMedia()
            localMedia.compressPath = ""
            result.add(localMedia)
        }
        mAdapter.setNewData(result)
    }

    @SuppressLint("SetTextI18n")
    override fun onGetUploadUrlResult(result: String) {
        // The total N is recounted from the adapter on every callback rather than kept from
        // submit.
        val needUploadList = mAdapter.data.filter { it.compressPath.isNotEmpty() }
        mImageList.add(result)

        // The tip names the next upload, so it is skipped once the last one has arrived.
        if (curIndex < needUploadList.size)
            mPopupProgress.setProgressTips("正在上传第${curIndex + 1}/${needUploadList.size}张图片")
        // With N = 3, the callbacks give 33, 66, then 100. Float division keeps 1/3 from
        // truncating to 0.
        val progress = ((curIndex.toFloat() / needUploadList.size.toFloat()) * 100).toInt()
        mPopupProgress.setProgress(progress)

        // Only the N-th callback saves; each earlier one moves curIndex on for the next tip.
        if (curIndex == needUploadList.size) {
            mPresenter.saveExamination(mTime, mImageList)
        } else {
            curIndex++
        }
    }

    override fun onExaminationAddResult(result: String) {
        showCustomToast(this, result, true)
        // The caller gets result code 1 only on this success path; onError leaves the screen open.
        setResult(1)
        finish()
    }

    override fun onError(text: String) {
        // Only the popup is closed here. A retry starts curIndex and mImageList afresh.
        mPopupProgress.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the popup from outliving the activity if it is destroyed during an
        // upload.
        if (mPopupProgress.isShowing) {
            mPopupProgress.dismiss()
        }
    }
}
