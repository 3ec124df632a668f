/*
 * Hosts a TbsReaderView that fills this FrameLayout and opens a given file in it. displayFile
 * checks the file and makes sure a TbsReaderTemp folder exists under the app's external files
 * directory. It then passes the file path and that folder in a Bundle. The file is opened only if
 * preOpen accepts the extension that getFileType computes. The owning screen should call
 * onStopDisplay when it stops, so that the reader view is stopped too.
 */
package com.ixbetra.basiclib.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.tencent.smtt.sdk.TbsReaderView
import java.io.File
import timber.log.Timber

/**
 * 文件展示View
 *
 */
class SuperFileView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), TbsReaderView.ReaderCallback {
    private var mTbsReaderView: TbsReaderView? = null

    init {
        mTbsReaderView = getTbsReaderView(context)
        addView(mTbsReaderView, LinearLayout.LayoutParams(-1, -1))
    }

    override fun onCallBackAction(arg0: Int?, arg1: Any?, arg2: Any?) {}

    private fun getTbsReaderView(context: Context): TbsReaderView {
        return TbsReaderView(context, this)
    }

    /**
     * 展示文件
     */
    @SuppressLint("SdCardPath")
    fun displayFile(mFile: File?) {
        if (null == mFile || mFile.toString().isNullOrEmpty()) {
            Timber.e("文件路径无效！")
            return
        }

        val mNewFileDir = File(context.getExternalFilesDir(null)?.absolutePath + "/TbsReaderTemp")
        if (!mNewFileDir.exists()) {
            if (!mNewFileDir.mkdir())
                Timber.e("创建临时文件失败！")
        }

        val bundle = Bundle()
        bundle.putString("filePath", mFile.toString())
        Timber.d(mFile.toString())
        bundle.putString(
            "tempPath",
            context.getExternalFilesDir(null)?.absolutePath + "/TbsReaderTemp"
        )
        // The view is created again here if the field was cleared, so the later non-null
        // assertions hold.
        if (null == mTbsReaderView) {
            mTbsReaderView = getTbsReaderView(context)
        }
        // openFile runs only when preOpen returns true; otherwise nothing is opened and nothing is
        // logged.
        val result = mTbsReaderView!!.preOpen(getFileType(mFile.toString()), false)
        if (result) {
            mTbsReaderView!!.openFile(bundle)
        }
    }

    /**
     * 获取文件扩展名
     */
    fun getFileType(paramString: String): String {
        if (paramString.isEmpty()) return ""
        // For example, "/a/b/report.docx" has its last dot at index 11, so the result is "docx";
        // "/a/b/readme" has no dot and gives "".
        val i = paramString.lastIndexOf('.')
        if (i <= -1) return ""
        return paramString.substring(i + 1)
    }

    /**
     * 外部Activity回收周期时主动调用mTbsReaderView的onStop方法
     */
    fun onStopDisplay() {
        mTbsReaderView?.onStop()
    }

}
