/*
 * Robolectric tests for the training screens: course filters, sign-up, agencies, discount
 * activities, videos, online classes and tests, web pages and teaching materials. Most tests open
 * a screen with AppRun.open or Robolectric.buildActivity, wait with AppRun.await for the data to
 * appear, tap a row or button, and check the next started intent. signIns counts stored sign-ups
 * for course 1 so a test can see whether a confirm added one. clickRow forces a layout pass so the
 * rows exist, and coursesAfterTypeChange drives the sport type and item menus shared by the list
 * screen and the training tab. Tests that need a user call login() first, and tests that change
 * stored data restore it in finally.
 */
package com.ixbetra.gofly.training

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixbetra.gofly.AppRun
import com.ixbetra.gofly.AppRun.login
import com.ixbetra.gofly.AppRun.put
import com.ixbetra.gofly.AppRun.stored
import com.ixbetra.gofly.R
import com.ixbetra.gofly.main.ui.activity.MainActivity
import com.ixbetra.gofly.training.ui.activity.AgencyDetailActivity
import com.ixbetra.gofly.training.ui.activity.AgencyListActivity
import com.ixbetra.gofly.training.ui.activity.MyTrainCertificationListActivity
import com.ixbetra.gofly.training.ui.activity.OnLineCoursePlayActivity
import com.ixbetra.gofly.training.ui.activity.TrainingActActivity
import com.ixbetra.gofly.training.ui.activity.WonderfulVideoActivity
import com.ixbetra.gofly.training.ui.fragment.OnlineCourseFragment
import com.ixbetra.gofly.training.ui.fragment.TrainingFragment
import com.ixbetra.gofly.news.ui.activity.NewsDetailActivity
import com.ixbetra.gofly.training.ui.activity.CourseConfirmActivity
import com.ixbetra.gofly.training.ui.activity.MyTrainingActivity
import com.ixbetra.gofly.training.ui.activity.TrainingDetailActivity
import com.ixbetra.gofly.training.ui.activity.TrainingListActivity
import com.ixbetra.gofly.user.ui.activity.LoginActivity
import com.ixbetra.gofly.user.ui.activity.MyCollectionActivity
import com.ixbetra.gofly.training.ui.fragment.MyCollectionTrainingAgencyFragment
import org.junit.Assert.assertEquals
import com.ixbetra.basiclib.utils.AppPrefsUtils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import com.ixbetra.gofly.Leftovers
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ixbetra.basiclib.data.net.ServerRedirect
import com.ixbetra.basiclib.ui.activity.BaseWebActivity
import com.ixbetra.gofly.game.ui.activity.FileDisplayActivity
import com.ixbetra.gofly.training.ui.activity.CourseSourceActivity
import com.ixbetra.gofly.training.ui.activity.CourseSourceDetailActivity
import com.ixbetra.gofly.training.ui.activity.CourseVideoDetailActivity
import com.ixbetra.gofly.training.ui.activity.KnowledgeContestActivity
import com.ixbetra.gofly.training.ui.activity.MyTrainingSourceActivity
import com.ixbetra.gofly.training.ui.activity.OnLineTestActivity
import com.ixbetra.gofly.training.ui.activity.OnLineTestRecordActivity
import com.ixbetra.gofly.training.ui.activity.OnlineCourseActivity
import com.ixbetra.gofly.training.ui.activity.PlayGameActivity
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/** Training jobs, each driven through the screens the app opens. */
@RunWith(RobolectricTestRunner::class)
class TrainingJobsTest {

    /**
     * Registered as a JUnit rule, so the Leftovers instance wraps every test in this class.
     */
    @get:Rule
    val leftovers = Leftovers()

    /**
     * The optional quotes match a trainingId stored as either a string or a number. The following
     * `,` or `}` keeps ids such as 12 from counting: `"trainingId":"12"` fails because `2` follows
     * the `1`.
     */
    private fun signIns() = Regex("\"trainingId\":\"?1\"?[,}]").findAll(stored("signins")).count()

