package com.ixbetra.gofly.camp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixbetra.gofly.AppRun
import com.ixbetra.gofly.camp.data.entity.CampBooking
import com.ixbetra.gofly.camp.ui.activity.CampActivityDetailActivity
import com.ixbetra.gofly.camp.ui.activity.CampBookingActivity
import com.ixbetra.gofly.camp.ui.activity.CampDetailActivity
import com.ixbetra.gofly.camp.ui.activity.CampFlyRecordActivity
import com.ixbetra.gofly.camp.ui.activity.CampListActivity
import com.ixbetra.gofly.main.ui.activity.MainActivity
import com.ixbetra.gofly.camp.ui.activity.MyCampBookingActivity
import com.ixbetra.gofly.camp.ui.activity.MyPlaneInfoActivity
import com.ixbetra.gofly.camp.ui.activity.MyPlaneListActivity
import com.ixbetra.gofly.camp.data.entity.MyPlane
import com.ixbetra.gofly.camp.ui.activity.PlaneEditActivity
import com.ixbetra.gofly.camp.ui.activity.PlaneSportTypeActivity
import com.ixbetra.gofly.camp.ui.activity.TrackPlayWebActivity
import com.ixbetra.gofly.user.ui.activity.LoginActivity
import kotlinx.android.synthetic.main.activity_camp_activity_detail.*
import kotlinx.android.synthetic.main.activity_login.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** The most used camp jobs, each driven through the app's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CampJobsTest {

    @Before
    fun login() {
        AppRun.server
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.mMobileEt.contentEt.setText("13800000001")
        login.mPwdEt.contentEt.setText("123456")
        login.mLoginBtn.performClick()
        AppRun.await("login") { com.ixbetra.gofly.isLogin() }
        while (shadowOf(login).nextStartedActivity != null) Unit
    }

    private fun data(name: String) = URL(AppRun.server + "stub/data/" + name).readText()

    private fun dialogOf(activity: FragmentActivity): View {
        AppRun.await("a dialog") { activity.supportFragmentManager.fragments.any { it is DialogFragment } }
        return (activity.supportFragmentManager.fragments.last { it is DialogFragment } as DialogFragment).dialog!!.window!!.decorView
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun tapText(root: View, text: String) = views(root).first { it is TextView && it.text.toString() == text }.performClick()

    private fun rowView(rv: RecyclerView, position: Int): View {
        AppRun.await("list rows") { (rv.adapter?.itemCount ?: 0) > position }
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun tapRow(activity: Activity, rv: RecyclerView, position: Int) = rowView(rv, position).performClick()

    private fun next(activity: Activity): Intent {
        var next: Intent? = null
        AppRun.await("the next screen") { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }

    @Test
    fun campDetailLikeCollectComment() {
        val detail = Robolectric.buildActivity(CampDetailActivity::class.java, Intent().putExtra("camp_id", "1")).setup().get()
        AppRun.await("the camp") { AppRun.shows(detail, "湖畔飞行营地") && AppRun.shows(detail, "孙营长 13700000001") }

        val collect = detail.findViewById<TextView>(com.ixbetra.gofly.R.id.mCollectionTv)
        collect.performClick()
        AppRun.await("collected") { collect.text == "已收藏" }
        assertTrue(data("favorites").contains("\"objectType\":\"CAMP\""))

        val like = detail.findViewById<TextView>(com.ixbetra.gofly.R.id.mLikeTv)
        like.performClick()
        AppRun.await("liked") { like.isActivated }

        detail.findViewById<View>(com.ixbetra.gofly.R.id.mCommentTv).performClick()
        val dialog = dialogOf(detail)
        views(dialog).filterIsInstance<EditText>().first().setText("营地风景很好")
        tapText(dialog, "确定")
        AppRun.await("the comment listed") { data("comments").contains("营地风景很好") && AppRun.shows(detail, "营地风景很好") }
    }

    @Test
    fun bookACampActivity() {
        val detail = Robolectric.buildActivity(CampActivityDetailActivity::class.java, Intent().putExtra("camp_activity_id", "1")).setup().get()
        AppRun.await("the activity") { AppRun.shows(detail, "滑翔伞双人带飞体验") }
        detail.mBookingBtn.performClick()
        val intent = next(detail)
        assertEquals(CampBookingActivity::class.java.name, intent.component!!.className)

        val booking = Robolectric.buildActivity(CampBookingActivity::class.java, intent).setup().get()
        assertTrue(AppRun.shows(booking, "13800000001"))
        booking.findViewById<View>(com.ixbetra.gofly.R.id.mBookingBtn).performClick()
        AppRun.await("the booking tip") { booking.supportFragmentManager.fragments.any { it is DialogFragment } }
        val stored = data("campBookings")
        assertTrue(stored, stored.contains("\"campActivityId\":\"1\"") && stored.contains("\"phone\":\"13800000001\""))
    }

    @Test
    fun myBookingsOpenTheActivityWithItsState() {
        val list = Robolectric.buildActivity(MyCampBookingActivity::class.java).setup().get()
        AppRun.await("my bookings") { AppRun.shows(list, "航模亲子日") }
        val rv = list.findViewById<RecyclerView>(com.ixbetra.gofly.R.id.mCampBookingRv)
        val row = (rv.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as CampBooking).campActivityTitle == "航模亲子日" }
        tapRow(list, rv, row)
        val intent = next(list)
        val detail = Robolectric.buildActivity(CampActivityDetailActivity::class.java, intent).setup().get()
        AppRun.await("the booked activity") { AppRun.shows(detail, "航模亲子日") && detail.mBookingBtn.text == "预约成功" }
    }

    @Test
    fun editMyAircraft() {
        val info = Robolectric.buildActivity(MyPlaneInfoActivity::class.java, Intent().putExtra("my_plane_id", "1001")).setup().get()
        AppRun.await("the aircraft") { AppRun.shows(info, "蓝天一号") }
        info.findViewById<View>(com.ixbetra.gofly.R.id.mPlaneNameTv).performClick()
        val request = shadowOf(info).nextStartedActivityForResult
        val edit = Robolectric.buildActivity(PlaneEditActivity::class.java, request.intent).setup().get()
        edit.findViewById<com.ixbetra.basiclib.widgets.EditTextItem>(com.ixbetra.gofly.R.id.mEditTv).contentEt.setText("蓝天三号")
        (edit.findViewById<View>(com.ixbetra.gofly.R.id.mHeaderBar) as com.ixbetra.basiclib.widgets.HeaderBar).rightView.performClick()
        assertTrue(edit.isFinishing)
        shadowOf(info).receiveResult(request.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        assertTrue(AppRun.shows(info, "蓝天三号"))

        (info.findViewById<View>(com.ixbetra.gofly.R.id.mHeaderBar) as com.ixbetra.basiclib.widgets.HeaderBar).rightView.performClick()
        AppRun.await("saved") { info.isFinishing }
        assertEquals(200, shadowOf(info).resultCode)
        assertTrue(data("planes").contains("蓝天三号"))
    }

    /** Taps a text row of the aircraft form, types [text] on the edit screen it opens and saves it back. */
    private fun editRow(info: MyPlaneInfoActivity, row: Int, text: String) {
        info.findViewById<View>(row).performClick()
        val request = shadowOf(info).nextStartedActivityForResult
        val edit = Robolectric.buildActivity(PlaneEditActivity::class.java, request.intent).setup().get()
        edit.findViewById<com.ixbetra.basiclib.widgets.EditTextItem>(com.ixbetra.gofly.R.id.mEditTv).contentEt.setText(text)
        (edit.findViewById<View>(com.ixbetra.gofly.R.id.mHeaderBar) as com.ixbetra.basiclib.widgets.HeaderBar).rightView.performClick()
        assertTrue(edit.isFinishing)
        shadowOf(info).receiveResult(request.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
    }

    @Test
    fun addMyAircraft() {
        val info = Robolectric.buildActivity(MyPlaneInfoActivity::class.java).setup().get()
        editRow(info, com.ixbetra.gofly.R.id.mPlaneNameTv, "蓝天四号")
        editRow(info, com.ixbetra.gofly.R.id.mNumberTv, "T1004")
        editRow(info, com.ixbetra.gofly.R.id.mSimTv, "SIM1004")

        info.findViewById<View>(com.ixbetra.gofly.R.id.mSportTypeTv).performClick()
        val request = shadowOf(info).nextStartedActivityForResult
        val types = Robolectric.buildActivity(PlaneSportTypeActivity::class.java, request.intent).setup().get()
        tapRow(types, types.findViewById(com.ixbetra.gofly.R.id.mCardTypeRv), 1)
        assertTrue(types.isFinishing)
        shadowOf(info).receiveResult(request.intent, shadowOf(types).resultCode, shadowOf(types).resultIntent)
        assertTrue(AppRun.shows(info, "航空模型"))

        (info.findViewById<View>(com.ixbetra.gofly.R.id.mHeaderBar) as com.ixbetra.basiclib.widgets.HeaderBar).rightView.performClick()
        AppRun.await("saved") { info.isFinishing }
        assertEquals(200, shadowOf(info).resultCode)
        val planes = data("planes")
        assertTrue(planes, Regex("\"vehicleName\":\"蓝天四号\",\"vehicleType\":\"2\",\"vehicleTypeName\":\"航空模型\",\"terminalCode\":\"T1004\",\"simCode\":\"SIM1004\"").containsMatchIn(planes))
    }

    @Test
    fun deleteMyAircraft() {
        val list = Robolectric.buildActivity(MyPlaneListActivity::class.java).setup().get()
        val rv = list.findViewById<RecyclerView>(com.ixbetra.gofly.R.id.mMyPlaneRv)
        AppRun.await("my aircraft") { (rv.adapter?.itemCount ?: 0) > 0 }
        val row = (rv.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as MyPlane).vehicleCode == "1002" }
        rowView(rv, row).findViewById<View>(com.ixbetra.gofly.R.id.mBtnDelete).performClick()
        val dialog = dialogOf(list)
        tapText(dialog, "确定")
        AppRun.await("deleted") { !data("planes").contains("\"vehicleCode\":\"1002\"") && !AppRun.shows(list, "蓝天二号") }
    }

    @Test
    fun flightRecordOpensItsReplay() {
        val records = Robolectric.buildActivity(CampFlyRecordActivity::class.java).setup().get()
        AppRun.await("my flight records") { AppRun.shows(records, "蓝天一号") }
        tapRow(records, records.findViewById(com.ixbetra.gofly.R.id.mFlyRecordRv), 0)
        val intent = next(records)
        assertEquals(TrackPlayWebActivity::class.java.name, intent.component!!.className)
        assertEquals("1001", intent.getStringExtra("vehicle_code"))
        assertEquals("2026-05-01 09:00:00", intent.getStringExtra("start_time"))
    }

    @Test
    fun campTabOpensACamp() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.switchTab(3)
        AppRun.await("the camp tab") { AppRun.shows(main, "湖畔飞行营地") }
        // Row 0 holds the banner and news header; the first camp follows it.
        tapRow(main, main.findViewById(com.ixbetra.gofly.R.id.mCampRv), 1)
        val intent = next(main)
        assertEquals(CampDetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(CampDetailActivity::class.java, intent).setup().get()
        AppRun.await("the camp") { AppRun.shows(detail, "湖畔飞行营地") && AppRun.shows(detail, "北京市朝阳区示例路1号") }
    }

    @Test
    fun campActivitiesOpenAnActivity() {
        val list = Robolectric.buildActivity(CampListActivity::class.java, Intent().putExtra("camp_id", "")).setup().get()
        val rv = list.findViewById<RecyclerView>(com.ixbetra.gofly.R.id.mActivityRv)
        AppRun.await("the activities") { rv.adapter?.itemCount == 3 }
        tapRow(list, rv, 2)
        val intent = next(list)
        val detail = Robolectric.buildActivity(CampActivityDetailActivity::class.java, intent).setup().get()
        AppRun.await("the activity") { AppRun.shows(detail, "山地滑翔观光") && AppRun.shows(detail, "山地滑翔营地") }
    }

    @Test
    fun addingAnAircraftWithoutANameIsRefused() {
        val info = Robolectric.buildActivity(MyPlaneInfoActivity::class.java).setup().get()
        (info.findViewById<View>(com.ixbetra.gofly.R.id.mHeaderBar) as com.ixbetra.basiclib.widgets.HeaderBar).rightView.performClick()
        assertEquals("航空器名称不能为空", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }
}
