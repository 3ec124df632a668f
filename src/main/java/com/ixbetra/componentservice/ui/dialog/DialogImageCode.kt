/*
 * Shows a centred, non-cancellable dialog with a captcha image decoded from bytes, an input field
 * and confirm and cancel buttons. getInstance stores the bytes in the fragment arguments, onCreate
 * reads them back, and onViewCreated decodes them and wires the clicks. Callers register confirm
 * and reload callbacks through the setters. Tapping the image asks for a reload, and confirming
 * hands the trimmed entry to the confirm callback.
 */
package com.ixbetra.componentservice.ui.dialog

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.componentservice.R
import com.mylhyl.circledialog.AbsBaseCircleDialog

class DialogImageCode : AbsBaseCircleDialog() {

    /**
     * Both listeners are lateinit and may never be set, so every use is guarded by isInitialized
     * and an unset listener is skipped.
     */
    private lateinit var mConfirmListener: (code: String) -> Unit
    private lateinit var mReloadListener: () -> Unit
    private var mByteArray: ByteArray? = null

    companion object {
        fun getInstance(byteArray: ByteArray?): DialogImageCode {
            val bundle = Bundle()
            // Passing the bytes through arguments lets them survive fragment recreation, which a
            // plain constructor field would not.
            bundle.putByteArray("image_code_byte_array", byteArray)
            val de = DialogImageCode()
            de.isCancelable = false
            de.setCanceledOnTouchOutside(false)
            de.setGravity(Gravity.CENTER)
            de.setWidth(0.8f)
            de.setRadius(10)
            de.arguments = bundle
            return de
        }
    }

    override fun createView(
        context: Context?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        return inflater.inflate(R.layout.dialog_image_code, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mByteArray = arguments?.getByteArray("image_code_byte_array")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null array leaves the image view empty. Bytes that cannot be decoded give a null
        // bitmap, which also clears the view.
        mByteArray?.let {
            view.findViewById<ImageView>(R.id.mImageCodeIv)
                .setImageBitmap(BitmapFactory.decodeByteArray(it, 0, it.size))
        }

        view.findViewById<ImageView>(R.id.mImageCodeIv).clickWithTrigger {
            if (::mReloadListener.isInitialized) {
                mReloadListener.invoke()
            }
        }

        view.findViewById<TextView>(R.id.mConfirmTv).clickWithTrigger {
            if (::mConfirmListener.isInitialized) {
                val code = view.findViewById<EditText>(R.id.mImageCodeEt).text.toString()
                // A blank entry shows a toast and returns before dismiss, so the dialog stays
                // open. A non-blank entry is passed on trimmed, so " ab12 " becomes "ab12".
                if (code.trim().isEmpty()) {
                    toast("图形验证码不能为空")
                    return@clickWithTrigger
                }

                mConfirmListener.invoke(view.findViewById<EditText>(R.id.mImageCodeEt).text.toString().trim())
            }
            // This also runs when no confirm listener is set, so confirm then just closes the
            // dialog.
            dismiss()
        }

        view.findViewById<TextView>(R.id.mCancelTv).clickWithTrigger {
            dismiss()
        }
    }

    fun setOnConfirmListener(listener: (code: String) -> Unit) {
        mConfirmListener = listener
    }

    fun setReloadListener(listener: () -> Unit) {
        mReloadListener = listener
    }
}
