/*
 * A FrameLayout that inflates a header layout and sets it up from XML attributes: back icon
 * visibility, title, right text and right icon. A click on the back icon calls onBackPressed when
 * the view's context is an Activity. Accessors return the child views by id so callers can change
 * them further, and JVM-named properties mirror those getters.
 */
package com.ixbetra.basiclib.widgets

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.ixbetra.basiclib.R
import com.ixbetra.basiclib.ext.clickWithTrigger

/**
 * 可自定义配置的toolbar
 */
class HeaderBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {
    /**
     * 是否显示返回按钮
     */
    private var isShowBack = true

    /**
     * 标题
     */
    private var titleText: String? = null


    /**
     * 右侧文字
     */
    private var rightText: String? = null

    /**
     * 右侧图标
     */
    private var rightIconDrawable: Drawable? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeaderBar)
        isShowBack = typedArray.getBoolean(R.styleable.HeaderBar_isShowBack, true)
        titleText = typedArray.getString(R.styleable.HeaderBar_titleText)
        rightText = typedArray.getString(R.styleable.HeaderBar_rightText)
        rightIconDrawable = typedArray.getDrawable(R.styleable.HeaderBar_rightIcon)

        initView()
        typedArray.recycle()
    }

    private fun initView() {
        // Inflates into this view, so the findViewById calls below find the header's children.
        inflate(context, R.layout.common_layout_header_bar, this)

        findViewById<ImageView>(R.id.mLeftIv).visibility = if (isShowBack) View.VISIBLE else View.GONE

        // With no title attribute, the title keeps whatever text the layout gives it.
        if (titleText != null) {
            findViewById<TextView>(R.id.mTitleTv).text = titleText
        }

        // The right text view is made visible only when the attribute is set; otherwise its
        // visibility comes from the layout.
        if (rightText != null) {
            findViewById<TextView>(R.id.mRightTv).text = rightText
            findViewById<TextView>(R.id.mRightTv).visibility = View.VISIBLE
        }

        if (rightIconDrawable != null) {
            findViewById<ImageView>(R.id.mRightIcon).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.mRightIcon).setImageDrawable(rightIconDrawable)
        }

        // The back action runs only when the context itself is an Activity; with any other
        // context, such as a wrapper around an Activity, the click does nothing.
        findViewById<ImageView>(R.id.mLeftIv).clickWithTrigger {
            if (context is Activity) {
                (context as Activity).onBackPressed()
            }
        }
    }

    /**
     * 左侧返回按钮
     */
    fun getLeftView(): ImageView = findViewById(R.id.mLeftIv)

    /**
     * 标题
     */
    fun getTitleView(): TextView = findViewById(R.id.mTitleTv)

    /**
     * 右侧文字
     */
    fun getRightView(): TextView = findViewById(R.id.mRightTv)

    /**
     * 右侧图标
     */
    fun getRightIcon(): ImageView = findViewById(R.id.mRightIcon)


    /**
     * 右侧第二个图标
     */
    fun getRightIcon2(): ImageView = findViewById(R.id.mRightIcon2)

    /**
     * toolbar
     */
    fun getToolbar() : Toolbar = findViewById(R.id.mToolbar)

    // Property forms of the getters above, which callers also use.
    @get:JvmName("leftView") val leftView: ImageView get() = getLeftView()
    @get:JvmName("titleView") val titleView: TextView get() = getTitleView()
    @get:JvmName("rightView") val rightView: TextView get() = getRightView()
    @get:JvmName("rightIcon") val rightIcon: ImageView get() = getRightIcon()
    @get:JvmName("rightIcon2") val rightIcon2: ImageView get() = getRightIcon2()
    @get:JvmName("toolbar") val toolbar: Toolbar get() = getToolbar()

    /**
     * Returns the mLocationTv child, which no attribute in this class configures.
     */
    fun getLeftTextView(): TextView = findViewById(R.id.mLocationTv)

    /**
     * 获取右侧文字
     */
    fun getRightText(): String {
        // Gives the right text view's current text as a String, including any text set after
        // construction.
        return getRightView().text.toString()
    }

}
