/*
 * Wraps a platform Toast that is centered on screen and shows the message in an inflated custom
 * layout. Callers build it through makeText, then call showSuccess or showError, which put the
 * matching icon into that layout before showing it.
 */
package com.ixbetra.basiclib.widgets

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import com.ixbetra.basiclib.R

class SunToast private constructor(private val mToast: Toast) {
    companion object {
        fun makeText(context: Context, text: String, duration:Int):SunToast{
            val toast = Toast.makeText(context, text, duration)
            toast.setGravity(Gravity.CENTER,0,0)
            val customToastView = LayoutInflater.from(context).inflate(R.layout.common_layout_custom_toast, null)
            customToastView.findViewById<TextView>(R.id.mMessageTv).text = text
            toast.view = customToastView
            return SunToast(toast)
        }

    }

    private fun setIcon(@DrawableRes resId:Int):SunToast{
        // This relies on makeText having set the custom view, which holds the icon image view.
        mToast.view!!.findViewById<ImageView>(R.id.mIconIv).setBackgroundResource(resId)
        return this
    }


    private fun show(){
        mToast.show()
    }

    fun showSuccess(){
        setIcon(R.drawable.common_ic_success).show()
    }

    fun showError(){
        setIcon(R.drawable.common_ic_fail).show()
    }

}
