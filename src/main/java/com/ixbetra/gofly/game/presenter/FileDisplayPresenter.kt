/*
 * Downloads a file for the file-display screen. The service's download stream is written into the
 * given File on an IO thread. The view is then told on the main thread, and loading is shown while
 * the work runs.
 */
package com.ixbetra.gofly.game.presenter

import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.gofly.game.presenter.view.FileDisplayView
import com.ixbetra.gofly.game.service.GameService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import javax.inject.Inject

class FileDisplayPresenter @Inject constructor() : BasePresenter<FileDisplayView>() {
    @Inject
    lateinit var gameService: GameService

    fun download(url: String, file: File){
        // With no network the method returns at once, and this method sends nothing to the view.
        if (!checkNetWork()) return
        val download = gameService.download(url)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mView.showLoading() }
            .map { body ->
                var `is`: InputStream? = null
                // The buffer holds 2048 × 5 = 10240 bytes. Each read fills up to that many bytes,
                // and len records how many arrived.
                val buf = ByteArray(2048 * 5)
                var len = 0
                var fos: FileOutputStream? = null
                try {
                    `is` = body.byteStream()

                    fos = FileOutputStream(file)
                    // read returns -1 only at the end of the stream. Writing buf only up to len
                    // keeps stale bytes from an earlier, fuller read out of the file.
                    while (`is`.read(buf).also { len = it } != -1) {
                        fos.write(buf, 0, len)
                    }

                    fos.flush()
                } catch (e: Exception) {
                    e.printStackTrace();
                    // Rethrowing fails the stream, so onError runs and onDownloadResult does not.
                    throw e
                } finally {
                    // Both streams are closed after success or failure. A close error is only
                    // logged and does not change the outcome.
                    try {
                        `is`?.close();
                        if (fos != null) fos.close();
                    } catch (e: Exception) {
                        e.printStackTrace();
                    }
                }
                return@map file
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mView.hideLoading() }

        download.subscribeBy(
            onError = {
                mView.showError("下载失败")
            },
            onNext = {
                mView.onDownloadResult(file)
            }
        )
    }
}
