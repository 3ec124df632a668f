/*
 * Shared base for every screen, run in a fixed order in onCreate: it registers the activity with
 * AppManager, sets the layout, routes the volume keys to media volume, sets up ImmersionBar, links
 * any HeaderBar to the status bar and finally calls initView. The layout must be set before the
 * header lookup and initView, since both find views in it. On destroy the activity is handed to
 * AppManager.finishActivity, and finish also hides the soft keyboard.
 */
package com.ixbetra.basiclib.ui.activity

import android.media.AudioManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.ixbetra.basiclib.R
import com.ixbetra.basiclib.common.AppManager
import com.ixbetra.basiclib.widgets.HeaderBar
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity

/**
 *desc   :Activity的基类。该抽象类抽象通用功能
 *
 */
abstract class BaseActivity : RxAppCompatActivity() {

        /**
         * Built in onCreate and null before then; subclasses adjust it through the
         * initImmersionBar hook rather than replacing it.
         */
        protected var mImmersionBar: ImmersionBar? = null
    override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // 把当前实例添加到ActivityManger里边
            AppManager.getInstance().addActivity(this)

            // A return of 0 skips setContentView, so the subclass must then set its own content.
            if (setLayoutId() != 0) {
                setContentView(setLayoutId())
            }

            //音量键控制媒体音量
            volumeControlStream = AudioManager.STREAM_MUSIC

            // The defaults (keyboard handling on, dark status-bar font) are applied first, so the
            // hook below can override them before init applies the final setup.
            mImmersionBar = ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
            initImmersionBar(mImmersionBar)
            mImmersionBar?.init()

            initToolBar()


            initView()


        }

        /**
         * 初始化状态栏
         */
        protected open fun initImmersionBar(mImmersionBar: ImmersionBar?) {}

        /**
         * 初始化实现 ToolBar 和 StatusBar的关联
         */
        private fun initToolBar() {
            // Layouts without a view of id mHeaderBar get null here and skip the status-bar link.
            val headerBar = findViewById<HeaderBar?>(R.id.mHeaderBar)
            if (headerBar != null) {
                ImmersionBar.setTitleBar(this, headerBar!!.getToolbar())
            }
        }

        /**
         * 初始化view
         */
        abstract fun initView()

        @LayoutRes
        abstract fun setLayoutId(): Int

        /**
         * 获取页面内容的根布局
         */
        val contentView: View
            get() {
                // android.R.id.content is the frame that holds the layout from setContentView, so
                // its first child is that layout's root.
                val contentFrameLayout = findViewById<FrameLayout>(android.R.id.content)
                return contentFrameLayout.getChildAt(0)
            }


        override fun onDestroy() {
            super.onDestroy()
            AppManager.getInstance().finishActivity(this)
        }

        override fun finish() {
            super.finish()
            hideSoftKeyBoard()
        }

        /**
         * Fetched on the first hideSoftKeyBoard call and reused after that.
         */
        private var imm: InputMethodManager? = null
        @JvmOverloads
        protected fun hideSoftKeyBoard(view: View? = null) {
            val localView = currentFocus
            if (imm == null) {
                imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            }
            // Nothing is hidden unless some view has focus; a passed view's window token is used
            // first, then the focused view's.
            if (localView != null && imm != null) {
                imm!!.hideSoftInputFromWindow(view?.windowToken ?: localView.windowToken, 2)
            }
        }
    }
