/*
 * Shows a centred, non-cancellable message dialog built on AbsBaseCircleDialog. getInstance fixes
 * its appearance, and setMessage must be called before the view is set up, because the text is
 * applied once in onActivityCreated. The confirm button dismisses the dialog, and every dismissal
 * then runs the optional listener.
 */
package com.ixbetra.gofly.user.ui.widgets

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

class DialogAlreadyMember : AbsBaseCircleDialog() {
    private var mMessage: String? = null
    /**
     * Optional; it is checked with isInitialized before each call, so leaving it unset is allowed.
     */
    private lateinit var mDismissListener: () -> Unit

    override fun createView(
        context: Context,
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): View? {
        return inflater?.inflate(R.layout.dialog_already_member, container, false)
    }

    /**
     * Runs on every dismissal, including the one triggered by the confirm button.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (::mDismissListener.isInitialized) {
            mDismissListener()
        }
    }

    /**
     * Only read in onActivityCreated, so calling this after the view is set up does not change the
     * displayed text.
     */
    fun setMessage(message: String?) {
        mMessage = message
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view.findViewById<TextView>(R.id.mConfirmTv).clickWithTrigger {
            dismiss()
        }
        view.findViewById<TextView>(R.id.mMessageTv).let {
            // A null message falls back to the built-in default text.
            it.text = mMessage ?: "您已是该委员会的注册会员"
        }
    }

    fun setOnDismissListener(listener: () -> Unit) {
        this.mDismissListener = listener
    }

    companion object {
        fun getInstance(context: Context): DialogAlreadyMember {
            val member = DialogAlreadyMember()
            // Back press and outside taps are disabled, so the confirm button is the only way to
            // close the dialog from the UI.
            member.setCancelable(false)
            member.setCanceledOnTouchOutside(false)
            member.setGravity(Gravity.CENTER)
            member.setWidth(0.8f)
            member.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.common_white
                )
            )
            member.setRadius(30)
            return member
        }
    }
}
