/*
 * Shows a centred, non-cancellable tip dialog with a cancel button and a recreate button, built on
 * AbsBaseCircleDialog. Both buttons dismiss the dialog. Only the recreate button also runs the
 * optional callback, and it does so after dismiss has been requested.
 */
package com.ixbetra.gofly.user.ui.widgets

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.gofly.R
import com.mylhyl.circledialog.AbsBaseCircleDialog

class DialogQrCodeTip : AbsBaseCircleDialog() {
    /**
     * Optional; it is checked with isInitialized before use, so an unset listener makes recreate
     * act like cancel.
     */
    private lateinit var mReCreateListener: () -> Unit
    override fun createView(
        context: Context,
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): View? {
        return inflater?.inflate(R.layout.dialog_qrcode_tip, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view.findViewById<TextView>(R.id.mCancelTv).clickWithTrigger {
            dismiss()
        }
        view.findViewById<TextView>(R.id.mReCreateTv).clickWithTrigger {
            // Dismiss is requested before the callback, so the callback can open another dialog
            // without this one still in the way.
            dismiss()
            if (::mReCreateListener.isInitialized) {
                mReCreateListener()
            }
        }
    }

    fun setOnReCreateListener(listener: () -> Unit) {
        mReCreateListener = listener
    }

    companion object {
        fun getInstance(context: Context): DialogQrCodeTip {
            val tip = DialogQrCodeTip()
            // Back press and outside taps are disabled, so one of the two buttons must be used to
            // close the dialog.
            tip.setCancelable(false)
            tip.setCanceledOnTouchOutside(false)
            tip.setGravity(Gravity.CENTER)
            tip.setWidth(0.8f)
            tip.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.common_white
                )
            )
            tip.setRadius(20)
            return tip
        }
    }
}
