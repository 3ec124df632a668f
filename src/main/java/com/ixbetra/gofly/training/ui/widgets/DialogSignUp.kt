/*
 * Centered sign-up notice dialog. getInstance configures it: 80% width, white background, radius
 * 30 and not cancelable. Its confirm button dismisses it, and onDismiss then runs the listener
 * given to setOnDismissListener, if one was set.
 */
package com.ixbetra.gofly.training.ui.widgets

import android.content.Context
import android.content.DialogInterface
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

/**
 * Sign-up success notice; build it through getInstance so the non-cancelable style is applied.
 */
class DialogSignUp : AbsBaseCircleDialog() {
    /**
     * This is lateinit and checked with isInitialized, so a dialog that never got a listener still
     * dismisses without error.
     */
    private lateinit var mDismissListener: () -> Unit

    override fun createView(
        context: Context,
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): View? {
        return inflater?.inflate(R.layout.dialog_sign_up, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (::mDismissListener.isInitialized) {
            // Every dismissal passes through here, including the one triggered by the confirm
            // button.
            mDismissListener()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The confirm view is looked up from the fragment's created view, so this runs after
        // createView has inflated the layout.
        requireView().findViewById<TextView>(R.id.mConfirmTv).clickWithTrigger {
            dismiss()
        }
    }

    fun setOnDismissListener(listener: () -> Unit) {
        // Replaces any earlier listener; only one is kept.
        this.mDismissListener = listener
    }

    companion object {
        fun getInstance(context: Context): DialogSignUp {
            val dialog = DialogSignUp()
            // Only the confirm button closes it.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setGravity(Gravity.CENTER)
            dialog.setWidth(0.8f)
            dialog.setBackgroundColor(ContextCompat.getColor(context, R.color.common_white))
            dialog.setRadius(30)
            return dialog
        }
    }
}