    private fun clickRow(rv: RecyclerView, position: Int) {
        // measure and layout force a layout pass at 1080 by 1920, so rows inside that area get
        // view holders without a real window. The !! fails for a position still not laid out.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * In the filter menus under [root]: 航空模型 and its sport item at [item] (no course), then 滑翔伞;
     * waits for and gives the courses of the new type, listed only once the old item is dropped.
     */
    private fun coursesAfterTypeChange(root: View, item: Int): List<*> {
        // Used below to pick the sport type rows.
        val types = root.findViewById<RecyclerView>(R.id.mSportTypeRv)
        // The course list's adapter. Its data list is what the waits below read and what the
        // helper returns.
        val courses = root.findViewById<RecyclerView>(R.id.mMainRv).adapter as BaseQuickAdapter<*, *>
        // The type menu is filled asynchronously, so the helper waits for its three rows before
        // opening it.
        AppRun.await("sport type menu") { types.adapter!!.itemCount == 3 }
        root.findViewById<View>(R.id.mSportTypeLl).performClick()
        clickRow(types, 2) // 航空模型
        root.findViewById<View>(R.id.mSportItemLl).performClick()
        clickRow(root.findViewById(R.id.mSportItemRv), item)
        // No course has this sport item, so the list empties.
        AppRun.await("no course of that item") { courses.data.isEmpty() }
        // The type header was clicked moments before, so it is tapped again through
        // AppRun.tapAgain.
        AppRun.tapAgain(root.findViewById(R.id.mSportTypeLl))
        clickRow(types, 1) // 滑翔伞
        // The courses of 滑翔伞 appear only once the 航空模型 item has been dropped from the filter.
        AppRun.await("the courses of the new type") { courses.data.isNotEmpty() }
        return courses.data
    }

    /** T2: the course list shows the courses with their dates; the agency filter narrows it; a row opens the detail. */
    @Test
    fun browseFilterAndOpenCourse() {
        val list = AppRun.open(TrainingListActivity::class.java)
        AppRun.await("courses") { AppRun.shows(list, "滑翔伞初级培训班") && AppRun.shows(list, "航模飞手培训班") }
        // Course dates are shown as a range, both ends in the 年月日 format.
        assertTrue(AppRun.shows(list, "2026年08月10日-2026年08月20日"))

        val agencies = list.findViewById<RecyclerView>(R.id.mTrainingRv)
        // Waits for the three rows of the agency menu.
        AppRun.await("agency menu") { agencies.adapter!!.itemCount == 3 }
        list.findViewById<View>(R.id.mTrainingLl).performClick()
        clickRow(agencies, 2) // 雄鹰航空运动中心
        // The agency filter keeps 航模飞手培训班 and drops 滑翔伞初级培训班.
        AppRun.await("filtered list") { !AppRun.shows(list, "滑翔伞初级培训班") && AppRun.shows(list, "航模飞手培训班") }
        // A sport item of one type is dropped when another type is chosen.
        assertEquals(1, coursesAfterTypeChange(list.window.decorView, 1).size) // 固定翼

        // After the filter changes, row 0 is the course with id "2".
        clickRow(list.findViewById(R.id.mMainRv), 0)
        val next = shadowOf(list).nextStartedActivity
        assertEquals(TrainingDetailActivity::class.java.name, next.component!!.className)
        assertEquals("2", next.getStringExtra("course_id"))
    }

    /** T3 + T4: a course open for sign-up leads to the confirm screen, whose confirm stores the sign-up. */
    @Test
    fun viewCourseAndSignUp() {
        login()
        // Built with buildActivity().setup() so the same instance can be reused after the confirm
        // screen.
        val detail = Robolectric.buildActivity(TrainingDetailActivity::class.java,
            Intent().putExtra("course_id", "1")).setup().get()
        // The sign-up button is enabled only once the detail has loaded and the user may still
        // sign up.
        AppRun.await("course detail") { AppRun.shows(detail, "滑翔伞初级培训班") && detail.findViewById<View>(R.id.mSignUpBtn).isEnabled }
        assertTrue(AppRun.shows(detail, "2026年08月10日-2026年08月20日"))

        detail.findViewById<View>(R.id.mSignUpBtn).performClick()
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(CourseConfirmActivity::class.java.name, next.component!!.className)

        // The captured intent is opened as a real activity to reach its confirm button.
        val confirm = AppRun.open(CourseConfirmActivity::class.java, next)
        // The price is shown with two decimals followed by 元.
        assertTrue(AppRun.shows(confirm, "3500.00元"))
        // Counted before confirming, so the wait below expects exactly one more stored sign-up.
        val before = signIns()
        confirm.findViewById<View>(R.id.mConfirmTv).performClick()
        AppRun.await("sign-up stored") { signIns() == before + 1 }
        // The confirm also shows a dialog tagged DialogSignUp.
        AppRun.await("sign-up dialog") { confirm.supportFragmentManager.findFragmentByTag("DialogSignUp") != null }
        val again = AppRun.open(TrainingDetailActivity::class.java, Intent().putExtra("course_id", "1"))
        // Reopening the detail must show 已报名 with the sign-up button disabled.
        AppRun.await("signed up") { AppRun.shows(again, "已报名") && !again.findViewById<View>(R.id.mSignUpBtn).isEnabled }
    }

    /** T4 error path: with no name stored, confirming shows the empty-name prompt and sends nothing. */
    @Test
    fun signUpWithoutNameIsRefused() {
        login()
        // Not signed up for the course yet (an earlier test may have signed this account up).
        val signins = JsonParser.parseString(stored("signins")).asJsonArray.map { it.asJsonObject }
        // Drops the entries for course 1 by user 1. userId goes through JsonElement.toString, so a
        // numeric 1 gives "1" and matches, while a string "1" gives `"1"` with quotes and does
        // not.
        AppRun.put("signins", signins.filterNot { it["trainingId"].asString == "1" && it["userId"]?.toString() == "1" }.toString())
        // An empty stored full name makes the confirm screen refuse the sign-up.
        AppPrefsUtils.putString("sp_full_name", "")
        val detail = Robolectric.buildActivity(TrainingDetailActivity::class.java,
            Intent().putExtra("course_id", "1")).setup().get()
        AppRun.await("course detail") { AppRun.shows(detail, "滑翔伞初级培训班") && detail.findViewById<View>(R.id.mSignUpBtn).isEnabled }
        val before = signIns()
        detail.findViewById<View>(R.id.mSignUpBtn).performClick()
        val confirm = AppRun.open(CourseConfirmActivity::class.java, shadowOf(detail).nextStartedActivity)
        confirm.findViewById<View>(R.id.mConfirmTv).performClick()
        assertEquals("姓名不能为空", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // No sign-up was sent, so the count is unchanged.
        assertEquals(before, signIns())
    }

    /** T1: the 培训 tab shows courses and agencies; an agency opens its detail by id. */
    @Test
    fun browseTrainingTabAndOpenAgency() {
        val main = AppRun.open(MainActivity::class.java)
        // Tab index 2 is the 培训 tab.
        main.switchTab(2)
        AppRun.await("training tab") { AppRun.shows(main, "滑翔伞初级培训班") && AppRun.shows(main, "雄鹰航空运动中心") }
        // The tab's own filter also drops the sport item of the old type.
        val tab = main.supportFragmentManager.fragments.first { it is TrainingFragment }.requireView()
        // Item 2 is the sport item that has no course in this case.
        coursesAfterTypeChange(tab, 2) // 多旋翼
        // After the type change, the item header is back to its 运动项目 label.
        assertEquals("运动项目", tab.findViewById<TextView>(R.id.mSportItemTv).text.toString())
        // Row 1 of the agency list is the agency with id "2".
        clickRow(main.findViewById(R.id.mCompanyRv), 1)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(AgencyDetailActivity::class.java.name, next.component!!.className)
        assertEquals("2", next.getStringExtra("agency_id"))
    }

    /** T5: an agency shows its details and only its own courses; a course row opens the course. */
    @Test
    fun viewAgencyAndItsCourses() {
        val agency = AppRun.open(AgencyDetailActivity::class.java,
            Intent().putExtra("agency_id", "1"))
        // Waits for both the agency name and one of its courses.
        AppRun.await("agency courses") { AppRun.shows(agency, "蓝天飞行学校") && AppRun.shows(agency, "动力三角翼进阶班") }
        // A course of another agency must not be listed.
        assertFalse(AppRun.shows(agency, "航模飞手培训班"))
        clickRow(agency.findViewById(R.id.mCourseRv), 0)
        val next = shadowOf(agency).nextStartedActivity
        assertEquals(TrainingDetailActivity::class.java.name, next.component!!.className)
        assertEquals("1", next.getStringExtra("course_id"))
    }

    /** T6: the agency grid lists all agencies; a cell opens that agency by id. */
    @Test
    fun browseAllAgencies() {
        // Opened directly, without going through the training tab.
        val list = AppRun.open(AgencyListActivity::class.java)
        AppRun.await("agencies") { AppRun.shows(list, "蓝天飞行学校") && AppRun.shows(list, "雄鹰航空运动中心") }
        // Cell 1 is the second agency, whose id is "2".
        clickRow(list.findViewById(R.id.mAgencyRv), 1)
        val next = shadowOf(list).nextStartedActivity
        assertEquals(AgencyDetailActivity::class.java.name, next.component!!.className)
        assertEquals("2", next.getStringExtra("agency_id"))
    }

    /** T7: discount activities are listed; a row opens the article with its title and page. */
    @Test
    fun browseDiscountActivities() {
        val discounts = stored("web/yhhd")
        // Changes one timestamp in the stored discounts so the last-day case is exercised. The
        // original is restored once the list has loaded.
        AppRun.change("web/yhhd", "2026-06-01 00:00:00", "2026-08-31 10:00:00")
        val acts = AppRun.open(TrainingActActivity::class.java)
        try {
            // Waits until both discount rows are in the adapter.
            AppRun.await("discounts") { acts.findViewById<RecyclerView>(R.id.mRecyclerView).adapter!!.itemCount == 2 }
        } finally {
            put("web/yhhd", discounts)
        }
        assertTrue(AppRun.shows(acts, "进行中")) // on its last day
        // Row 1 is the second discount, whose title and page address are checked below.
        clickRow(acts.findViewById(R.id.mRecyclerView), 1)
        val next = shadowOf(acts).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, next.component!!.className)
        assertEquals("老学员推荐优惠", next.getStringExtra("news_title"))
        assertEquals("https://www.newsportal.example/discount/2.html", next.getStringExtra("news_url"))
    }

    /** T8: the video screen shows fly videos and online classes in its tabs; a video opens the player. */
    @Test
    fun watchVideosAndOnlineClasses() {
        val videos = AppRun.open(WonderfulVideoActivity::class.java)
        AppRun.await("videos and classes") { AppRun.shows(videos, "滑翔伞起飞技巧") && AppRun.shows(videos, "航空气象基础") }
        // The list of the first OnlineCourseFragment. view!! requires that fragment's view to
        // exist already.
        val rv = videos.supportFragmentManager.fragments.filterIsInstance<OnlineCourseFragment>()[0].view!!.findViewById<RecyclerView>(R.id.mOnlineCourseRv)
        // Row 1 is the class 三角翼转弯技巧.
        clickRow(rv, 1)
        val next = shadowOf(videos).nextStartedActivity
        assertEquals(OnLineCoursePlayActivity::class.java.name, next.component!!.className)
        // The player receives the class title as its title extra.
        assertEquals("三角翼转弯技巧", next.getStringExtra("title"))
    }

    /** T15: "我的证书" lists my training certificates. */
    @Test
    fun listMyCertificates() {
        login()
        val certs = AppRun.open(MyTrainCertificationListActivity::class.java)
        // Both certificates must be listed.
        AppRun.await("certificates") { AppRun.shows(certs, "滑翔伞初级认证") && AppRun.shows(certs, "航模飞手认证") }
    }

    /** T17: an agency collected on its detail screen is listed under my collections and opens again. */
    @Test
    fun collectAgencyAndListIt() {
        login()
        val agency = Robolectric.buildActivity(AgencyDetailActivity::class.java,
            Intent().putExtra("agency_id", "2")).setup().get()
        AppRun.await("agency") { AppRun.shows(agency, "雄鹰航空运动中心") && AppRun.shows(agency, "收藏") }
        // The collect button turns its label from 收藏 to 已收藏 once the collection is stored.
        agency.findViewById<View>(R.id.mCollectionBtn).performClick()
        AppRun.await("collected") { AppRun.shows(agency, "已收藏") }

        val mine = AppRun.open(MyCollectionActivity::class.java)
        val tab = mine.supportFragmentManager.fragments.filterIsInstance<MyCollectionTrainingAgencyFragment>()[0]
        // Exactly one collected agency is expected in this tab.
        AppRun.await("collected agency") { tab.view!!.findViewById<RecyclerView>(R.id.mRv).adapter!!.itemCount == 1 }
        clickRow(tab.view!!.findViewById(R.id.mRv), 0)
        val next = shadowOf(mine).nextStartedActivity
        assertEquals(AgencyDetailActivity::class.java.name, next.component!!.className)
        assertEquals("2", next.getStringExtra("agency_id"))
    }

    /**
     * The last address Robolectric recorded as loaded into the page's web view.
     */
    private fun loaded(page: BaseWebActivity) = shadowOf(page.mAgentWeb!!.webCreator.webView).lastLoadedUrl

    /** Clicks the button [text] of the CircleDialog the screen shows. */
    private fun clickDialog(activity: androidx.fragment.app.FragmentActivity, text: String) {
        // The dialog is a fragment tagged circleDialog. The test waits for it, then taps the
        // button with the matching text inside the dialog's window.
        AppRun.await("dialog") { activity.supportFragmentManager.findFragmentByTag("circleDialog") != null }
        AppRun.tapText((activity.supportFragmentManager.findFragmentByTag("circleDialog") as DialogFragment).requireDialog().window!!.decorView, text)
    }

    /** T9 + T10: 更多 on the 培训 tab lists the online classes; a class opens its page under its title. */
    @Test
    fun browseOnlineClassesAndOpenOne() {
        val main = AppRun.open(MainActivity::class.java)
        main.switchTab(2)
        // 更多 starts OnlineCourseActivity, which is picked from the started-activity queue.
        main.findViewById<View>(R.id.mMoreCourseTv).performClick()
        val list = AppRun.next(main, OnlineCourseActivity::class.java)
        AppRun.await("online classes") { AppRun.shows(list, "航空气象基础") && AppRun.shows(list, "飞行法规入门") }
        // Row 1 is the class 飞行法规入门.
        AppRun.row(list, R.id.mOnlineCourseRv, 1).performClick()
        val play = AppRun.next(list, OnLineCoursePlayActivity::class.java)
        assertTrue(AppRun.shows(play, "飞行法规入门"))
        // The class page loads its address through ServerRedirect.rewrite, so the expectation uses
        // the same rewrite.
        assertEquals(ServerRedirect.rewrite("https://www.newsportal.example/zxkt/2.html"), loaded(play))
    }

    /** T11: the test entry asks a guest to log in; logged in, it opens my test page, its records, and quits only when confirmed. */
    @Test
    fun takeOnlineTestAndSeeRecords() {
        val main = AppRun.open(MainActivity::class.java)
        main.switchTab(2)
        main.findViewById<View>(R.id.mOnlineTestFl).performClick()
        // As a guest, the test entry starts LoginActivity instead of the test.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        login()
        Thread.sleep(700) // the entry ignores a second tap within 600 ms
        main.findViewById<View>(R.id.mOnlineTestFl).performClick()
        val test = AppRun.next(main, OnLineTestActivity::class.java)
        // The query suffix both test pages append: the stored token and user id 1.
        val me = "token=${AppPrefsUtils.getString("token")}&userId=1"
        // Guards against an empty token, which would still match a suffix of bare `token=`.
        assertTrue(AppPrefsUtils.getString("token").isNotEmpty())
        // The test page loads with type=1.
        assertEquals(ServerRedirect.rewrite("https://www.app.example/testonline-app?type=1&$me"), loaded(test))

        // The header's right view opens the records page.
        test.findViewById<com.ixbetra.basiclib.widgets.HeaderBar>(R.id.mHeaderBar).rightView.performClick()
        val record = AppRun.next(test, OnLineTestRecordActivity::class.java)
        // The records page loads the same address with type=2.
        assertEquals(ServerRedirect.rewrite("https://www.app.example/testonline-app?type=2&$me"), loaded(record))

        test.onBackPressed()
        // Back shows a confirm dialog; 继续评测 keeps the test open.
        clickDialog(test, "继续评测")
        assertFalse(test.isFinishing)
        test.onBackPressed()
        // Only 退出 finishes the activity.
        clickDialog(test, "退出")
        assertTrue(test.isFinishing)
    }

    /** T12: the contest page gets my token and user id appended to the address it is given. */
    @Test
    fun openKnowledgeContest() {
        login()
        val contest = Robolectric.buildActivity(KnowledgeContestActivity::class.java,
            Intent().putExtra("url", "https://www.contest.example/knowledge?round=1&")).setup().get()
        // The token and user id are appended right after the trailing `&` of the given address,
        // then passed through the rewrite.
        assertEquals(ServerRedirect.rewrite("https://www.contest.example/knowledge?round=1&token=${AppPrefsUtils.getString("token")}&userId=1"), loaded(contest))
    }

    /** T13: the game page loads; the back arrow leaves only after 退出 is confirmed. */
    @Test
    fun playWebGame() {
        val game = AppRun.open(PlayGameActivity::class.java)
        assertEquals(ServerRedirect.rewrite("https://www.game-site.example/game/game1"), loaded(game))
        // The back arrow shows the confirm dialog instead of leaving at once.
        game.findViewById<com.ixbetra.basiclib.widgets.HeaderBar>(R.id.mHeaderBar).leftView.performClick()
        clickDialog(game, "退出")
        assertTrue(game.isFinishing)
    }

    /** T16: a teacher's material kind lists its materials; a textbook lists its chapters, which open in the file viewer. */
    @Test
    fun openTeacherMaterials() {
        login()
        val kinds = AppRun.open(MyTrainingSourceActivity::class.java)
        // Waits for both material kinds.
        AppRun.await("material kinds") { kinds.findViewById<RecyclerView>(R.id.mMyTrainingSourceRv).adapter!!.itemCount == 2 }
        AppRun.row(kinds, R.id.mMyTrainingSourceRv, 0).performClick()
        val sources = AppRun.next(kinds, CourseSourceActivity::class.java)
        AppRun.await("materials") { AppRun.shows(sources, "滑翔伞理论讲义") && AppRun.shows(sources, "气象学讲义") }
        // The first material of this kind is labelled 教材.
        assertEquals("教材", AppRun.row(sources, R.id.mCourseSourceRv, 0).findViewById<TextView>(R.id.mTypeTv).text.toString())
        // The video material belongs to another kind and must not be listed here.
        assertFalse(AppRun.shows(sources, "起飞动作视频"))
        AppRun.row(sources, R.id.mCourseSourceRv, 0).performClick()
        val detail = AppRun.next(sources, CourseSourceDetailActivity::class.java)
        AppRun.await("chapters") { AppRun.shows(detail, "第一章 基础") && AppRun.shows(detail, "第二章 装备") }
        // Row 1 is the second chapter. It opens the file viewer with its relative file path as
        // schedule_url.
        AppRun.row(detail, R.id.mUnitRv, 1).performClick()
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(FileDisplayActivity::class.java.name, next.component!!.className)
        assertEquals("/upload/file/chapter2.pdf", next.getStringExtra("schedule_url"))
    }

    /** T14 + T16: "我的培训" lists the courses I signed up for; a video of one loads its chapters into the player; off Wi-Fi a chosen chapter plays after the data warning. */
    @Test
    fun playTrainingVideoChapter() {
        login()
        val mine = AppRun.open(MyTrainingActivity::class.java)
        AppRun.await("my trainings") { AppRun.shows(mine, "航模飞手培训班") }
        // Row 0 is the signed-up course whose materials include the video.
        AppRun.row(mine, R.id.mMyCourseRv, 0).performClick()
        val sources = AppRun.next(mine, CourseSourceActivity::class.java)
        AppRun.await("videos") { AppRun.shows(sources, "起飞动作视频") }
        // The first material of this course is labelled 视频.
        assertEquals("视频", AppRun.row(sources, R.id.mCourseSourceRv, 0).findViewById<TextView>(R.id.mTypeTv).text.toString())
        AppRun.row(sources, R.id.mCourseSourceRv, 0).performClick()
        val video = AppRun.next(sources, CourseVideoDetailActivity::class.java)
        AppRun.await("chapters") { AppRun.shows(video, "起飞示范") }
        val player = video.findViewById<StandardGSYVideoPlayer>(R.id.mPlayer)
        // The player's title is the first chapter's name, set when the chapters load.
        assertEquals("起飞示范", player.titleTextView.text.toString())

        AppRun.row(video, R.id.mUnitRv, 0).performClick() // Robolectric's network is mobile data, not Wi-Fi
        // Before playing off Wi-Fi, the screen shows a tip stating the data use.
        assertTrue(AppRun.shows(video, "播放视频将消耗4096M流量"))
        video.findViewById<View>(R.id.mContinueBtn).performClick()
        // Continuing hides the tip.
        assertFalse(video.findViewById<View>(R.id.mTipRl).isShown)
        // The URL is read by reflection from the player's declared field mUrl. It is the chapter's
        // relative file path with the media host put in front.
        assertEquals("https://upload.media-host.example/upload/file/takeoff.mp4",
            StandardGSYVideoPlayer::class.java.getDeclaredField("mUrl").apply { isAccessible = true }.get(player))
    }
}
