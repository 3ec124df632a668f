/*
 * Dagger-injected MVP base, set up in the same order as BaseMvpActivity, that adds image picking
 * and preview with PictureSelector. showAlertView opens a CircleDialog offering camera or gallery.
 * The chosen entry starts PictureSelector configured from mLimitSize and the overridable compress
 * and crop hooks. Because this activity is passed to forResult, the picked media arrive in its own
 * onResult or onCancel, which subclasses override. setLimitSize must be called before the user
 * picks an entry to allow several images.
 */
package com.ixbetra.basiclib.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import com.ixbetra.basiclib.R
import com.ixbetra.basiclib.common.BaseApplication
import com.ixbetra.basiclib.di.component.ActivityComponent
import com.ixbetra.basiclib.di.component.DaggerActivityComponent
import com.ixbetra.basiclib.di.module.ActivityModule
import com.ixbetra.basiclib.di.module.LifecycleProviderModule
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.photo.GlideEngine
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.basiclib.widgets.Loader
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.mylhyl.circledialog.CircleDialog
import com.mylhyl.circledialog.params.ItemsParams
import com.mylhyl.circledialog.view.listener.OnLvItemClickListener
import java.io.File
import javax.inject.Inject
import timber.log.Timber

abstract class BaseTakePhotoActivity<T : BasePresenter<*>> : BaseActivity(), BaseView,
    OnResultCallbackListener<LocalMedia> {

    /**
     * Injected by the subclass's injectComponent after super.onCreate, so it's not ready during
     * initView.
     */
    @Inject
    lateinit var mPresenter: T

    private var mTempFile: File? = null
    /**
     * Whatever list is stored here is handed to selectionData each time the picker opens.
     */
    var mSelectedData: List<LocalMedia>? = null
    /**
     * Maximum number of images to pick; the default 1 means single mode.
     */
    private var mLimitSize: Int = 1
    lateinit var mActivityComponent: ActivityComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initActivityInjection()
        injectComponent()
        loadData()
    }

    private fun initActivityInjection() {
        mActivityComponent = DaggerActivityComponent.builder()
            .appComponent((application as BaseApplication).mAppComponent)
            .activityModule(ActivityModule(this))
            .lifecycleProviderModule(LifecycleProviderModule(this)).build()
    }

    protected abstract fun injectComponent()


    /**
     * Unlike BaseMvpActivity, these call Loader without an isShowing check.
     */
    override fun showLoading() {
        Loader.showLoading(this)
    }

    override fun hideLoading() {
        Loader.stopLoading()
    }

    override fun onError(text: String) {
        toast(this, text)
    }

    /**
     * 弹出选择对话框
     */
    protected fun showAlertView() {
        // The item order sets the index the click listener switches on: 0 opens the camera, 1
        // opens the gallery.
        val ss: Array<String?> = arrayOf("拍照", "从相册选择")
        CircleDialog.Builder()
            .configDialog {
                it.animStyle = R.style.common_dialogWindowAnim
            }
            .configItems { params: ItemsParams ->
                params.textColor = ContextCompat.getColor(this, R.color.common_text_light_dark)
            }
            .setItems(ss,
                OnLvItemClickListener { adapterView: AdapterView<*>?, view: View?, i: Int, l: Long ->
                    var selectMode = PictureConfig.SINGLE
                    // For example, setLimitSize(3) gives MULTIPLE mode with maxSelectNum 3; with
                    // the default 1 it stays SINGLE and isSingleDirectReturn returns right after
                    // one tap.
                    if (mLimitSize > 1) {
                        selectMode = PictureConfig.MULTIPLE
                    }
                    var selection: PictureSelectionModel?
                    selection = when (i) {
                        0 -> {
                            PictureSelector.create(this)
                                .openCamera(PictureMimeType.ofImage())
                        }
                        1 -> {
                            PictureSelector.create(this)
                                .openGallery(PictureMimeType.ofImage())
                        }
                        else -> {
                            null
                        }
                    }
                    // The crop options follow the hooks: with isCircleCrop true a circular dimmed
                    // layer with a primary-colour border is used and the square frame and grid are
                    // hidden; these only show when isCrop enables cropping.
                    selection!!.selectionMode(selectMode)
                        .isWeChatStyle(true)
                        .isCamera(false)
                        .maxSelectNum(mLimitSize)
                        .selectionData(mSelectedData)
                        .imageEngine(GlideEngine.getInstance())
                        .isSingleDirectReturn(mLimitSize == 1)
                        .isCompress(isCompress())
                        .isEnableCrop(isCrop())
                        .circleDimmedLayer(isCircleCrop())
                        .setCircleDimmedBorderColor(ContextCompat.getColor(this, R.color.common_colorPrimary))
                        .showCropFrame(isCircleCrop().not())
                        .showCropGrid(isCircleCrop().not())
                        .forResult(this)
                    true
                }).setNegative(
                "取消",
                null
            ).configNegative {
                // The cancel button uses the same text colour as the items.
                it.textColor = ContextCompat.getColor(this, R.color.common_text_light_dark)
            }

            .show(supportFragmentManager)


    }


    /**
     * 注入完成后在onCreate中调用，子类按需重写以加载数据
     */
    open fun loadData() {
    }

    /**
     * 是否压缩图片，默认压缩
     */
    protected open fun isCompress(): Boolean {
        // Default on; the default onResult logs compressPath.
        return true
    }

    /**
     * 是否可以裁剪图片
     */
    protected open fun isCrop(): Boolean {
        return false
    }

    /**
     * 裁剪类型，圆形还是普通
     *
     * @return true：圆形，false：普通
     */
    protected open fun isCircleCrop(): Boolean {
        return false
    }

    /**
     * Read inside the dialog's click listener, so it must be set before the user chooses camera or
     * gallery.
     */
    protected open fun setLimitSize(limitSize: Int) {
        mLimitSize = limitSize
    }

    /**
     * Cancelling the picker is ignored unless a subclass overrides this.
     */
    override fun onCancel() {
    }

    override fun onResult(result: MutableList<LocalMedia>) {
        // By default this only logs the first item's compressPath; subclasses override it to use
        // the picked media.
        Timber.tag("TakePhoto").d(result[0].compressPath)
    }

    /**
     * Each URL becomes a LocalMedia with only its path set; position is the index shown first.
     */
    fun previewImage(urls: List<String>, position: Int = 0) {

        PictureSelector.create(this)
            .themeStyle(R.style.picture_WeChat_style)
            .imageEngine(GlideEngine.getInstance())
            .openExternalPreview(position, urls.map {
                LocalMedia().also { it0 ->
                    it0.path = it
                }
            }.toMutableList())
    }

}
