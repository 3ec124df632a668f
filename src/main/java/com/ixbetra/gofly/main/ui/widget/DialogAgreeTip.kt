/*
 * Modal dialog that asks the user to accept the user agreement and privacy policy before going on.
 * Two text links open OpenInfoActivity with a title and the matching URL passed to the
 * constructor. The cancel button dismisses the dialog and exits the whole app through AppManager.
 * The accept button dismisses the dialog and then calls the listener registered with
 * setOnAgreeListener.
 */
package com.ixbetra.gofly.main.ui.widget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ixbetra.basiclib.common.AppManager
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.gofly.R
import com.ixbetra.gofly.main.ui.activity.OpenInfoActivity
import com.mylhyl.circledialog.AbsBaseCircleDialog

import kotlinx.android.synthetic.main.dialog_agree_tip.*

/**
 * function:用户协议提醒dialog
 */
class DialogAgreeTip(context: Context,
                     private val agreementUrl : String,
                     private val privacyPolicyUrl : String
    ) : AbsBaseCircleDialog() {

    init {
        // Neither the back key nor a tap outside closes the dialog, so the only ways out are the
        // cancel and accept buttons.
        isCancelable = false
        setCanceledOnTouchOutside(false)
        setGravity(Gravity.CENTER)
        setWidth(0.8f) //宽度
        setBackgroundColor(ContextCompat.getColor(context, R.color.common_white))
        setRadius(20)
    }

    override fun createView(context: Context?, inflater: LayoutInflater?,
                            container: ViewGroup?): View? {
        return inflater?.inflate(R.layout.dialog_agree_tip, container, false)
    }

    // Click handlers are bound here, after createView has inflated the layout that the synthetic
    // view references point into.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mUserProtocolTv.clickWithTrigger {
            activity?.run {
                val intent = Intent(this, OpenInfoActivity::class.java)
                intent.putExtra("title", "用户协议")
                intent.putExtra("url", agreementUrl)
                this@DialogAgreeTip.startActivity(intent)
            }
        }

        mPrivateTv.clickWithTrigger {
            activity?.run {
                val intent = Intent(this, OpenInfoActivity::class.java)
                intent.putExtra("title", "隐私政策")
                intent.putExtra("url", privacyPolicyUrl)
                this@DialogAgreeTip.startActivity(intent)
            }
        }

        mCancelTv.clickWithTrigger {
            dismiss()
            AppManager.getInstance().exitApp()
        }

        mReCreateTv.clickWithTrigger {
            dismiss()
            // If no listener was registered, accepting only dismisses the dialog. The
            // isInitialized check keeps the lateinit read from throwing.
            if (::mAgreeListener.isInitialized) mAgreeListener.invoke()
        }

    }

    private lateinit var mAgreeListener : (() -> Unit)
    fun setOnAgreeListener(listener : () -> Unit){
        mAgreeListener = listener
    }
}
