/*
 * Bottom tab item that inflates its own icon, title and message badge views, and swaps the icon
 * drawable and title color between a default pair and a checked pair. Callers supply the drawables
 * through init or the drawable overrides. setChecked applies the pair for the new state and stores
 * that state in mChecked. The drawable setters read mChecked so that only the drawable for the
 * current state is redrawn at once. The color setters only store values, so a new color shows on
 * the next setChecked.
 */
package com.ixbetra.gofly.main.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ixbetra.gofly.R

import kotlinx.android.synthetic.main.layout_tab_item.view.*

import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView
import me.majiajie.pagerbottomtabstrip.internal.Utils
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem

/**
 * function:自定义底部tab
 */
class CustomTab @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                          defStyleAttr: Int = 0):
    BaseTabItem(context, attrs, defStyleAttr) {

    private var mDefaultDrawable: Drawable? = null
    private var mCheckedDrawable: Drawable? = null

    private var mChecked = false

    private var mDefaultTextColor = Color.parseColor("#707070")
    /**
     * Defaults to the theme's primary color as read by the tab library's Utils. Calling
     * setTextCheckedColor replaces it, and the new color is applied on the next setChecked.
     */
    private var mCheckedTextColor: Int = Utils.getColorPrimary(context)

    init {
        // Attaches layout_tab_item to this view, so mIcon, mTitle and mMessages used below resolve
        // to its children.
        LayoutInflater.from(context).inflate(R.layout.layout_tab_item, this, true)
    }

    /**
     * Stores both drawables and sets the title but leaves the icon empty until setChecked is
     * called.
     */
    fun init(drawableRes : Int, checkedDrawableRes : Int, title : String){
        mDefaultDrawable = ContextCompat.getDrawable(context, drawableRes)
        mCheckedDrawable = ContextCompat.getDrawable(context, checkedDrawableRes)

        mTitle.text = title
    }

    override fun setChecked(checked: Boolean) {
        if (checked)
        {
            mIcon.setImageDrawable(mCheckedDrawable)
            mTitle.setTextColor(mCheckedTextColor)
        }else {
            mIcon.setImageDrawable(mDefaultDrawable)
            mTitle.setTextColor(mDefaultTextColor);
        }
        mChecked = checked
    }

    override fun setTitle(title: String) {
        mTitle.text = title
    }

    override fun setDefaultDrawable(drawable: Drawable) {
        mDefaultDrawable = drawable
        if (!mChecked)
            mIcon.setImageDrawable(drawable)
    }

    override fun setSelectedDrawable(drawable: Drawable) {
        mCheckedDrawable = drawable
        if (mChecked)
            mIcon.setImageDrawable(drawable)
    }

    override fun getTitle(): String {
        return mTitle.text.toString()
    }

    fun setTextDefaultColor(defaultColor: Int) {
        mDefaultTextColor = defaultColor
    }

    fun setTextCheckedColor(checkedColor: Int) {
        mCheckedTextColor = checkedColor
    }

    override fun setMessageNumber(number: Int) {
        mMessages.setMessageNumber(number)
    }

    override fun setHasMessage(hasMessage: Boolean) {
        mMessages.setHasMessage(hasMessage)
    }
}
