package com.ixbetra.gofly.training

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixbetra.basiclib.widgets.EditTextItem
import com.ixbetra.gofly.AppRun
import com.ixbetra.gofly.R
import com.ixbetra.gofly.isLogin
import com.ixbetra.gofly.main.ui.activity.MainActivity
import com.ixbetra.gofly.training.ui.activity.AgencyDetailActivity
import com.ixbetra.gofly.training.ui.activity.AgencyListActivity
import com.ixbetra.gofly.training.ui.activity.MyTrainCertificationListActivity
import com.ixbetra.gofly.training.ui.activity.OnLineCoursePlayActivity
import com.ixbetra.gofly.training.ui.activity.TrainingActActivity
import com.ixbetra.gofly.training.ui.activity.WonderfulVideoActivity
import com.ixbetra.gofly.training.ui.fragment.OnlineCourseFragment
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** Training jobs (issue 9), each driven through the screens the app opens. */
@RunWith(RobolectricTestRunner::class)
class TrainingJobsTest {

    private fun login() {
        AppRun.server
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditTextItem>(R.id.mMobileEt).contentEt.setText("13800000001")
        login.findViewById<EditTextItem>(R.id.mPwdEt).contentEt.setText("123456")
        login.findViewById<View>(R.id.mLoginBtn).performClick()
        AppRun.await("login", 40) { isLogin() }
    }

    private fun signIns() = Regex("\"trainingId\":\"?1\"?[,}]").findAll(URL(AppRun.server + "stub/data/signins").readText()).count()

