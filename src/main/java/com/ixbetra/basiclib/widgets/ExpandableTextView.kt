/*
 * Shows a body TextView cut to a set number of lines, with a state TextView under it that switches
 * the body between collapsed and expanded by animating this layout's height. Setting text marks
 * the view for relayout. The next onMeasure measures the body at full height and then at the line
 * limit, records both heights, and shows the state view only when the text has more lines than the
 * limit. A click flips mCollapsed, updates the state label and icon, stores the new state in an
 * optional per-position SparseBooleanArray, and runs ExpandCollapseAnimation. Touches are
 * intercepted until the animation ends, and then the listener is told the new state.
 */
package com.ixbetra.basiclib.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseBooleanArray
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixbetra.basiclib.R

/**
 *
 * 可展开TextView
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * 状态改变监听
     */
    interface OnExpandStateChangeListener {
        fun onExpandStateChanged(textView: TextView, isExpanded: Boolean)
    }

    /**
     * 收起后显示的最大行数
     */
    private var mMaxCollapsedLines = 0

    /**
     * 展开收起动画的执行时长
     */
    private var mAnimationDuration = 0

    /**
     * 正文的文字大小
     */
    private var mContentTextSize = 0

    /**
     * 正文的行间距
     */
    private var mContentLineSpacingMultiplier = 0f

    /**
     * 正文的文字颜色
     */
    private var mContentTextColor = 0

    /**
     * 收起状态下，状态文字后的展开图标
     */
    private var mExpandDrawable: Drawable? = null

    /**
     * 展开状态下，状态文字后的收起图标
     */
    private var mCollapseDrawable: Drawable? = null

    // 图文状态View的gravity
    private var mStateTvGravity = 0

    // 收起状态下，状态文字的内容
    private var mExpandString: String? = null

    // 展开状态下，状态文字的内容
    private var mCollapsedString: String? = null

    // 图文状态View的文字颜色
    private var mStateTextColor = 0
    /**
     * Full height of the body with every line shown, measured in onMeasure by
     * getRealTextViewHeight; onClick uses it to work out the expanded target height.
     */
    private var mTextHeightWithMaxLines = 0
    /**
     * Key into mCollapsedStatus, set by the three-argument setText; onClick writes the new state
     * under this key.
     */
    private var mPosition = 0

    /**
     * 默认为收起状态
     */
    private var mCollapsed = true
    /**
     * Caller-owned map of collapsed states by position, stored by setText; it stays null when only
     * the text property is used, and then onClick records nothing.
     */
    private var mCollapsedStatus: SparseBooleanArray? = null
    /**
     * Height of the whole view minus the body's height, computed in mRunnable after layout; the
     * animation subtracts it so the body's maxHeight leaves room for the state view.
     */
    private var mMarginBetweenTxtAndBottom = 0
    /**
     * Measured height of the whole view with the body limited to mMaxCollapsedLines and the state
     * view visible; onClick animates back to it when collapsing.
     */
    private var mCollapsedHeight = 0
    /**
     * True from a click until the animation ends; onInterceptTouchEvent returns it so the children
     * get no touches mid-animation.
     */
    private var mAnimating = false

    /*设置文本后需要重新测量*/
    private var mRelayout = false
    /**
     * Optional listener, called only at the end of an expand or collapse animation, not by
     * setText.
     */
    private var mListener: OnExpandStateChangeListener? = null

    init {
        // Attaching to this makes mTv and mStateTv direct children, so every later findViewById on
        // this view finds them.
        LayoutInflater.from(context).inflate(R.layout.expandabletextview, this, true)
        orientation = VERTICAL
        //设置文本前先隐藏
        visibility = View.GONE

        //读取配置参数
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView)
        // Each attribute that is not set in XML falls back to a companion constant, for example 8
        // collapsed lines and 300 ms.
        mMaxCollapsedLines = typedArray.getInt(R.styleable.ExpandableTextView_maxCollapsedLines, MAX_COLLAPSED_LINES)
        mAnimationDuration =
            typedArray.getInt(R.styleable.ExpandableTextView_animDuration, DEFAULT_ANIM_DURATION)
        // The default 16 is taken as a pixel value, and findViews applies it with COMPLEX_UNIT_PX,
        // so an unset size gives 16 px text, not 16 sp.
        mContentTextSize = typedArray.getDimensionPixelSize(
            R.styleable.ExpandableTextView_contentTextSize, DEFAULT_CONTENT_TEXT_SIZE
        )
        mContentLineSpacingMultiplier = typedArray.getFloat(
            R.styleable.ExpandableTextView_contentLineSpacingMultiplier,
            DEFAULT_CONTENT_TEXT_LINE_SPACING_MULTIPLIER
        )
        mContentTextColor =
            typedArray.getColor(R.styleable.ExpandableTextView_contentTextColor, Color.BLACK)
        mExpandDrawable = typedArray.getDrawable(R.styleable.ExpandableTextView_expandDrawable)
        mCollapseDrawable = typedArray.getDrawable(R.styleable.ExpandableTextView_collapseDrawable)
        // Read as 0, 1 or 2 (the STATE_TV_GRAVITY constants); findViews maps these to START,
        // CENTER_HORIZONTAL or END.
        mStateTvGravity =
            typedArray.getInt(R.styleable.ExpandableTextView_DrawableAndTextGravity, STATE_TV_GRAVITY_RIGHT)
        mExpandString = typedArray.getString(R.styleable.ExpandableTextView_expandText)
        mCollapsedString = typedArray.getString(R.styleable.ExpandableTextView_collapseText)
        mStateTextColor =
            typedArray.getColor(R.styleable.ExpandableTextView_expandCollapseTextColor, Color.BLACK)

        //设置默认值
        if (mExpandDrawable == null) {
            mExpandDrawable = ContextCompat.getDrawable(context, R.drawable.ic_expand_more)
        }
        if (mCollapseDrawable == null) {
            mCollapseDrawable = ContextCompat.getDrawable(context, R.drawable.ic_expand_less)
        }
        if (mExpandString == null) {
            mExpandString = "查看全部"
        }
        if (mCollapsedString == null) {
            mCollapsedString = "收起"
        }
        typedArray.recycle()
        // Applies the values read above to the inflated children; onFinishInflate runs the same
        // step again.
        findViews()
    }

    /**
     * Reads and writes mTv directly, so the value is whatever the body TextView currently holds.
     */
    var text: CharSequence
        get() {
            val mTv = findViewById<TextView>(R.id.mTv)
            return mTv.text
        }
        set(text) {
            // Makes the next onMeasure recount lines and recompute both heights for the new text.
            mRelayout = true
            val mTv = findViewById<TextView>(R.id.mTv)
            mTv.text = text
            // Empty or null text hides the whole view; while it is GONE, onMeasure skips the
            // relayout path and mRelayout stays true until the view is shown.
            visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
        }


    /**
     * 只支持VERTICAL，不支持HORIZONTAL
     *
     * @param orientation The new orientation.
     */
    override fun setOrientation(orientation: Int) {
        // A HORIZONTAL request throws IllegalArgumentException before the layout changes.
        require(orientation != HORIZONTAL) { "ExpandableTextView only supports Vertical Orientation." }
        super.setOrientation(orientation)
    }

    override fun onClick(v: View) {
        val mStateTv = findViewById<TextView>(R.id.mStateTv)
        // The state view is hidden when the text fits in mMaxCollapsedLines, so clicks on the body
        // do nothing then.
        if (mStateTv.visibility != View.VISIBLE) {
            return
        }
        // The state is flipped first, so the label, icon, stored state and animation target below
        // all describe the new state.
        mCollapsed = !mCollapsed
        findViewById<TextView>(R.id.mStateTv).text =
            if (mCollapsed) mExpandString else mCollapsedString
        findViewById<TextView>(R.id.mStateTv).setCompoundDrawablesWithIntrinsicBounds(
            null, null, if (mCollapsed) mExpandDrawable else mCollapseDrawable, null
        )
        if (mCollapsedStatus != null) {
            mCollapsedStatus!!.put(mPosition, mCollapsed)
        }
        mAnimating = true
        // Collapsing goes to mCollapsedHeight. Expanding adds the hidden part of the body to the
        // current height: with height 300, full text 500 and body 200, the target is 300 + 500 −
        // 200 = 600.
        val animation: Animation = if (mCollapsed) {
            ExpandCollapseAnimation(
                this,
                height,
                mCollapsedHeight
            )
        } else {
            ExpandCollapseAnimation(
                this,
                height,
                height + mTextHeightWithMaxLines - (findViewById<View>(R.id.mTv) as TextView).height
            )
        }
        // Keeps the final transformation after the animation stops, until clearAnimation runs in
        // onAnimationEnd.
        animation.setFillAfter(true)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                clearAnimation()
                mAnimating = false
                if (mListener != null) {
                    // The listener receives isExpanded, which is the inverse of mCollapsed.
                    mListener!!.onExpandStateChanged(findViewById(R.id.mTv), !mCollapsed)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        // Cancels any animation still running before the new one starts from the current height.
        clearAnimation()
        startAnimation(animation)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning true while animating sends touches to this layout instead of to mTv or
        // mStateTv, which blocks repeated clicks.
        return mAnimating
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs the styling again once the view is inflated from XML.
        findViews()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Without new text, or while hidden, a plain measure is done and the stored heights are
        // left as they are.
        if (!mRelayout || visibility == View.GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // Cleared first so the measures below do not repeat this path.
        mRelayout = false
        //初始化时mStateTv不会显示，才能正确算出正文行数
        findViewById<TextView>(R.id.mStateTv).visibility = View.GONE
        (findViewById<View>(R.id.mTv) as TextView).maxLines = Int.MAX_VALUE
        //测量基本控件
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        //如果不需要折叠
        if ((findViewById<View>(R.id.mTv) as TextView).lineCount <= mMaxCollapsedLines) {
            // The text fits, so the state view stays GONE and all lines stay shown;
            // mCollapsedHeight and mTextHeightWithMaxLines keep their old values.
            return
        }
        //计算正文全部展示时的高度
        mTextHeightWithMaxLines = getRealTextViewHeight((findViewById<View>(R.id.mTv) as TextView))
        //设置正文行数从而控制正文的内容高度
        (findViewById<View>(R.id.mTv) as TextView).maxLines = mMaxCollapsedLines
        //设置控件可显示并测量折叠View
        findViewById<TextView>(R.id.mStateTv).visibility = View.VISIBLE
        // Second measure, with the line limit and the visible state view; its result becomes
        // mCollapsedHeight just below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        (findViewById<View>(R.id.mTv) as TextView).post(mRunnable)
        //准备折叠的高度
        mCollapsedHeight = measuredHeight
        // Expanded: all lines are shown again and measured.
        if (!mCollapsed) {
            (findViewById<View>(R.id.mTv) as TextView).maxLines = Int.MAX_VALUE
            // For an expanded item (for example one restored from mCollapsedStatus), a third
            // measure with all lines fixes the size, while mCollapsedHeight keeps the collapsed
            // value.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Posted from onMeasure, so it runs after layout and reads laid-out heights, not measured
     * ones.
     */
    private val mRunnable: Runnable = object : Runnable {
        override fun run() {
            //当前的总体高度-正文的高度＝正文和底部view的间距
            mMarginBetweenTxtAndBottom = this@ExpandableTextView.height -
                    (findViewById<View>(R.id.mTv) as TextView).height
        }
    }

    /**
     * Replaces any earlier listener; only one is held.
     */
    fun setOnExpandStateChangeListener(listener: OnExpandStateChangeListener) {
        mListener = listener
    }

    /**
     * For views reused in a list: restores this position's state from the shared array, defaulting
     * to collapsed, then sets the text.
     */
    fun setText(
        text: CharSequence,
        collapsedStatus: SparseBooleanArray,
        position: Int
    ) {
        mCollapsedStatus = collapsedStatus
        mPosition = position
        val isCollapsed = collapsedStatus[position, true]
        // Stops any animation left over from earlier use of this view.
        clearAnimation()
        mCollapsed = isCollapsed
        findViewById<TextView>(R.id.mStateTv).text =
            if (mCollapsed) mExpandString else mCollapsedString
        findViewById<TextView>(R.id.mStateTv).setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            if (mCollapsed) mExpandDrawable else mCollapseDrawable,
            null
        )
        // Goes through the text property so mRelayout is set and the visibility follows the text.
        this.text = text
        // The animation writes fixed heights into layoutParams, so the height is set back to
        // WRAP_CONTENT before the new measure.
        layoutParams.height = LayoutParams.WRAP_CONTENT
        requestLayout()
    }

    /**
     * Styles both children from the fields and makes this view their click listener, so clicks on
     * the body or the state view both reach onClick.
     */
    private fun findViews() {
        (findViewById<View>(R.id.mTv) as TextView).setTextColor(mContentTextColor)
        (findViewById<View>(R.id.mTv) as TextView).setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            mContentTextSize.toFloat()
        )
        (findViewById<View>(R.id.mTv) as TextView).setLineSpacing(
            0f,
            mContentLineSpacingMultiplier
        )
        (findViewById<View>(R.id.mTv) as TextView).setOnClickListener(this)
        val mStateTvLayoutParams = LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        // Any value other than 0, 1 or 2 leaves the new LayoutParams without a gravity.
        when (mStateTvGravity) {
            STATE_TV_GRAVITY_LEFT -> mStateTvLayoutParams.gravity = Gravity.START
            STATE_TV_GRAVITY_RIGHT -> mStateTvLayoutParams.gravity = Gravity.END
            STATE_TV_GRAVITY_CENTER -> mStateTvLayoutParams.gravity = Gravity.CENTER_HORIZONTAL
        }
        findViewById<TextView>(R.id.mStateTv).layoutParams = mStateTvLayoutParams
        findViewById<TextView>(R.id.mStateTv).text =
            if (mCollapsed) mExpandString else mCollapsedString
        findViewById<TextView>(R.id.mStateTv).setTextColor(mStateTextColor)
        findViewById<TextView>(R.id.mStateTv).setCompoundDrawablesWithIntrinsicBounds(
            null, null, if (mCollapsed) mExpandDrawable else mCollapseDrawable, null
        )
        // The padding is in pixels.
        findViewById<TextView>(R.id.mStateTv).compoundDrawablePadding = 10
        findViewById<TextView>(R.id.mStateTv).setOnClickListener(this)
    }

    /**
     * Interpolates this view's height from mStartHeight to mEndHeight, and caps the body's
     * maxHeight at each step so the text shrinks or grows along with it.
     */
    inner class ExpandCollapseAnimation(
        private val mTargetView: View,
        private val mStartHeight: Int,
        private val mEndHeight: Int
    ) : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // Linear by interpolatedTime: from 300 to 600 at 0.5 gives 450, and the body's
            // maxHeight becomes 450 − mMarginBetweenTxtAndBottom.
            val newHeight = (mStartHeight + (mEndHeight - mStartHeight) * interpolatedTime).toInt()
            (findViewById<View>(R.id.mTv) as TextView).maxHeight =
                newHeight - mMarginBetweenTxtAndBottom
            mTargetView.layoutParams.height = newHeight
            mTargetView.requestLayout()
        }

        /**
         * Tells the animation system that the layout bounds change on each frame.
         */
        override fun willChangeBounds(): Boolean {
            return true
        }

        init {
            // The duration is taken from the animDuration attribute when the animation is created.
            duration = mAnimationDuration.toLong()
        }
    }

    companion object {
        /**
         * 默认收起时文本显示的最大行数
         */
        private const val MAX_COLLAPSED_LINES = 8

        /**
         * 默认动画执行时长
         */
        private const val DEFAULT_ANIM_DURATION = 300

        /**
         * 默认正文的文字大小
         */
        private const val DEFAULT_CONTENT_TEXT_SIZE = 16

        /**
         * 默认正文的行间距
         */
        private const val DEFAULT_CONTENT_TEXT_LINE_SPACING_MULTIPLIER = 1.0f

        /**
         * 图文状态View的gravity左对齐
         */
        private const val STATE_TV_GRAVITY_LEFT = 0

        /**
         * 中间
         */
        private const val STATE_TV_GRAVITY_CENTER = 1

        /**
         * 右对齐
         */
        private const val STATE_TV_GRAVITY_RIGHT = 2
        /**
         * The top of the line after the last one equals the height of all text lines; the compound
         * paddings are added to it. textView.layout must already exist, so this is only called
         * after a measure.
         */
        private fun getRealTextViewHeight(textView: TextView): Int {
            return textView.layout.getLineTop(textView.lineCount) +
                    textView.compoundPaddingTop +
                    textView.compoundPaddingBottom
        }
    }
}
