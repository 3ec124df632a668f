/*
 * Shows the document whose address comes in the "schedule_url" extra. Image addresses go to
 * mPhotoView; anything else is downloaded by FileDisplayPresenter into a cache file and handed to
 * mSuperFileView. The cache file sits under the app's external files directory in "gofly/" and is
 * named from the url. It is created empty before the request, and the presenter answers through
 * onDownloadResult or showError, which deletes that file again.
 */
package com.ixbetra.gofly.game.ui.activity

import android.view.View
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.MD5Utils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.di.component.DaggerGameComponent
import com.ixbetra.gofly.game.di.module.GameModule
import com.ixbetra.gofly.game.presenter.FileDisplayPresenter
import com.ixbetra.gofly.game.presenter.view.FileDisplayView
import kotlinx.android.synthetic.main.activity_file_display.*
import timber.log.Timber
import java.io.File

class FileDisplayActivity : BaseMvpActivity<FileDisplayPresenter>(), FileDisplayView {
    override fun initView() {

    }

    override fun setLayoutId() = R.layout.activity_file_display

    override fun injectComponent() {
        DaggerGameComponent.builder().activityComponent(mActivityComponent)
            .gameModule(GameModule())
            .build().inject(this)
        // The presenter's callbacks reach this activity only through mView, which is set here
        // right after injection.
        mPresenter.mView = this
    }

    override fun loadData() {
        val urlPath = intent.getStringExtra("schedule_url") ?: ""

        //图片显示
        when {
            // The match is case sensitive and runs on the whole string, so "a/B.JPG" or
            // "a.png?x=1" take the file viewer branch instead.
            urlPath.endsWith(".jpg")
                    || urlPath.endsWith(".jpeg")
                    || urlPath.endsWith(".png") -> {

                mSuperFileView.visibility = View.GONE
                mPhotoView.visibility = View.VISIBLE
                mPhotoView.load(urlPath)
            }
            else -> {

                mSuperFileView.visibility = View.VISIBLE
                mPhotoView.visibility = View.GONE
                //显示在线文件
                downLoadFromNet(urlPath)
            }
        }
    }

    /**
     * 从网络上获取文件
     */
    private fun downLoadFromNet(url: String) {

        /**
         * 删除下载错误的空缓存文件
         */
        val fileCache = getCacheFile(url)
        // An empty file here is taken as left over from an earlier failed download. It is removed,
        // and this call returns without requesting the url.
        if (fileCache.exists() && fileCache.length() <= 0) {
            fileCache.delete()
            return
        }

        //缓存目录
        val cacheDir = getCacheDir(url)
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
            Timber.d("创建缓存目录： %s", cacheDir.toString())
        }
        val cacheFile = getCacheFile(url)
        Timber.d("创建缓存文件： %s", cacheFile.toString())
        // The file is created empty before the request, which is why the empty check above and
        // deleteCacheFile are needed.
        if (!cacheFile.exists()) {
            cacheFile.createNewFile()
        }
        mPresenter.download(url, cacheFile)
    }

    override fun onDownloadResult(result: File) {
        mSuperFileView.displayFile(result)
    }

    override fun showMessage(message: String) {
        toast(this, message)
    }

    override fun showError(error: String) {
        toast(this, error)
        // The url is read from the intent again, so getCacheFile resolves the same name that
        // downLoadFromNet passed to the presenter.
        deleteCacheFile(intent.getStringExtra("schedule_url") ?: "")
    }

    /**
     * 删除下载失败的缓存文件
     */
    private fun deleteCacheFile(url: String) {
        val cacheFile = getCacheFile(url)
        if (cacheFile.exists()) {
            Timber.d("删除下载失败文件")
            cacheFile.delete()
        }
    }

    private fun getCacheDir(url: String) =
        File(getExternalFilesDir(null)?.absolutePath + "/gofly/")

    private fun getCacheFile(url: String) =
        File(getExternalFilesDir(null)?.absolutePath + "/gofly/" + getFileName(url))

    /**
     * For example, "x/report.pdf" gives the hashKey of the whole url, a dot, then "pdf".
     */
    private fun getFileName(url: String) = MD5Utils.hashKey(url) + "." + getFileType(url)

    /**
     * 获取文件类型
     */
    private fun getFileType(paramString: String): String {
        // The extension is whatever follows the last '.' of the last path segment, without any
        // query or fragment, e.g. "a/b.pdf" gives "pdf"; with no dot it is "", so the name ends in
        // a bare ".".
        if (paramString.isEmpty()) return ""
        val segment = paramString.substringBefore('?').substringBefore('#').substringAfterLast('/')
        val i = segment.lastIndexOf('.')
        return if (i > -1) {
            segment.substring(i + 1)
        } else ""
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs after super.onDestroy, so the file view is stopped last.
        mSuperFileView.onStopDisplay()
    }
}
