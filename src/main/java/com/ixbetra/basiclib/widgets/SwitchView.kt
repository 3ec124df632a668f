package com.ixbetra.basiclib.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Switch: a tap only tells the listener (toggleToOn/toggleToOff); the shown state changes through
 * setOpened/toggleSwitch. Without a listener a tap flips it directly.
 */
class SwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnStateChangedListener {
        fun toggleToOn(view: SwitchView)

        fun toggleToOff(view: SwitchView)
    }

    private var opened = false
    private var listener: OnStateChangedListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    init {
        setOnClickListener {
            val l = listener
            when {
                l == null -> toggleSwitch(!opened)
                opened -> l.toggleToOff(this)
                else -> l.toggleToOn(this)
            }
        }
    }

    fun setOpened(isOpened: Boolean) {
        opened = isOpened
        invalidate()
    }

    fun toggleSwitch(isOpened: Boolean) {
        setOpened(isOpened)
    }

    fun setOnStateChangedListener(listener: OnStateChangedListener) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        setMeasuredDimension(
            resolveSize((48 * density).toInt(), widthMeasureSpec),
            resolveSize((28 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        val radius = h / 2
        rect.set(0f, 0f, w, h)
        paint.color = if (opened) Color.parseColor("#4CD864") else Color.parseColor("#E3E3E3")
        canvas.drawRoundRect(rect, radius, radius, paint)
        paint.color = Color.WHITE
        val cx = if (opened) w - radius else radius
        canvas.drawCircle(cx, radius, radius - h / 14, paint)
    }
}