    private fun clickRow(rv: RecyclerView, position: Int) {
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** T2: the course list shows the courses with their dates; the agency filter narrows it; a row opens the detail. */
    @Test
    fun browseFilterAndOpenCourse() {
        val list = Robolectric.buildActivity(TrainingListActivity::class.java).setup().get()
        AppRun.await("courses") { AppRun.shows(list, "滑翔伞初级培训班") && AppRun.shows(list, "航模飞手培训班") }
        assertTrue(AppRun.shows(list, "2026年08月10日-2026年08月20日"))

        val agencies = list.findViewById<RecyclerView>(R.id.mTrainingRv)
        AppRun.await("agency menu") { agencies.adapter!!.itemCount == 3 }
        list.findViewById<View>(R.id.mTrainingLl).performClick()
        clickRow(agencies, 2) // 雄鹰航空运动中心
        AppRun.await("filtered list") { !AppRun.shows(list, "滑翔伞初级培训班") && AppRun.shows(list, "航模飞手培训班") }

        clickRow(list.findViewById(R.id.mMainRv), 0)
        val next = shadowOf(list).nextStartedActivity
        assertEquals(TrainingDetailActivity::class.java.name, next.component!!.className)
        assertEquals("2", next.getStringExtra("course_id"))
    }

    /** T3 + T4: a course open for sign-up leads to the confirm screen, whose confirm stores the sign-up. */
    @Test
    fun viewCourseAndSignUp() {
        login()
        val detail = Robolectric.buildActivity(TrainingDetailActivity::class.java,
            Intent().putExtra("course_id", "1")).setup().get()
        AppRun.await("course detail") { AppRun.shows(detail, "滑翔伞初级培训班") && detail.findViewById<View>(R.id.mSignUpBtn).isEnabled }
        assertTrue(AppRun.shows(detail, "2026年08月10日-2026年08月20日"))

        detail.findViewById<View>(R.id.mSignUpBtn).performClick()
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(CourseConfirmActivity::class.java.name, next.component!!.className)

        val confirm = Robolectric.buildActivity(CourseConfirmActivity::class.java, next).setup().get()
        assertTrue(AppRun.shows(confirm, "3500.00元"))
        val before = signIns()
        confirm.findViewById<View>(R.id.mConfirmTv).performClick()
        AppRun.await("sign-up stored") { signIns() == before + 1 }
        AppRun.await("sign-up dialog") { confirm.supportFragmentManager.findFragmentByTag("DialogSignUp") != null }
    }

    /** T4 error path: with no name stored, confirming shows the empty-name prompt and sends nothing. */
    @Test
    fun signUpWithoutNameIsRefused() {
        login()
        AppPrefsUtils.putString("sp_full_name", "")
        val detail = Robolectric.buildActivity(TrainingDetailActivity::class.java,
            Intent().putExtra("course_id", "1")).setup().get()
        AppRun.await("course detail") { AppRun.shows(detail, "滑翔伞初级培训班") && detail.findViewById<View>(R.id.mSignUpBtn).isEnabled }
        val before = signIns()
        detail.findViewById<View>(R.id.mSignUpBtn).performClick()
        val confirm = Robolectric.buildActivity(CourseConfirmActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        confirm.findViewById<View>(R.id.mConfirmTv).performClick()
        assertEquals("姓名不能为空", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(before, signIns())
    }

    /** T1: the 培训 tab shows courses and agencies; an agency opens its detail by id. */
    @Test
    fun browseTrainingTabAndOpenAgency() {
        AppRun.server
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.switchTab(2)
        AppRun.await("training tab") { AppRun.shows(main, "滑翔伞初级培训班") && AppRun.shows(main, "雄鹰航空运动中心") }
        clickRow(main.findViewById(R.id.mCompanyRv), 1)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(AgencyDetailActivity::class.java.name, next.component!!.className)
        assertEquals("2", next.getStringExtra("agency_id"))
    }

    /** T5: an agency shows its details and only its own courses; a course row opens the course. */
    @Test
    fun viewAgencyAndItsCourses() {
        AppRun.server
        val agency = Robolectric.buildActivity(AgencyDetailActivity::class.java,
            Intent().putExtra("agency_id", "1")).setup().get()
        AppRun.await("agency courses") { AppRun.shows(agency, "蓝天飞行学校") && AppRun.shows(agency, "动力三角翼进阶班") }
        assertFalse(AppRun.shows(agency, "航模飞手培训班"))
        clickRow(agency.findViewById(R.id.mCourseRv), 0)
        val next = shadowOf(agency).nextStartedActivity
        assertEquals(TrainingDetailActivity::class.java.name, next.component!!.className)
        assertEquals("1", next.getStringExtra("course_id"))
    }

    /** T14: "我的培训" lists the courses I signed up for. */
    @Test
    fun listMyTrainings() {
        login()
        val mine = Robolectric.buildActivity(MyTrainingActivity::class.java).setup().get()
        AppRun.await("my trainings") { AppRun.shows(mine, "航模飞手培训班") }
    }

    /** T6: the agency grid lists all agencies; a cell opens that agency by id. */
    @Test
    fun browseAllAgencies() {
        AppRun.server
        val list = Robolectric.buildActivity(AgencyListActivity::class.java).setup().get()
        AppRun.await("agencies") { AppRun.shows(list, "蓝天飞行学校") && AppRun.shows(list, "雄鹰航空运动中心") }
        clickRow(list.findViewById(R.id.mAgencyRv), 1)
        val next = shadowOf(list).nextStartedActivity
        assertEquals(AgencyDetailActivity::class.java.name, next.component!!.className)
        assertEquals("2", next.getStringExtra("agency_id"))
    }

    /** T7: discount activities are listed; a row opens the article with its title and page. */
    @Test
    fun browseDiscountActivities() {
        AppRun.server
        val acts = Robolectric.buildActivity(TrainingActActivity::class.java).setup().get()
        AppRun.await("discounts") { acts.findViewById<RecyclerView>(R.id.mRecyclerView).adapter!!.itemCount == 2 }
        assertTrue(AppRun.shows(acts, "进行中"))
        clickRow(acts.findViewById(R.id.mRecyclerView), 1)
        val next = shadowOf(acts).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, next.component!!.className)
        assertEquals("老学员推荐优惠", next.getStringExtra("news_title"))
        assertEquals("https://www.newsportal.example/discount/2.html", next.getStringExtra("news_url"))
    }

    /** T8: the video screen shows fly videos and online classes in its tabs; a video opens the player. */
    @Test
    fun watchVideosAndOnlineClasses() {
        AppRun.server
        val videos = Robolectric.buildActivity(WonderfulVideoActivity::class.java).setup().get()
        AppRun.await("videos and classes") { AppRun.shows(videos, "滑翔伞起飞技巧") && AppRun.shows(videos, "航空气象基础") }
        val rv = videos.supportFragmentManager.fragments.filterIsInstance<OnlineCourseFragment>()[0].view!!.findViewById<RecyclerView>(R.id.mOnlineCourseRv)
        clickRow(rv, 1)
        val next = shadowOf(videos).nextStartedActivity
        assertEquals(OnLineCoursePlayActivity::class.java.name, next.component!!.className)
        assertEquals("三角翼转弯技巧", next.getStringExtra("title"))
    }

    /** T15: "我的证书" lists my training certificates. */
    @Test
    fun listMyCertificates() {
        login()
        val certs = Robolectric.buildActivity(MyTrainCertificationListActivity::class.java).setup().get()
        AppRun.await("certificates") { AppRun.shows(certs, "滑翔伞初级认证") && AppRun.shows(certs, "航模飞手认证") }
    }

    /** T17: an agency collected on its detail screen is listed under my collections and opens again. */
    @Test
    fun collectAgencyAndListIt() {
        login()
        val agency = Robolectric.buildActivity(AgencyDetailActivity::class.java,
            Intent().putExtra("agency_id", "2")).setup().get()
        AppRun.await("agency") { AppRun.shows(agency, "雄鹰航空运动中心") && AppRun.shows(agency, "收藏") }
        agency.findViewById<View>(R.id.mCollectionBtn).performClick()
        AppRun.await("collected") { AppRun.shows(agency, "已收藏") }

        val mine = Robolectric.buildActivity(MyCollectionActivity::class.java).setup().get()
        val tab = mine.supportFragmentManager.fragments.filterIsInstance<MyCollectionTrainingAgencyFragment>()[0]
        AppRun.await("collected agency") { tab.view!!.findViewById<RecyclerView>(R.id.mRv).adapter!!.itemCount == 1 }
        clickRow(tab.view!!.findViewById(R.id.mRv), 0)
        val next = shadowOf(mine).nextStartedActivity
        assertEquals(AgencyDetailActivity::class.java.name, next.component!!.className)
        assertEquals("2", next.getStringExtra("agency_id"))
    }
}
