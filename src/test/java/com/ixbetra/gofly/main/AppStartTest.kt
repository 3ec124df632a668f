/*
 * Starts the app from SplashActivity against the backend, accepts the agreement dialog and follows
 * the app into MainActivity. It then switches through the five tabs, waiting on each for text the
 * backend serves, and finally saves a screenshot of the home tab.
 */
package com.ixbetra.gofly.main

import android.Manifest
import android.content.Intent
import com.ixbetra.gofly.AppRun
import com.ixbetra.gofly.R
import com.ixbetra.gofly.main.ui.activity.MainActivity
import com.ixbetra.gofly.main.ui.activity.SplashActivity
import kotlinx.android.synthetic.main.activity_main.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The app starts from its launcher screen into the main screen, and each tab opens with what the backend serves. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun startsIntoTheFiveTabs() {
        // Reading server starts the backend once and publishes its address before any screen sends
        // a request.
        AppRun.server
        // The user grants storage when asked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The dialog appears only after the splash's own work, so the test polls while the main
        // looper idles.
        AppRun.await("the agreement dialog") { splash.supportFragmentManager.findFragmentByTag("DialogAgreeTip") != null }
        val dialog = splash.supportFragmentManager.findFragmentByTag("DialogAgreeTip")!!
        // The test relies on this tap to let the splash go on to MainActivity.
        dialog.requireView().findViewById<android.view.View>(R.id.mReCreateTv).performClick()
        var next: Intent? = null
        AppRun.await("the main screen") {
            // nextStartedActivity removes the intent it returns, so the elvis keeps an intent seen
            // earlier when a later poll finds none.
            next = shadowOf(splash).nextStartedActivity ?: next
            next?.component?.className == MainActivity::class.java.name
        }

        // Opening MainActivity with the splash's own intent keeps any extras it set.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val tabs = listOf("首页" to "全国滑翔伞锦标赛", "赛事" to "全国滑翔伞锦标赛", "培训" to "滑翔伞初级培训班",
            "营地" to "湖畔飞行营地", "我的" to "未获得称号")
        tabs.forEachIndexed { index, (tab, text) ->
            main.switchTab(index)
            // Both conditions are needed: the pager must be on the tab, and the tab's backend text
            // must be visible. shows matches the text as a substring of any shown TextView.
            AppRun.await("tab $tab") { main.mViewPager.currentItem == index && AppRun.shows(main, text) }
        }
        main.switchTab(0)
        AppRun.await("home again") { main.mViewPager.currentItem == 0 }
        // The gofly.shot system property chooses the file, with target/start.png as the default.
        AppRun.shot(main, File(System.getProperty("gofly.shot", "target/start.png")))
    }
}
