/*
 * Base activity that connects a ViewModel to shared loading and error UI. onCreate runs a fixed
 * order: it sets the layout and status bar, calls initView, reflectively builds the ViewModel from
 * the subclass's type argument, adds it as a lifecycle observer, binds its defUI events, then
 * calls loadData and initViewObserve. The activity is also a main-thread coroutine scope and
 * registers with AppManager; onDestroy removes it from AppManager and cancels that scope.
 */
package com.ixbetra.gofly.record.core

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.renneno.share.R
import com.ixbetra.basiclib.common.AppManager
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.widgets.HeaderBar
import com.ixbetra.basiclib.widgets.Loader
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.ParameterizedType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * @Description Activity基类
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity(), CoroutineScope by MainScope() {

    abstract fun initView()

    abstract fun getLayoutResId(): Int

    /**
     * Assigned only in createViewModel, so a subclass must extend this class directly with a
     * concrete type argument or the property is still unset when onCreate reaches addObserver.
     */
    lateinit var mViewModel: VM
        protected set

    /**
     * 显示loading
     */
    private fun showLoading() {
        // Loader is shared rather than owned by this activity, so the check stops a second dialog
        // from opening over a visible one.
        if (!Loader.isShowing)
            Loader.showLoading(this)
    }

    open fun onError() {}

    /**
     * 隐藏loading
     */
    private fun hideLoading() {
        if (Loader.isShowing)
            Loader.stopLoading()
    }

    protected abstract fun loadData()

    /**
     * 创建viewModel
     */
    private fun createViewModel() {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            // Reads the first type argument of the direct superclass; for class A :
            // BaseVmActivity<AVm>() this gives AVm, and if the argument is not a plain Class it
            // falls back to BaseViewModel.
            val tp = type.actualTypeArguments[0]
            val tClass = tp as? Class<VM> ?: BaseViewModel::class.java
            mViewModel =
                ViewModelProvider(this, ViewModelFactory()).get(tClass) as VM
        }

    }

    protected abstract fun initViewObserve()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //添加Activity到堆栈
        AppManager.getInstance().addActivity(this)

        // A layout id of 0 skips setContentView, leaving the subclass to set its own content.
        if (0 != getLayoutResId())
            setContentView(getLayoutResId())
        // Null when the layout has no view with that id, in which case no title-bar padding is
        // applied.
        val headerBar = findViewById<HeaderBar>(R.id.mHeaderBar)
        ImmersionBar.with(this).apply {
            transparentStatusBar() //透明状态栏，不写默认透明色
            statusBarDarkFont(true)//深色字体
            if (null != headerBar)
                ImmersionBar.setTitleBar(this@BaseVmActivity, headerBar.toolbar)
        }.init()
        // Runs before createViewModel, so initView must not touch mViewModel.
        initView()
        createViewModel()
        lifecycle.addObserver(mViewModel)
        //注册默认的UI
        registerDefUIChange()
        //请求数据
        loadData()
        //开始监听ViewModel数据反馈
        initViewObserve()
    }

    //注册默认UI管理
    private fun registerDefUIChange() {

        mViewModel.defUI.showLoading.observe(this, Observer {
            showLoading()
        })

        mViewModel.defUI.dismissLoading.observe(this, Observer {
            hideLoading()
        })

        mViewModel.defUI.error.observe(this, Observer {
            when (it) {
                else -> {
                    // A null message shows an empty toast, and onError runs after every error
                    // event.
                    toast(this, it ?: "")
                }
            }
            onError()
        })

    }


    override fun onPause() {
        super.onPause()
        // Hiding on pause keeps the shared loading dialog from staying up once this activity
        // leaves the foreground.
        hideLoading()
    }


    override fun onDestroy() {
        super.onDestroy()
        AppManager.getInstance().finishActivity(this)
        // Cancels the MainScope, which stops coroutines launched from this activity.
        cancel()
    }


}
