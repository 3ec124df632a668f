/*
 * Robolectric tests that drive the home page, its shortcut grid and lists, the news, notice and
 * article screens, the about, splash, update, suspended-service and agreement flows, and the
 * callback screen. Each test opens activities through AppRun.open and polls with AppRun.await
 * until the screen shows the expected data. It then checks which activity was started next by
 * reading Robolectric's started-activity queue through the next helper. Tests that alter data
 * first save it with AppRun.stored, rewrite it with put or AppRun.change, and restore the saved
 * value in a finally block, so the tests that follow see the original seed.
 */
package com.ixbetra.gofly.main

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.os.Process
import cn.sharesdk.wechat.utils.WXAppExtendObject
import cn.sharesdk.wechat.utils.WXMediaMessage
import com.ixbetra.gofly.main.ui.activity.SplashActivity
import com.ixbetra.gofly.wxapi.WXEntryActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess
import java.security.Permission
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixbetra.basiclib.data.net.ServerRedirect
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.gofly.AppRun
import com.ixbetra.gofly.AppRun.put
import com.ixbetra.gofly.R
import com.ixbetra.gofly.camp.ui.activity.CampDetailActivity
import com.ixbetra.gofly.camp.ui.activity.CampListActivity
import com.ixbetra.gofly.game.ui.activity.GameDetailActivity
import com.ixbetra.gofly.main.ui.activity.AboutActivity
import com.ixbetra.gofly.main.ui.activity.CloudLicenceActivity
import com.ixbetra.gofly.main.ui.activity.NationalDayActivity
import com.kennyc.view.MultiStateView
import com.google.gson.JsonParser
import com.ixbetra.gofly.main.ui.adapter.HomeGameAdapter
import com.ixbetra.gofly.main.ui.fragment.HomeFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.ixbetra.gofly.main.ui.activity.HotListActivity
import com.ixbetra.gofly.main.ui.activity.MainActivity
import com.ixbetra.gofly.main.ui.activity.OpenInfoActivity
import com.ixbetra.gofly.news.ui.activity.NewsDetailActivity
import com.ixbetra.gofly.news.ui.activity.NewsKnowledgeActivity
import com.ixbetra.gofly.news.ui.activity.PolicyNoticeActivity
import com.ixbetra.gofly.news.ui.fragment.NewsListFragment
import com.ixbetra.gofly.training.ui.activity.TrainingDetailActivity
import com.ixbetra.gofly.user.ui.activity.ASFCMemberActivity
import com.ixbetra.gofly.user.ui.activity.LoginActivity
import com.ixbetra.basiclib.widgets.HeaderBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import com.ixbetra.gofly.Leftovers
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The jobs of the home page, its grid and lists, the news screens and the about page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeJobsTest {

    /**
     * Registered as a JUnit rule, so the Leftovers instance wraps every test in this class.
     */
    @get:Rule
    val leftovers = Leftovers()

    /**
     * Opens MainActivity with an empty intent and returns it only after the first home headline is
     * on screen. Callers can then look up home views without waiting for the first load
     * themselves.
     */
    private fun main(): MainActivity {
        val main = AppRun.open(MainActivity::class.java, Intent())
        AppRun.await("the home page") { AppRun.shows(main, "全国滑翔伞锦标赛") }
        return main
    }

    /**
     * Polls until the RecyclerView has bound a view holder at the adapter position and returns its
     * item view. findViewHolderForAdapterPosition gives null until that row has been laid out, so
     * a single lookup could miss a row that is still loading. The final !! relies on the predicate
     * having last returned true.
     */
    private fun rowOf(activity: Activity, rv: Int, position: Int): View {
        var row: View? = null
        AppRun.await("row $position") {
            row = activity.findViewById<RecyclerView>(rv).findViewHolderForAdapterPosition(position)?.itemView
            row != null
        }
        return row!!
    }

    /**
     * Robolectric's nextStartedActivity removes each intent it returns, so `?: intent` keeps the
     * last one seen when the queue is empty. The loop ends once that intent targets cls. Starts of
     * other classes are consumed and skipped: if a click starts A and then cls, the first poll
     * takes A and a later poll takes cls.
     */
    private fun next(activity: Activity, cls: Class<*>): Intent {
        var intent: Intent? = null
        AppRun.await("start of ${cls.simpleName}") {
            intent = shadowOf(activity).nextStartedActivity ?: intent
            intent?.component?.className == cls.name
        }
        return intent!!
    }

    /**
     * All texts under the window's decor view. The tests use it in await labels, in `in` checks,
     * and filtered in place to read the order of rows.
     */
    private fun texts(activity: Activity) = AppRun.texts(activity.window.decorView)

    // The home page shows the headlines, hot training and camps the backend serves.
    @Test
    fun homePageShowsHeadlinesTrainingAndCamps() {
        // Uses main(), so the first headline has already loaded.
        val main = main()
        // The three sections load separately, so the test waits for all three before checking the
        // flipper.
        AppRun.await("home lists, shown: ${texts(main)}") {
            AppRun.shows(main, "滑翔伞公开赛圆满落幕") && AppRun.shows(main, "滑翔伞初级培训班") &&
                AppRun.shows(main, "湖畔飞行营地")
        }
        // News and notice headlines, two per flipper page.
        val flipper = main.findViewById<ViewFlipper>(R.id.mViewFlipper)
        // The flipper holds exactly two page views.
        assertEquals(2, flipper.childCount)
        // Joins the two headline text views of the second page and requires the notice title among
        // them. The failure message lists that page's texts.
        assertTrue(AppRun.texts(flipper.getChildAt(1)).toString(), "关于开展航空运动安全检查的通知" in
            (flipper.getChildAt(1) as ViewGroup).let { listOf(it.findViewById<TextView>(R.id.mTopNewsOneTv).text, it.findViewById<TextView>(R.id.mTopNewsTwoTv).text) }.joinToString())
        // At most three games on the home page.
        assertTrue(main.findViewById<RecyclerView>(R.id.mHomeGameRv).adapter!!.itemCount <= 3)
        // Pull-to-refresh replaces the headline pages, keeps three of six circles and shows each of a camp's first three
        // projects even when its list holds an empty entry.
        val groups = AppRun.stored("groups")
        // Both values are saved before the change so the finally block can restore them even if an
        // assertion fails.
        val camps = AppRun.stored("camps")
        // Appends a deep copy of the array to itself. deepCopy is taken before addAll, so only the
        // original entries are copied, and three groups become six. The home circle list must then
        // still show three.
        put("groups", JsonParser.parseString(groups).asJsonArray.apply { addAll(deepCopy()) }.toString())
        // Inserts an empty piece after the first project, turning three `;`-separated pieces into
        // four. If the empty piece took a slot, the first three would end before 热气球. Seeing 热气球
        // in the first camp row shows the empty entry is skipped.
        AppRun.change("camps", "滑翔伞;航空模型;热气球", "滑翔伞;;航空模型;热气球")
        try {
            // The refresh layout belongs to the HomeFragment's view, so it is looked up there
            // rather than in the activity.
            val home = main.supportFragmentManager.fragments.first { it is HomeFragment }.requireView()
            // Keeps the current first page so a rebuilt page can be told apart by identity even
            // when its texts are unchanged.
            val page = flipper.getChildAt(0)
            // autoRefresh starts the pull-to-refresh without a drag gesture.
            val refresh = home.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).apply { autoRefresh() }
            AppRun.await("the refresh") {
                // The refresh counts as done only when the layout is idle again and the flipper's
                // first page has been replaced, or its page count has changed.
                refresh.state == RefreshState.None && (flipper.getChildAt(0) !== page || flipper.childCount != 2)
            }
            // After the refresh, the headlines again fill exactly two pages.
            assertEquals(2, flipper.childCount)
            assertEquals(3, main.findViewById<RecyclerView>(R.id.mHomeCircleRv).adapter!!.itemCount)
            AppRun.await("the camp's projects") { "热气球" in AppRun.texts(rowOf(main, R.id.mHomeCampRv, 0)) }
        } finally {
            put("groups", groups)
            put("camps", camps)
        }
    }

    // The shortcut grid opens news, nearby experience (empty camp id), hot activities and the closed circle.
    @Test
    fun homeGridOpensItsScreens() {
        val main = main()
        // Grid positions are fixed: 0 opens news and knowledge, 3 the camp list, 5 notices, 8 hot
        // activities, and 1 only shows a toast.
        rowOf(main, R.id.mHomeItemRv, 0).performClick()
        next(main, NewsKnowledgeActivity::class.java)
        rowOf(main, R.id.mHomeItemRv, 3).performClick()
        // getStringExtra returns "" here, not null, so the camp list receives a camp_id extra that
        // is present but empty.
        assertEquals("", next(main, CampListActivity::class.java).getStringExtra("camp_id"))
        rowOf(main, R.id.mHomeItemRv, 5).performClick()
        next(main, PolicyNoticeActivity::class.java)
        rowOf(main, R.id.mHomeItemRv, 8).performClick()
        next(main, HotListActivity::class.java)
        // Position 1 starts no activity, so the last toast is the only sign of the tap.
        rowOf(main, R.id.mHomeItemRv, 1).performClick()
        assertEquals("暂不开放", ShadowToast.getTextOfLatestToast())
    }

    // A game row opens the game detail with the id from its link; training and camp cards open their details.
    @Test
    fun homeListItemsOpenTheirDetails() {
        val main = main()
        rowOf(main, R.id.mHomeGameRv, 0).performClick()
        // The default of -1 makes a missing or non-long extra fail the check. A value of 1L shows
        // the id was read from the game's link.
        assertEquals(1L, next(main, GameDetailActivity::class.java).getLongExtra("game_id", -1))
        // The training and camp sections can load after the games, so each is waited for before
        // its row is tapped.
        AppRun.await("training cards") { AppRun.shows(main, "滑翔伞初级培训班") }
        rowOf(main, R.id.mHomeTrainRv, 0).performClick()
        assertEquals("1", next(main, TrainingDetailActivity::class.java).getStringExtra("course_id"))
        AppRun.await("camp cards") { AppRun.shows(main, "湖畔飞行营地") }
        rowOf(main, R.id.mHomeCampRv, 0).performClick()
        assertEquals("1", next(main, CampDetailActivity::class.java).getStringExtra("camp_id"))
    }

    // Error path: a game whose link carries no game id shows 暂无该赛事.
    @Test
    fun homeGameWithoutDetailShowsNoSuchGame() {
        val main = main()
        // Row 2 is the seeded game whose link carries no id, so the tap shows a toast instead of
        // starting an activity.
        rowOf(main, R.id.mHomeGameRv, 2).performClick()
        assertEquals("暂无该赛事", ShadowToast.getTextOfLatestToast())
        // With no competitions at all the section drops its placeholders.
        val games = AppRun.stored("web/ssmatch")
        // An empty JSON array stands for no competitions at all.
        put("web/ssmatch", "[]")
        try {
            // A fresh MainActivity is opened, because the one opened above has already loaded the
            // original games.
            val empty = AppRun.open(MainActivity::class.java, Intent())
            val section = empty.findViewById<RecyclerView>(R.id.mHomeGameRv)
            // The wait passes only once the section's adapter is a HomeGameAdapter, which the test
            // takes as the placeholders having been replaced.
            AppRun.await("the game section without placeholders") { section.adapter is HomeGameAdapter }
        } finally {
            put("web/ssmatch", games)
        }
    }

    // Hot activities list and a row opens the article.
    @Test
    fun hotActivitiesOpenAnArticle() {
        // Saved so the timestamp change below can be undone.
        val acts = AppRun.stored("web/apprmhd")
        // Changes one timestamp in the stored activities so that the last-day case is exercised.
        // The original is put back as soon as the list has loaded.
        AppRun.change("web/apprmhd", "2026-06-01 00:00:00", "2026-06-30 10:00:00")
        val hot = AppRun.open(HotListActivity::class.java, Intent())
        // Each card shows the activity's state from the server's now against its dates; on its last day it is still on.
        try {
            // Waits until all three state labels are on screen.
            AppRun.await("hot activities, shown: ${texts(hot)}") { texts(hot).containsAll(listOf("进行中", "未开始", "已结束")) }
        } finally {
            // Restored right after loading, because the screen has already fetched its data.
            put("web/apprmhd", acts)
        }
        // filter keeps screen order, so this also fixes the order of the cards: on, not yet
        // started, ended.
        assertEquals(listOf("进行中", "未开始", "已结束"), texts(hot).filter { it in setOf("进行中", "未开始", "已结束") })
        // Row 0 is the activity whose title, page address and image path are checked below. The
        // image path stays relative.
        rowOf(hot, R.id.mRecyclerView, 0).performClick()
        val article = next(hot, NewsDetailActivity::class.java)
        assertEquals("航空运动开放日", article.getStringExtra("news_title"))
        assertEquals("https://www.newsportal.example/act/1.html", article.getStringExtra("news_url"))
        assertEquals("/upload/img/seed-act1.jpg", article.getStringExtra("news_image"))
    }

    // News and knowledge tabs list the portal's articles; a news row opens the article.
    @Test
    fun newsAndKnowledgeOpenAnArticle() {
        // Saved so the image list can be restored once the news list has loaded.
        val items = AppRun.stored("web/appxyzx")
        // Puts an empty string in front of the first image path of article 701, so its image list
        // starts with an empty entry.
        AppRun.change("web/appxyzx", "\"imgUrl\":[\"/upload/img/seed-appxyzx701", "\"imgUrl\":[\"\",\"/upload/img/seed-appxyzx701")
        val news = AppRun.open(NewsKnowledgeActivity::class.java, Intent())
        try {
            AppRun.await("news list, shown: ${texts(news)}") { AppRun.shows(news, "滑翔伞世界杯中国站开幕") }
        } finally {
            put("web/appxyzx", items)
        }
        assertTrue(AppRun.shows(news, "新闻") && AppRun.shows(news, "知识"))
        // The list is taken from the first NewsListFragment's own view, so the row comes from that
        // fragment's list.
        val list = news.supportFragmentManager.fragments.first { it is NewsListFragment }.requireView().findViewById<RecyclerView>(R.id.mNewsRV)
        var row: View? = null
        // Polls like rowOf, but on the fragment's list, until the first row is bound.
        AppRun.await("first news row") { row = list.findViewHolderForAdapterPosition(0)?.itemView; row != null }
        row!!.performClick()
        val article = next(news, NewsDetailActivity::class.java)
        assertEquals("滑翔伞世界杯中国站开幕", article.getStringExtra("news_title"))
        assertEquals("https://www.newsportal.example/appxyzx/701.html", article.getStringExtra("news_url"))
        assertEquals("/upload/img/seed-appxyzx701.jpg", article.getStringExtra("news_image")) // the picture after an empty entry
    }

    // Notices and policies, notices first.
    @Test
    fun noticesAndPoliciesList() {
        // Opened directly, without going through the home grid.
        val notices = AppRun.open(PolicyNoticeActivity::class.java, Intent())
        AppRun.await("notice list, shown: ${texts(notices)}") { AppRun.shows(notices, "关于执照换证的公告") }
        // Both tab titles must be shown.
        assertTrue(AppRun.shows(notices, "公告政策") && AppRun.shows(notices, "政策"))
    }

    // The article shows its title and, with an image, the share icon that opens the share dialog.
    @Test
    fun articleShowsTitleAndShares() {
        // Passing an image extra is what makes the header's share icon visible.
        val intent = Intent().putExtra("news_title", "航空运动开放日")
            .putExtra("news_url", "https://www.newsportal.example/act/1.html")
            .putExtra("news_image", "/upload/img/seed-act1.jpg")
        val article = AppRun.open(NewsDetailActivity::class.java, intent)
        AppRun.await("article title") { AppRun.shows(article, "航空运动开放日") }
        val header = article.findViewById<HeaderBar>(R.id.mHeaderBar)
        // The share icon is visible because an image was given.
        assertEquals(View.VISIBLE, header.rightIcon.visibility)
        header.rightIcon.performClick()
        var share: androidx.fragment.app.Fragment? = null
        AppRun.await("share dialog") {
            // The share dialog is a fragment tagged ShareDialogs. Its view exists only after the
            // fragment transaction has run, so the test waits for the view rather than the
            // fragment.
            share = (article as FragmentActivity).supportFragmentManager.findFragmentByTag("ShareDialogs")
            share?.view != null
        }
        // Copy link puts the http page address with the source marker on the clipboard.
        share!!.requireView().findViewById<View>(R.id.mCopy).performClick()
        AppRun.await("copied") { ShadowToast.getTextOfLatestToast() == "复制成功！" }
        val clip = article.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
        // The clipboard holds the article address with its scheme changed to http and a
        // `fromSourceType` query parameter appended with an empty value.
        assertEquals("http://www.newsportal.example/act/1.html?fromSourceType=", clip.toString())
        // Each platform goes through ShareManager (no share service here: it reports the platform unavailable).
        mapOf(R.id.mWechat to "Wechat", R.id.mWechatMoments to "WechatMoments", R.id.mQQ to "QQ",
            R.id.mQzone to "QZone", R.id.mWeibo to "SinaWeibo").forEach { (button, platform) ->
            val before = share
            AppRun.tapAgain(header.rightIcon) // the share icon ignores taps within 600 ms of the last
            AppRun.await("share dialog for $platform") {
                share = article.supportFragmentManager.findFragmentByTag("ShareDialogs")
                share !== before && share?.view != null
            }
            share!!.requireView().findViewById<View>(button).performClick()
            // The expected toast is the platform name followed by `,分享失败`, for example `QQ,分享失败`.
            AppRun.await("$platform result") { ShadowToast.getTextOfLatestToast() == "$platform,分享失败" }
        }
    }

    // A guest tapping 申请 on the member page is sent to login with the gate's extras.
    @Test
    fun guestIsSentToLogin() {
        AppRun.server
        // Stored as false so the member page treats the user as a guest.
        AppPrefsUtils.putBoolean("isLogin", false)
        val member = AppRun.open(ASFCMemberActivity::class.java, Intent())
        // The header's right view is the 申请 action.
        member.findViewById<HeaderBar>(R.id.mHeaderBar).rightView.performClick()
        val login = next(member, LoginActivity::class.java)
        // Both extras are passed as strings, "1" and "0", not as numbers.
        assertEquals("1", login.getStringExtra("hasMain"))
        assertEquals("0", login.getStringExtra("isKicked"))
    }

    // About shows the version and opens the user agreement stored at start.
    @Test
    fun aboutOpensTheAgreement() {
        AppRun.server
        // Stands in for the agreement address stored at start, which the About screen reads from
        // preferences.
        AppPrefsUtils.putString("agreementUrl", "https://www.service.example/agreement.html")
        val about = AppRun.open(AboutActivity::class.java, Intent())
        // The failure message lists every text on screen.
        assertTrue(texts(about).toString(), AppRun.shows(about, "版本 "))
        about.findViewById<View>(R.id.mAgreementTv).performClick()
        // The url extra is exactly the stored preference value.
        val info = next(about, OpenInfoActivity::class.java)
        assertEquals("https://www.service.example/agreement.html", info.getStringExtra("url"))
        // The started intent is opened as a real activity to check the page title it shows.
        val page = AppRun.open(OpenInfoActivity::class.java, info)
        assertTrue(AppRun.shows(page, "用户协议"))
    }

    // The main screen caches the next splash advert; the next start shows it and a tap opens its article.
    @Test
    fun splashAdvertShowsAndOpensItsArticle() {
        val first = main()
        // Shared preferences file `splash`, opened with mode 0.
        val prefs = first.getSharedPreferences("splash", 0)
        // The first MainActivity stores the next advert's image address here. The test waits for
        // that before starting again.
        AppRun.await("the cached advert") {
            prefs.getString("splash_img_url", "") == "https://www.skyapp.example/upload/img/seed-kjgg1.jpg"
        }
        // A second start finds the cached advert and shows it with the skip countdown starting at
        // 5.
        val second = AppRun.open(MainActivity::class.java, Intent())
        assertTrue(AppRun.shows(second, "跳过 5"))
        val root = second.window.decorView as ViewGroup
        // The advert overlay is the last child added to the decor view.
        val splash = root.getChildAt(root.childCount - 1) as ViewGroup
        // The overlay's first child is the tappable advert image.
        splash.getChildAt(0).performClick()
        val article = next(second, NewsDetailActivity::class.java)
        assertEquals("开屏广告：航空运动节", article.getStringExtra("news_title"))
        assertEquals("https://www.newsportal.example/news/kjgg-1.html", article.getStringExtra("news_url"))
        // After the tap, the overlay has been removed from the decor view.
        assertTrue(splash.parent == null)
    }

    // Error path: a failed news request shows the error view; its retry loads the list.
    @Test
    fun newsListRetriesAfterAFailedRequest() {
        // The working server address, kept so it can be restored for the retry and in finally.
        val server = AppRun.server
        // Points requests at an address whose connection fails here, so the first load takes the
        // error path.
        System.setProperty("gofly.server", "http://127.0.0.1:1/")
        try {
            val news = AppRun.open(NewsKnowledgeActivity::class.java, Intent())
            val view = news.supportFragmentManager.fragments.first { it is NewsListFragment }.requireView()
            val state = view.findViewById<MultiStateView>(R.id.mMultiStateView)
            AppRun.await("the error view") { state.viewState == MultiStateView.ViewState.ERROR }
            // The failed request also shows at least one toast.
            assertTrue(ShadowToast.shownToastCount() > 0)
            // Restored before the retry, so the retry reaches the working server.
            System.setProperty("gofly.server", server)
            // The retry button is looked up inside the error view that MultiStateView holds.
            state.getView(MultiStateView.ViewState.ERROR)!!.findViewById<View>(R.id.retry).performClick()
            AppRun.await("the news list") { AppRun.shows(news, "滑翔伞世界杯中国站开幕") }
            assertEquals(MultiStateView.ViewState.CONTENT, state.viewState)
        } finally {
            // Restores the address even if an earlier assertion failed.
            System.setProperty("gofly.server", server)
        }
    }

    // The service-suspended page loads the address the boot config gives.
    @Test
    fun serviceSuspendedPageLoadsItsAddress() {
        AppRun.server
        val intent = Intent().putExtra("url", "https://www.service.example/holiday.html")
        val page = AppRun.open(NationalDayActivity::class.java, intent)
        val web = page.mAgentWeb!!.webCreator.webView
        // The web view loads the address after ServerRedirect.rewrite, so the expectation is built
        // through the same rewrite rather than written literally.
        assertEquals(ServerRedirect.rewrite("https://www.service.example/holiday.html"), shadowOf(web).lastLoadedUrl)
    }

    // The cloud licence site opens from grid item 4.
    @Test
    fun cloudLicenceOpensTheLicenceSite() {
        val main = main()
        // Grid position 4 starts the licence page.
        rowOf(main, R.id.mHomeItemRv, 4).performClick()
        // The intent taken from the queue is opened as an activity so its web view loads.
        val page = AppRun.open(CloudLicenceActivity::class.java, next(main, CloudLicenceActivity::class.java))
        val url = shadowOf(page.mAgentWeb!!.webCreator.webView).lastLoadedUrl
        assertEquals(ServerRedirect.rewrite("https://license.example/"), url)
    }

    // A newer version on the server shows the update dialog; a forced one has no close and its button starts the download.
    @Test
    fun newerVersionOffersTheUpdate() {
        val versions = AppRun.stored("appVersions")
        // One Android entry with a higher version and `constraint` true, which the dialog treats
        // as a forced update.
        put("appVersions", """[{"appType":"ANDROID","version":"1.2.0","url":"https://www.skyapp.example/app/gofly-1.2.0.apk",
            "remark":"新增飞行记录","constraint":true}]""")
        try {
            val main = main()
            var dialog: Dialog? = null
            AppRun.await("the update dialog") {
                // Scans every dialog shown so far and takes the last one that contains the version
                // name view.
                dialog = ShadowDialog.getShownDialogs().lastOrNull { it.findViewById<View>(R.id.versionNameTv) != null }
                dialog?.isShowing == true
            }
            assertEquals("1.2.0", dialog!!.findViewById<TextView>(R.id.versionNameTv).text.toString())
            assertEquals("新增飞行记录", dialog!!.findViewById<TextView>(R.id.descTv).text.toString())
            // A forced update hides the close icon.
            assertEquals(View.GONE, dialog!!.findViewById<View>(R.id.mCloseIv).visibility)
            // A forced update cannot be cancelled.
            assertTrue(!shadowOf(dialog).isCancelable)
            dialog!!.findViewById<View>(R.id.versionchecklib_version_dialog_commit).performClick()
            // The commit button must have enqueued exactly one download whose URI is the entry's
            // apk address. `use` closes the cursor.
            main.getSystemService(DownloadManager::class.java).query(DownloadManager.Query()).use {
                assertTrue(it.count == 1 && it.moveToFirst())
                assertEquals("https://www.skyapp.example/app/gofly-1.2.0.apk", it.getString(it.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)))
            }
        } finally {
            put("appVersions", versions)
        }
    }

    // With the service suspended, the start and a tab switch open the suspended page at the boot config's address.
    @Test
    fun suspendedServiceOpensTheSuspendedPage() {
        val boot = AppRun.stored("bootConfig")
        val url = "https://www.service.example/closed.html"
        // `isService` is the string "false", not a boolean, and `url` is the address the suspended
        // page must receive.
        put("bootConfig", """{"bootAdvertise":"","isService":"false","url":"$url"}""")
        try {
            AppPrefsUtils.putString("infoUpdateTime", "2024-01-01 00:00:00") // the user agreed earlier
            // The storage permissions are granted up front for the splash start.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val splash = AppRun.open(SplashActivity::class.java)
            // The splash screen starts the suspended page with the config's address as its url
            // extra.
            assertEquals(url, next(splash, NationalDayActivity::class.java).getStringExtra("url"))
            val main = main()
            // Switching to tab 1 must also lead to the suspended page.
            main.switchTab(1)
            assertEquals(url, next(main, NationalDayActivity::class.java).getStringExtra("url"))
        } finally {
            put("bootConfig", boot)
        }
    }

    // The agreement dialog's links open the agreement and the privacy policy; refusing closes the app.
    @Test
    fun agreementDialogOpensPoliciesAndRefusalExits() {
        val splash = AppRun.open(SplashActivity::class.java)
        // The agreement dialog is a fragment tagged DialogAgreeTip. The test waits until its view
        // exists.
        AppRun.await("the agreement dialog") { splash.supportFragmentManager.findFragmentByTag("DialogAgreeTip")?.view != null }
        val dialog = splash.supportFragmentManager.findFragmentByTag("DialogAgreeTip")!!.requireView()
        dialog.findViewById<View>(R.id.mUserProtocolTv).performClick()
        // Each link starts OpenInfoActivity with its own url extra.
        val agreement = next(splash, OpenInfoActivity::class.java)
        assertEquals("https://www.service.example/agreement.html", agreement.getStringExtra("url"))
        dialog.findViewById<View>(R.id.mPrivateTv).performClick()
        val privacy = next(splash, OpenInfoActivity::class.java)
        assertEquals("https://www.service.example/privacy.html", privacy.getStringExtra("url"))
        // The privacy intent is opened as an activity to check its title.
        assertTrue(AppRun.shows(AppRun.open(OpenInfoActivity::class.java, privacy), "隐私政策"))
        // Refusing finishes every screen and kills the process; its final System.exit is refused here so the test JVM lives.
        System.setSecurityManager(object : SecurityManager() {
            // Left empty so that installing this manager does not block any other permission
            // check; only exit is refused.
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            dialog.findViewById<View>(R.id.mCancelTv).performClick()
        } finally {
            // The manager is removed even if the click throws.
            System.setSecurityManager(null)
        }
        // ShadowProcess records the kill of this process's pid, and the splash activity must be
        // finishing.
        assertTrue(splash.isFinishing && ShadowProcess.wasKilled(Process.myPid()))
    }

    // The WeChat callback screen opened by its intent and handed what the WeChat SDK passes it (no WeChat here):
    // an app message shows its extInfo, a request from WeChat relaunches the app.
    @Test
    fun wechatCallbackShowsTheMessageAndRelaunches() {
        // Opened with an empty intent. The two handlers below are called directly with built
        // messages.
        val entry = AppRun.open(WXEntryActivity::class.java, Intent())
        // The message carries an app-extend object whose extInfo text is expected as the toast.
        entry.onShowMessageFromWXReq(WXMediaMessage().apply { mediaObject = WXAppExtendObject().apply { extInfo = "来自微信的消息" } })
        assertEquals("来自微信的消息", ShadowToast.getTextOfLatestToast())
        // An empty message is enough to relaunch the app through SplashActivity.
        entry.onGetMessageFromWXReq(WXMediaMessage())
        assertEquals(SplashActivity::class.java.name, shadowOf(entry).nextStartedActivity?.component?.className)
    }
}
