/*
 * Adds image picking to the ViewModel activity. showAlertView opens a bottom dialog with camera
 * and gallery options, and the chosen option opens PictureSelector configured from mLimitSize and
 * the overridable isCompress, isCrop and isCircleCrop hooks. Results come back to this activity
 * through onResult and onCancel. Subclasses call setLimitSize before showing the dialog to allow
 * multiple images, and override onResult to use them. previewImage opens a separate viewer for a
 * list of image paths or URLs.
 */
package com.ixbetra.gofly.record.core

import androidx.core.content.ContextCompat
import com.ixbetra.basiclib.photo.GlideEngine
import com.ixbetra.gofly.R
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.mylhyl.circledialog.CircleDialog
import com.mylhyl.circledialog.view.listener.OnLvItemClickListener
import timber.log.Timber

/**
 * @Description 拍照
 */
abstract class BaseVmTakePhotoActivity<VM : BaseViewModel> : BaseVmActivity<VM>(), OnResultCallbackListener<LocalMedia> {

    /**
     * Passed to the picker as selectionData so earlier picks show as already selected; nothing in
     * this class assigns it.
     */
    var mSelectedData: List<LocalMedia>? = null

    protected fun showAlertView() {
        val items = arrayOf("拍照", "从相册选择")
        CircleDialog.Builder()
            .setWidth(1f)
            .setRadius(0)
            .configDialog { params ->
                params.animStyle = R.style.common_dialogWindowAnim
            }
            .configItems { cParams ->
                cParams.textColor = ContextCompat.getColor(this, R.color.common_text_light_dark)
            }
            .setItems(items, OnLvItemClickListener { parent, view, position, id ->
                PictureSelector.create(this)
                    .run {
                        // Position 0 and 1 match the order of the items array: camera first, then
                        // gallery.
                        val model: PictureSelectionModel? = when (position) {
                            0 -> openCamera(PictureMimeType.ofImage())
                            1 -> openGallery(PictureMimeType.ofImage())
                            else -> null
                        }
                        // A limit above 1 selects multiple mode, so setLimitSize(3) allows up to 3
                        // images, while the default of 1 gives single mode and a direct return
                        // after the first pick.
                        model!!.selectionMode(if (mLimitSize > 1) PictureConfig.MULTIPLE else PictureConfig.SINGLE)// 多选 or 单选
                            .isWeChatStyle(true)// 是否开启微信图片选择风格
                            .isCamera(false)// 是否显示拍照按钮
                            .maxSelectNum(mLimitSize)// 最大图片选择数量
                            .selectionData(mSelectedData)// 已选图片
                            .imageEngine(GlideEngine.getInstance())
                            .isSingleDirectReturn(mLimitSize == 1) // 单选 是否直接返回
                            .isCompress(isCompress())// 是否压缩
                            .isEnableCrop(isCrop())// 是否裁剪
                            .circleDimmedLayer(isCircleCrop())// 是否圆形裁剪
                            .setCircleDimmedBorderColor(ContextCompat.getColor(this@BaseVmTakePhotoActivity, R.color.common_colorPrimary))// 设置圆形裁剪边框色
                            .showCropFrame(!isCircleCrop())// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                            .showCropGrid(!isCircleCrop())// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                            .forResult(this@BaseVmTakePhotoActivity)
                    }
                true
            }).setNegative("取消", null)
            .show(supportFragmentManager)
    }
    /**
     * Defaults to 1, which means single selection.
     */
    private var mLimitSize: Int = 1

    /**
     * 选择图片数量
     */
    protected open fun setLimitSize(size: Int) {
        this.mLimitSize = size
    }

    /**
     * 是否裁剪
     */
    protected  open fun isCrop() = false

    /**
     * 是否圆形裁剪
     */
    protected  open fun isCircleCrop() = false

    /**
     * 是否压缩
     */
    protected open fun isCompress() = true

    override fun onResult(result: MutableList<LocalMedia>) {
        // The default only logs the compressed path of the first result; subclasses override it to
        // use the images.
        Timber.tag("TakePhoto").d(result[0].compressPath)
    }

    override fun onCancel() {

    }

    /**
     * Wraps each string as a LocalMedia that has only its path set, and opens the viewer at
     * position, which defaults to the first image.
     */
    fun previewImage(urls: List<String>, position: Int = 0) {
        PictureSelector.create(this)
            .themeStyle(R.style.picture_WeChat_style) // 主题
            .imageEngine(GlideEngine.getInstance())
            .openExternalPreview(position,
                urls.map {
                    LocalMedia().apply {
                        path = it
                    }
                })
    }
}
