/*
 * Top-level helpers that send a URL to the right screen. Video URLs go to the Tbs player, URLs
 * whose path ends in a non-html extension go to the file viewer, and the rest open a web or news
 * page. isVideo is checked before isFile because every video extension would also pass isFile.
 * Login state is read from stored preferences.
 */
package com.ixbetra.gofly

import android.content.Context
import android.net.Uri
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.gofly.camp.ui.activity.WebViewActivity
import com.ixbetra.gofly.game.ui.activity.FileDisplayActivity
import com.ixbetra.gofly.news.ui.activity.NewsDetailActivity
import com.ixbetra.gofly.news.ui.activity.PhotoBrowserActivity
import com.ixbetra.gofly.user.ui.activity.LoginActivity
import com.tencent.smtt.sdk.TbsVideo
import org.jetbrains.anko.startActivity

/**
 * 是否登录
 */
fun isLogin(): Boolean {
    return AppPrefsUtils.getBoolean("isLogin")
}

fun Context.afterLogin(method: () -> Unit) {
    if (isLogin()) {
        method()
    } else {
        // The pending action is not stored or replayed here, so the caller must invoke it again
        // after login.
        startActivity<LoginActivity>("hasMain" to "1", "isKicked" to "0", "loginRongCloud" to false)
    }
}

fun goToNewsDetail(
    context: Context,
    title: String,
    url: String,
    imageUrl: String? = ""
) {
    when {
        isVideo(url) -> {
            startPlay(context, url)
        }

        isFile(url) -> {
            goToFileDisplay(context, url)
        }

        else -> {
            context.startActivity<NewsDetailActivity>(
                "news_title" to title,
                "news_url" to url,
                "news_image" to imageUrl
            )
        }
    }
}

fun goToFileDisplay(
    context: Context,
    url: String
) {
    context.startActivity<FileDisplayActivity>(
        "schedule_url" to url
    )
}

fun goToWebActivity(
    context: Context,
    url: String,
    title: String? = "",
    imageUrl: String? = ""
) {
    when {
        isVideo(url) -> {
            startPlay(context, url)
        }

        isFile(url) -> {
            goToFileDisplay(context, url)
        }

        else -> {
            context.startActivity<WebViewActivity>(
                "url" to url,
                "title" to title,
                "image" to imageUrl
            )
        }
    }
}

fun startPlay(context: Context, videoUrl: String) {
    // If the Tbs player is unavailable, nothing opens and no fallback screen is shown.
    if (TbsVideo.canUseTbsPlayer(context.applicationContext)) {
        TbsVideo.openVideo(context.applicationContext, videoUrl)
    }
}

//判断链接是否是文件（有扩展名且不是html）
fun isFile(url: String): Boolean {
    val uri = Uri.parse(url)
    // The extension comes from the path only, so a query string is ignored: "/v/clip.mp4?x=1"
    // gives ".mp4". A missing dot or a null path gives -1, and pos > 0 also rejects a dot at index
    // 0.
    val pos = uri?.path?.lastIndexOf(".") ?: -1
    if (pos > 0) {
        val ext = uri.path!!.substring(pos)
        // Any extension containing "html", such as ".html" or ".shtml", counts as a page, while
        // "/a/report.pdf" gives ".pdf" and returns true.
        if (ext.contains("html")){
            return false
        }else{
            return true
        }
    } else {
        return false
    }
}

//判断是否是视频
fun isVideo(url: String): Boolean {
    val uri = Uri.parse(url)
    val pos = uri?.path?.lastIndexOf(".") ?: -1
    if (pos > 0) {
        val ext = uri.path!!.substring(pos)
        // The matches ignore case, so ".avi" and ".Mp4" are accepted too.
        return when {
            ext.equals(".mp4", true) -> true
            ext.equals(".3gp", true) -> true
            ext.equals(".AVI", true) -> true
            ext.equals(".WMV", true) -> true
            ext.equals(".rmvb", true) -> true
            ext.equals(".flv", true) -> true
            else -> false
        }
    } else {
        return false
    }
}

//跳转到图片浏览器
fun goToPhotoBrowserActivity(
    context: Context,
    imageUrls: Array<String>,
    img: String
) {
    context.startActivity<PhotoBrowserActivity>(
        "imageUrls" to imageUrls,
        "curImageUrl" to img
    )
}
