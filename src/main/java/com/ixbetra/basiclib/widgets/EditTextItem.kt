/*
 * A labelled input row: a title on the left, an EditText for the value, and an optional next icon,
 * all inflated from a layout into this RelativeLayout. The constructor copies every styled
 * attribute into fields, then calls initView, which applies them to the inflated views. The
 * setters afterwards change those views directly. The editable flag decides how touches work: when
 * editable, the field takes focus and the next icon focuses it and asks for the soft keyboard;
 * when not, taps on the row or field go to a click callback set by the caller.
 */
package com.ixbetra.basiclib.widgets

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.ixbetra.basiclib.R
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.getInputMethodManager
import kotlinx.android.synthetic.main.common_layout_edit_text_item.view.*

/**
 * @des:输入框组件
 */
class EditTextItem : RelativeLayout {
    private var titleAttr: String? = null
    // Title and content sizes are in pixels, as returned by getDimension.
    private var titleSize: Float = 0.toFloat()
    private var titleColor: Int = 0
    private var isTitleBold: Boolean = false
    private var content: String? = null
    private var contentSize: Float = 0.toFloat()
    private var contentColor: Int = 0
    private var hintContent: String? = null
    private var hintColor: Int = 0
    // Raw inputType attribute value, defaulting to TYPE_CLASS_TEXT.
    private var inputType: Int = 0
    // Character limit for the content field, enforced through a LengthFilter; the default is 50.
    private var maxLength: Int = 0
    private var isContentRight: Boolean = false
    /**
     * 是否展示下一步图标
     */
    private var isShowNext: Boolean = false
    /**
     * 是否可以编辑
     */
    private var isEditable = true
    // Assigned only by setLEditOnFocusChangeListener, which sets it before installing the focus
    // callback, so the callback never reads it uninitialized.
    private lateinit var mFocusChangeListener: LEditOnFocusChangeListener
    // The click handlers read this when a tap happens, so it may be set or replaced after
    // construction; while it is null, taps do nothing.
    private var mListener: ((View) -> Unit?)? = null

