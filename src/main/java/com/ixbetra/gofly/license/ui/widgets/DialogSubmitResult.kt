/*
 * Shows a submit result dialog. getInstance stores the title and reason in fields and fixes the
 * dialog's shape. onActivityCreated copies those fields into the inflated layout once the view
 * exists. The confirm button dismisses the dialog, and onDismiss then runs the listener given to
 * setOnDismissListener, if one was set.
 */
package com.ixbetra.gofly.license.ui.widgets

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.gofly.R
import com.mylhyl.circledialog.AbsBaseCircleDialog

/**
 * Centered result of a submitted application: a title, the reason below it and a confirm button.
 * The optional dismiss listener lets the caller reload once the dialog is closed.
 */
class DialogSubmitResult : AbsBaseCircleDialog() {
    /**
     * Filled by getInstance before the view exists and only read in onActivityCreated.
     */
    private var mTitle: String = ""
    private var mReason: String = ""
    /**
     * Null means nothing runs on dismissal.
     */
    private var mDismissListener: (() -> Unit)? = null

    override fun createView(
        context: Context,
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): View? {
        return inflater?.inflate(R.layout.dialog_submit_result, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // view is the layout returned by createView. The text is set here because the fields are
        // assigned before that layout is inflated.
        view.findViewById<TextView>(R.id.mTitleTv).text = mTitle
        view.findViewById<TextView>(R.id.mReasonTv).text = mReason
        view.findViewById<TextView>(R.id.mConfirmTv).clickWithTrigger {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the super call, so the dialog is already closing when the caller's reload
        // starts.
        mDismissListener?.invoke()
    }

    fun setOnDismissListener(listener: () -> Unit) {
        mDismissListener = listener
    }

    companion object {
        fun getInstance(title: String, reason: String): DialogSubmitResult {
            val dialog = DialogSubmitResult()
            dialog.mTitle = title
            dialog.mReason = reason
            // Back press and outside taps cannot close it, so the confirm button is the only way
            // out and the listener runs after the user has acknowledged the result.
            dialog.isCancelable = false
            dialog.setCanceledOnTouchOutside(false)
            dialog.setGravity(Gravity.CENTER)
            dialog.setWidth(0.8f)
            dialog.setRadius(30)
            return dialog
        }
    }
}