    // The shorter constructors chain into the three-argument one; with null attrs every field
    // takes its default.
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // 14sp is converted to pixels with the display's scaled density, e.g. 28px at density 2
        // with the default font scale.
        val defaultTitleSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics)
        val defaultContentSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LEditTextItem)
        titleAttr = typedArray.getString(R.styleable.LEditTextItem_titles)
        titleSize = typedArray.getDimension(R.styleable.LEditTextItem_titleSize, defaultTitleSize)
        titleColor = typedArray.getColor(R.styleable.LEditTextItem_titleColor, ContextCompat.getColor(context, R.color.common_text_black))
        isTitleBold = typedArray.getBoolean(R.styleable.LEditTextItem_isTitleBold, true)

        content = typedArray.getString(R.styleable.LEditTextItem_contents)
        contentSize = typedArray.getDimension(R.styleable.LEditTextItem_contentSize, defaultContentSize)
        contentColor = typedArray.getColor(R.styleable.LEditTextItem_contentColor, ContextCompat.getColor(context, R.color.common_text_black))

        hintContent = typedArray.getString(R.styleable.LEditTextItem_hintContent)
        hintColor = typedArray.getColor(R.styleable.LEditTextItem_hintContentColor, ContextCompat.getColor(context, R.color.common_gray))
        inputType = typedArray.getInt(R.styleable.LEditTextItem_inputType, EditorInfo.TYPE_CLASS_TEXT)
        maxLength = typedArray.getInteger(R.styleable.LEditTextItem_maxLength, 50)
        isEditable = typedArray.getBoolean(R.styleable.LEditTextItem_isEdit, true)
        isContentRight = typedArray.getBoolean(R.styleable.LEditTextItem_isContentRight, false)
        isShowNext = typedArray.getBoolean(R.styleable.LEditTextItem_isShowNext, false)
        // initView uses only the fields read above, so recycling the array after it is safe for
        // the view setup.
        initView()
        typedArray.recycle()
    }

    private fun initView() {
        View.inflate(context, R.layout.common_layout_edit_text_item, this)
        mNextIv.visibility = if (isShowNext) View.VISIBLE else View.GONE
        mLeftText.text = titleAttr
        mLeftText.setTextColor(titleColor)
        // The size is set on the paint in pixels, the unit getDimension returned.
        mLeftText.paint.textSize = titleSize
        mLeftText.paint.isFakeBoldText = isTitleBold
        // This text is set before the length filter is installed, so only later text is held to
        // maxLength.
        mEtContent.setText(content)
        mEtContent.paint.textSize = contentSize
        mEtContent.setTextColor(contentColor)
        if (isContentRight) {
            mEtContent.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        }
        mEtContent.hint = hintContent
        mEtContent.setHintTextColor(hintColor)
        // When the attribute value carries no class bits it is OR'd onto TYPE_CLASS_TEXT;
        // otherwise its own class is kept. setInputType assigns its value directly, without
        // this OR.
        mEtContent.inputType = if ((inputType and InputType.TYPE_MASK_CLASS) == 0) InputType.TYPE_CLASS_TEXT or inputType else inputType
        mEtContent.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        // When this is false, touching the field gives it no focus, so no keyboard opens and the
        // tap reaches the click handlers below.
        mEtContent.isFocusableInTouchMode = isEditable
        // Turning off long click keeps the text selection and paste menu from appearing on the
        // field.
        mEtContent.isLongClickable = false
        if (!isEditable) {
            // Both the row and the field forward taps, so a tap anywhere on the item reaches the
            // callback.
            mRootLayout.clickWithTrigger {
                mListener?.invoke(this)
            }
            mEtContent.clickWithTrigger {
                mListener?.invoke(this)
            }
        }
        if (isShowNext && isEditable) {
            mNextIv.clickWithTrigger {
                //获取焦点
                mEtContent.requestFocus()
                //打开输入法
                val inputMethodManager = context.getInputMethodManager()
                inputMethodManager?.showSoftInput(mEtContent, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    /**
     * 设置输入项背景颜色
     */
    fun setBackGroundColors(id: Int) {
        // id is a color resource, resolved against this context before it is applied.
        mRootLayout.setBackgroundColor(ContextCompat.getColor(context, id))
    }

    /**
     * 设置输入框文本提示
     */
    fun setHintContent(hint: String) {
        mEtContent.hint = hint
    }

    /**
     * 设置标题
     *
     */
    fun setTitle(title: String) {
        mLeftText.text = title
    }

    /**
     * 获取标题
     *
     */
    fun getTitle(): String {
        // Surrounding spaces are dropped, e.g. "  Name " returns "Name".
        return mLeftText.text.toString().trim()
    }

    /**
     * 设置是否显示下一步图标
     *
     */
    fun setShowNext(isShow: Boolean) {
        isShowNext = isShow
        // The icon is set to GONE, so it takes no space when hidden.
        mNextIv.visibility = if (isShow) View.VISIBLE else View.GONE
        // A handler is attached only when the item is also editable; hiding the icon does not
        // remove an earlier handler.
        if (isShowNext && isEditable) {
            mNextIv.clickWithTrigger {
                //获取焦点
                mEtContent.requestFocus()
                //打开输入法
                val inputMethodManager = context.getInputMethodManager()
                inputMethodManager?.showSoftInput(mEtContent, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    /**
     * 设置输入框内容
     *
     */
    fun setContentStr(content: String?) {
        // A null value clears the field to empty text.
        mEtContent.setText(content ?: "")
    }

    /**
     * 获取输入内容
     *
     */
    fun getContentStr(): String {
        // The text is trimmed, e.g. " 12 " returns "12".
        return mEtContent.text.toString().trim()
    }

    /**
     * 获取输入框
     *
     */
    fun getContentEt(): EditText {
        // Returns the inner field itself, so callers can add watchers or change it beyond these
        // setters.
        return mEtContent
    }

    /**
     * 设置输入框是否可编辑
     *
     */
    fun setIsedit(isEdit: Boolean) {
        isEditable = isEdit
        mEtContent.isFocusableInTouchMode = isEdit
        // Only the next-icon handler is attached here; the row and field click handlers exist only
        // if the item was built non-editable.
        if (isShowNext && isEditable) {
            mNextIv.clickWithTrigger {
                //获取焦点
                mEtContent.requestFocus()
                //打开输入法
                val inputMethodManager = context.getInputMethodManager()
                inputMethodManager?.showSoftInput(mEtContent, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    // Property forms of the accessors above, which callers also use.
    var title: String
        // Each accessor delegates to the methods above; isedit and showNext read the fields, not
        // the views.
        @JvmName("title") get() = getTitle()
        @JvmName("title") set(value) = setTitle(value)
    var contentStr: String
        @JvmName("contentStr") get() = getContentStr()
        @JvmName("contentStr") set(value) = setContentStr(value)
    @get:JvmName("contentEt") val contentEt: EditText get() = getContentEt()
    var isedit: Boolean
        @JvmName("isedit") get() = isEditable
        @JvmName("isedit") set(value) = setIsedit(value)
    var showNext: Boolean
        @JvmName("showNext") get() = isShowNext
        @JvmName("showNext") set(value) = setShowNext(value)

    fun setInputType(type: Int) {
        mEtContent.inputType = type
    }

    /**
     * 设置输入框焦点变化监听
     */
    fun setLEditOnFocusChangeListener(listener: LEditOnFocusChangeListener) {
        mFocusChangeListener = listener
        // Each call replaces the field's focus listener, so only the last listener passed receives
        // changes.
        mEtContent.onFocusChangeListener = View.OnFocusChangeListener { view, isFocus ->
            val focusChange = mFocusChangeListener
            focusChange.onFocusChange(view, isFocus)
        }
    }

    /**
     * 设置不可编辑状态下点击事件
     */
    fun setLEditOnClickListener(listener: ((View) -> Unit?)?) {
        mListener = listener
    }

    /**
     * 焦点变化的监听
     */
    interface LEditOnFocusChangeListener {
        /**
         * view is the inner EditText, and isFocus tells whether it gained focus.
         */
        fun onFocusChange(view: View, isFocus: Boolean)
    }
}
