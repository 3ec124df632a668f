/*
 * Drives the camp screens end to end under Robolectric. Each test logs in, opens an activity
 * through AppRun, often with the intent the previous screen started, then taps its views. It then
 * waits with AppRun.await until the screen or the app's data (read with stored, replaced with put)
 * shows the result. A screen started for a result gets the child's result code and intent back
 * through receiveResult, since the test routes it by hand. Map checks read AMap's private state by
 * reflection to list overlays and fire marker listeners, and location fixes go straight to the
 * screen's onLocationChanged. Tests that replace stored flights put the saved JSON back in a
 * finally block.
 */
package com.ixbetra.gofly.camp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixbetra.gofly.AppRun
import com.ixbetra.gofly.AppRun.dialogOf
import com.ixbetra.gofly.AppRun.next
import com.ixbetra.gofly.AppRun.rowView
import com.ixbetra.gofly.AppRun.stored
import com.ixbetra.gofly.AppRun.tapText
import com.ixbetra.gofly.AppRun.views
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
import kotlinx.android.synthetic.main.activity_camp_activity_detail.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import com.ixbetra.gofly.Leftovers
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The most used camp jobs, each driven through the app's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CampJobsTest {

    @get:Rule
    val leftovers = Leftovers()

    @Before
    fun login() {
        // Runs before every test, so each screen opens with an account signed in.
        AppRun.login()
    }

    /**
     * Clicks the view AppRun.rowView gives for the adapter position; the activity argument is not
     * read.
     */
    private fun tapRow(activity: Activity, rv: RecyclerView, position: Int) = rowView(rv, position).performClick()

    /** Adds two flights of aircraft 1001 on this month's first day, the first with its positions, to the stand-in's
     *  data (once): the track and statistics screens ask for this month by default. Returns that day. */
    private fun flightsThisMonth(): String {
        // The pattern has a literal "01" for the day, so for any current date this gives the first
        // day of the current month, for example "yyyy-MM-01" filled with this year and month.
        val day = java.text.SimpleDateFormat("yyyy-MM-01").format(java.util.Date())
        fun add(name: String, items: String) {
            // Makes the seeding run once: the quoted "day 09:00:00" string appears in the first
            // flight's start and create times and in the first point's reportTime, so a second
            // call returns early for both lists.
            if ("\"$day 09:00:00\"" in stored(name)) return
            // Parses the stored JSON array, appends the new items to it, and writes the whole
            // array back.
            val all = com.google.gson.JsonParser.parseString(stored(name)).asJsonArray.apply { addAll(com.google.gson.JsonParser.parseString(items).asJsonArray) }
            AppRun.put(name, all.toString())
        }
        // Holds the fields the two flights share, without braces, so it can be spliced into each
        // object literal below.
        val flight = """"vehicleCode":"1001","vehicleName":"蓝天一号","driverCode":"D001","driverName":"张飞行","companyId":1,"userId":1,"companyName":"湖畔飞行营地","maxHeight":300,"maxSpeed":60,"operator":"管理员","status":"OVER","statusName":"已结束""""
        // The first flight ends at 09:40 on the seeded day, which is the end_time the first replay
        // stage passes on in trackReplayFromDateToPlayback.
        add("campFlyRecords", """[{"id":901,"code":"FR901",$flight,"startTime":"$day 09:00:00","endTime":"$day 09:40:00","createTime":"$day 09:00:00","mile":60.5},
            {"id":902,"code":"FR902",$flight,"startTime":"$day 14:00:00","endTime":"$day 14:30:00","createTime":"$day 14:00:00","mile":60}]""")
        // Shared fields of every position point, spliced into each object like the flight fields.
        val point = """"vehicleCode":"1001","vehicleName":"蓝天一号","derivePos":"0","vehicleTypeName":"动力伞","vehicleType":"PARAGLIDER","status":"1","source":"GPS""""
        // For it = 0..2 this builds three points one minute apart (09:00 to 09:02). Height rises
        // 200, 210, 220, speed 40 to 42, and both coordinate pairs rise by 0.001 per step. All of
        // them fall inside the first flight's 09:00–09:40 window.
        add("planeLocations", (0..2).joinToString(",", "[", "]") {
            """{$point,"speed":${40 + it},"reportTime":"$day 09:0$it:00","height":"${200 + 10 * it}","lat":${39.91 + it * 0.001},"longit":${116.41 + it * 0.001},"marsLat":${39.911 + it * 0.001},"marsLng":${116.416 + it * 0.001}}"""
        })
        // Callers build expected text from the returned day, for example "day - " on the
        // statistics screen.
        return day
    }

    @Test
    fun campDetailLikeCollectComment() {
        // The camp id goes in as a String extra, the form the detail screen is opened with.
        val detail = AppRun.open(CampDetailActivity::class.java, Intent().putExtra("camp_id", "1"))
        // Waits for both the name and the contact line, so the whole detail has been bound before
        // tapping.
        AppRun.await("the camp") { AppRun.shows(detail, "湖畔飞行营地") && AppRun.shows(detail, "孙营长 13700000001") }

        val collect = detail.findViewById<TextView>(com.ixbetra.gofly.R.id.mCollectionTv)
        collect.performClick()
        // The label switches to the collected wording once the request succeeds.
        AppRun.await("collected") { collect.text == "已收藏" }
        // The stored favorite must carry the CAMP object type, which distinguishes it from
        // collected activities (CAMP_ACTIVITY).
        assertTrue(stored("favorites").contains("\"objectType\":\"CAMP\""))

        val like = detail.findViewById<TextView>(com.ixbetra.gofly.R.id.mLikeTv)
        like.performClick()
        // A like is shown through the view's activated state, not its text.
        AppRun.await("liked") { like.isActivated }

        detail.findViewById<View>(com.ixbetra.gofly.R.id.mCommentTv).performClick()
        // The comment button opens a dialog; its first EditText takes the text and "确定" submits
        // it.
        val dialog = dialogOf(detail)
        views(dialog).filterIsInstance<EditText>().first().setText("营地风景很好")
        tapText(dialog, "确定")
        // Both the stored comments and the detail screen must show the new comment.
        AppRun.await("the comment listed") { stored("comments").contains("营地风景很好") && AppRun.shows(detail, "营地风景很好") }
    }

    @Test
    fun bookACampActivity() {
        val detail = AppRun.open(CampActivityDetailActivity::class.java, Intent().putExtra("camp_activity_id", "1"))
        AppRun.await("the activity") { AppRun.shows(detail, "滑翔伞双人带飞体验") }
        // The header bar title of the activity detail screen.
        assertEquals("活动详情", header(detail).titleView.text.toString())
        // mBookingBtn is reached through the synthetic import of the activity detail layout.
        detail.mBookingBtn.performClick()
        val intent = next(detail)
        // next returns the intent the screen started, which is then opened so its extras reach the
        // booking screen.
        assertEquals(CampBookingActivity::class.java.name, intent.component!!.className)

        val booking = AppRun.open(CampBookingActivity::class.java, intent)
        // The booking form shows the phone number before anything is typed.
        assertTrue(AppRun.shows(booking, "13800000001"))
        booking.findViewById<View>(com.ixbetra.gofly.R.id.mBookingBtn).performClick()
        // Success is detected by any DialogFragment being attached to the booking screen.
        AppRun.await("the booking tip") { booking.supportFragmentManager.fragments.any { it is DialogFragment } }
        val stored = AppRun.stored("campBookings")
        // The stored JSON is passed as the assertion message, so a failure prints what was saved.
        assertTrue(stored, stored.contains("\"campActivityId\":\"1\"") && stored.contains("\"phone\":\"13800000001\""))
    }

    @Test
    fun myBookingsOpenTheActivityWithItsState() {
        val list = AppRun.open(MyCampBookingActivity::class.java)
        AppRun.await("my bookings") { AppRun.shows(list, "航模亲子日") }
        val rv = list.findViewById<RecyclerView>(com.ixbetra.gofly.R.id.mCampBookingRv)
        // Finds the row by title rather than a fixed position; indexOfFirst gives -1 when no
        // booking has that title.
        val row = (rv.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as CampBooking).campActivityTitle == "航模亲子日" }
        tapRow(list, rv, row)
        val intent = next(list)
        val detail = AppRun.open(CampActivityDetailActivity::class.java, intent)
        // The detail opened from a booking shows the booked state on its button text.
        AppRun.await("the booked activity") { AppRun.shows(detail, "航模亲子日") && detail.mBookingBtn.text == "预约成功" }
    }

    @Test
    fun editMyAircraft() {
        val info = AppRun.open(MyPlaneInfoActivity::class.java, Intent().putExtra("my_plane_id", "1001"))
        AppRun.await("the aircraft") { AppRun.shows(info, "蓝天一号") }
        info.findViewById<View>(com.ixbetra.gofly.R.id.mPlaneNameTv).performClick()
        // The name row starts the edit screen for a result; the captured request keeps the intent
        // to match the result against.
        val request = shadowOf(info).nextStartedActivityForResult
        val edit = AppRun.open(PlaneEditActivity::class.java, request.intent)
        edit.findViewById<com.ixbetra.basiclib.widgets.EditTextItem>(com.ixbetra.gofly.R.id.mEditTv).contentEt.setText("蓝天三号")
        (edit.findViewById<View>(com.ixbetra.gofly.R.id.mHeaderBar) as com.ixbetra.basiclib.widgets.HeaderBar).rightView.performClick()
        assertTrue(edit.isFinishing)
        // Hands the edit screen's result code and intent back to the info screen, which then
        // updates the name row.
        shadowOf(info).receiveResult(request.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        assertTrue(AppRun.shows(info, "蓝天三号"))

        (info.findViewById<View>(com.ixbetra.gofly.R.id.mHeaderBar) as com.ixbetra.basiclib.widgets.HeaderBar).rightView.performClick()
        // Saving the whole aircraft finishes the info screen after the request returns.
        AppRun.await("saved") { info.isFinishing }
        // The info screen finishes with result code 200, not Activity.RESULT_OK.
        assertEquals(200, shadowOf(info).resultCode)
        assertTrue(stored("planes").contains("蓝天三号"))
    }

    /** Taps a text row of the aircraft form, types [text] on the edit screen it opens and saves it back. */
    private fun editRow(info: MyPlaneInfoActivity, row: Int, text: String) {
        info.findViewById<View>(row).performClick()
        val request = shadowOf(info).nextStartedActivityForResult
        val edit = AppRun.open(PlaneEditActivity::class.java, request.intent)
        edit.findViewById<com.ixbetra.basiclib.widgets.EditTextItem>(com.ixbetra.gofly.R.id.mEditTv).contentEt.setText(text)
        (edit.findViewById<View>(com.ixbetra.gofly.R.id.mHeaderBar) as com.ixbetra.basiclib.widgets.HeaderBar).rightView.performClick()
        assertTrue(edit.isFinishing)
        shadowOf(info).receiveResult(request.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
    }

    @Test
    fun addMyAircraft() {
        // Opened without my_plane_id, so the form starts empty.
        val info = AppRun.open(MyPlaneInfoActivity::class.java)
        editRow(info, com.ixbetra.gofly.R.id.mPlaneNameTv, "蓝天四号")
        editRow(info, com.ixbetra.gofly.R.id.mNumberTv, "T1004")
        editRow(info, com.ixbetra.gofly.R.id.mSimTv, "SIM1004")

        info.findViewById<View>(com.ixbetra.gofly.R.id.mSportTypeTv).performClick()
        val request = shadowOf(info).nextStartedActivityForResult
        val types = AppRun.open(PlaneSportTypeActivity::class.java, request.intent)
        // Row 1 must be the type saved as vehicleType "2" with the name checked below.
        tapRow(types, types.findViewById(com.ixbetra.gofly.R.id.mCardTypeRv), 1)
        assertTrue(types.isFinishing)
        // The type screen finishes on the tap; its result is routed back by hand like the text
        // rows.
        shadowOf(info).receiveResult(request.intent, shadowOf(types).resultCode, shadowOf(types).resultIntent)
        assertTrue(AppRun.shows(info, "航空模型"))

        (info.findViewById<View>(com.ixbetra.gofly.R.id.mHeaderBar) as com.ixbetra.basiclib.widgets.HeaderBar).rightView.performClick()
        AppRun.await("saved") { info.isFinishing }
        assertEquals(200, shadowOf(info).resultCode)
        val planes = stored("planes")
        // The regex needs these five fields next to each other in this exact order in the stored
        // JSON.
        assertTrue(planes, Regex("\"vehicleName\":\"蓝天四号\",\"vehicleType\":\"2\",\"vehicleTypeName\":\"航空模型\",\"terminalCode\":\"T1004\",\"simCode\":\"SIM1004\"").containsMatchIn(planes))
    }

    @Test
    fun deleteMyAircraft() {
        val list = AppRun.open(MyPlaneListActivity::class.java)
        val rv = list.findViewById<RecyclerView>(com.ixbetra.gofly.R.id.mMyPlaneRv)
        // The adapter may still be null while the list loads, hence the ?: 0 fallback.
        AppRun.await("my aircraft") { (rv.adapter?.itemCount ?: 0) > 0 }
        // Looks the row up by vehicle code so the delete hits aircraft 1002 wherever it is listed.
        val row = (rv.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as MyPlane).vehicleCode == "1002" }
        // Aircraft 1002 is listed as offline.
        assertTrue("离线" in AppRun.texts(rowView(rv, row)))
        // The delete button sits inside the row view, and it asks for confirmation in a dialog.
        rowView(rv, row).findViewById<View>(com.ixbetra.gofly.R.id.mBtnDelete).performClick()
        val dialog = dialogOf(list)
        tapText(dialog, "确定")
        // The aircraft must be gone both from the stored planes and from the list on screen.
        AppRun.await("deleted") { !stored("planes").contains("\"vehicleCode\":\"1002\"") && !AppRun.shows(list, "蓝天二号") }
    }

    @Test
    fun flightRecordOpensItsReplay() {
        val records = AppRun.open(CampFlyRecordActivity::class.java)
        AppRun.await("my flight records") { AppRun.shows(records, "蓝天一号") }
        // Row 0 is the first flight record listed.
        tapRow(records, records.findViewById(com.ixbetra.gofly.R.id.mFlyRecordRv), 0)
        val intent = next(records)
        // A record opens the web replay screen.
        assertEquals(TrackPlayWebActivity::class.java.name, intent.component!!.className)
        assertEquals("1001", intent.getStringExtra("vehicle_code"))
        // The start time passed on is the record's stored start time string, unchanged.
        assertEquals("2026-05-01 09:00:00", intent.getStringExtra("start_time"))
    }

    @Test
    fun campTabOpensACamp() {
        val main = AppRun.open(MainActivity::class.java)
        // Tab index 3 is the camp tab.
        main.switchTab(3)
        AppRun.await("the camp tab") { AppRun.shows(main, "湖畔飞行营地") }
        // Row 0 holds the banner and news header; the first camp follows it.
        tapRow(main, main.findViewById(com.ixbetra.gofly.R.id.mCampRv), 1)
        val intent = next(main)
        assertEquals(CampDetailActivity::class.java.name, intent.component!!.className)
        val detail = AppRun.open(CampDetailActivity::class.java, intent)
        // The detail shows the camp's address as well as its name.
        AppRun.await("the camp") { AppRun.shows(detail, "湖畔飞行营地") && AppRun.shows(detail, "北京市朝阳区示例路1号") }
    }

    @Test
    fun campActivitiesOpenAnActivity() {
        val list = AppRun.open(CampListActivity::class.java, Intent().putExtra("camp_id", ""))
        val rv = list.findViewById<RecyclerView>(com.ixbetra.gofly.R.id.mActivityRv)
        // Waits until all three activities are listed before tapping.
        AppRun.await("the activities") { rv.adapter?.itemCount == 3 }
        // Position 2 is the third activity, which belongs to a different camp than the first two.
        tapRow(list, rv, 2)
        val intent = next(list)
        val detail = AppRun.open(CampActivityDetailActivity::class.java, intent)
        // The detail shows both the activity and the name of the camp that runs it.
        AppRun.await("the activity") { AppRun.shows(detail, "山地滑翔观光") && AppRun.shows(detail, "山地滑翔营地") }
    }

    @Test
    fun addingAnAircraftWithoutANameIsRefused() {
        val info = AppRun.open(MyPlaneInfoActivity::class.java)
        (info.findViewById<View>(com.ixbetra.gofly.R.id.mHeaderBar) as com.ixbetra.basiclib.widgets.HeaderBar).rightView.performClick()
        // Saving an empty form is refused with a toast, before any request.
        assertEquals("航空器名称不能为空", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    // Map screens, filters, share and call, fleet, alarms, statistics, tracks and the web page.

    private fun header(activity: Activity) = activity.findViewById<com.ixbetra.basiclib.widgets.HeaderBar>(com.ixbetra.gofly.R.id.mHeaderBar)

    /** A location fix as the AMap client hands it to the listener it was given. */
    private fun fix(lat: Double, lon: Double) = com.amap.api.location.AMapLocation("gps").apply { latitude = lat; longitude = lon }

    /**
     * Reads AMap's private mapDelegate field from the MapView's map by reflection;
     * getDeclaredField throws if the field is absent.
     */
    private fun mapDelegate(activity: Activity) = com.amap.api.maps.AMap::class.java.getDeclaredField("mapDelegate").apply { isAccessible = true }
            .get(activity.findViewById<com.amap.api.maps.MapView>(com.ixbetra.gofly.R.id.mMapView).map) as com.autonavi.base.amap.api.mapcore.IAMapDelegate

    /** The overlays the served AMap holds in its overlay layer (nothing draws them without its native code). */
    private fun overlays(activity: Activity): List<com.amap.api.maps.model.BaseOverlay> {
        // The delegate's overlay layer holds every overlay added to the map.
        val layer = mapDelegate(activity).glOverlayLayer
        // Takes the layer's first declared field whose type is a Map and opens it for reading.
        val field = layer.javaClass.declaredFields.first { Map::class.java.isAssignableFrom(it.type) }.apply { isAccessible = true }
        // Keeps only the values that are BaseOverlay instances (markers, circles, polygons,
        // polylines).
        return (field.get(layer) as Map<*, *>).values.filterIsInstance<com.amap.api.maps.model.BaseOverlay>()
    }

    /** Taps [marker] as the served AMap does: it hands the marker to the click listeners the screen set, kept by its listener manager. */
    private fun tapMarker(activity: Activity, marker: com.amap.api.maps.model.Marker) {
        // Marker listeners are reached through the same delegate as the overlays.
        val delegate = mapDelegate(activity)
        // single() throws unless exactly one declared field has a type with simple name "g".
        val manager = delegate.javaClass.declaredFields.filter { it.type.simpleName == "g" }.single().apply { isAccessible = true }.get(delegate)
        // Calls method "a" on that object with the hash code of the OnMarkerClickListener class
        // and treats the result as the list of registered listeners.
        val listeners = manager.javaClass.getMethod("a", Int::class.javaPrimitiveType).invoke(manager, com.amap.api.maps.AMap.OnMarkerClickListener::class.java.hashCode()) as List<*>
        // Each listener gets the marker, as a real tap would deliver it.
        listeners.forEach { (it as com.amap.api.maps.AMap.OnMarkerClickListener).onMarkerClick(marker) }
    }

    /**
     * Searches only the attached child views, so the row must be laid out; first throws
     * NoSuchElementException when no row shows the text.
     */
    private fun tapRowWith(rv: RecyclerView, text: String) =
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { row -> AppRun.texts(row).any { it == text } }.performClick()

    @Test
    fun campTabFiltersByRegionAndName() {
        val main = AppRun.open(MainActivity::class.java)
        main.switchTab(3)
        AppRun.await("the camp tab") { AppRun.shows(main, "湖畔飞行营地") }
        // The region label starts the city screen for a result.
        main.findViewById<View>(com.ixbetra.gofly.R.id.mCityLl).performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        val cities = AppRun.open(com.ixbetra.gofly.camp.ui.activity.SelectCityActivity::class.java, request.intent)
        val cityRv = cities.findViewById<RecyclerView>(com.ixbetra.gofly.R.id.mCityRv)
        // Provinces load asynchronously, so the test waits for the one it taps.
        AppRun.await("the provinces") { AppRun.shows(cities, "广东省") }
        tapRowWith(cityRv, "广东省")
        // Hands the picked province back to the main screen, which reloads the camps for that
        // region.
        shadowOf(main).receiveResult(request.intent, shadowOf(cities).resultCode, shadowOf(cities).resultIntent)
        // A lambda, so each await reads the adapter's current data again.
        val camps = { (main.findViewById<RecyclerView>(com.ixbetra.gofly.R.id.mCampRv).adapter as BaseQuickAdapter<*, *>).data.map { (it as com.ixbetra.gofly.camp.data.entity.Camp).companyName } }
        // Exactly these two camps, in this order, belong to the chosen region.
        AppRun.await("the camps of the region") { camps() == listOf("山地滑翔营地", "海滨动力伞营地") }
        assertEquals("广东省", main.findViewById<TextView>(com.ixbetra.gofly.R.id.mCityTv).text.toString())

        val search = main.findViewById<EditText>(com.ixbetra.gofly.R.id.mSearchEt)
        search.setText("海滨")
        // The search runs on the IME search action, not on text change.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        // The name search narrows within the region already chosen.
        AppRun.await("the camp searched") { camps() == listOf("海滨动力伞营地") }
    }

    @Test
    fun campTabSortsFiltersByTypeAndMeasuresFromTheFix() {
        val main = AppRun.open(MainActivity::class.java)
        main.switchTab(3)
        AppRun.await("the camp tab") { AppRun.shows(main, "湖畔飞行营地") }
        // Other tabs use the same menu ids: look inside the camp tab.
        val tab = main.supportFragmentManager.fragments.first { it is com.ixbetra.gofly.camp.ui.fragment.CampFragment } as com.ixbetra.gofly.camp.ui.fragment.CampFragment
        val rv = tab.requireView().findViewById<RecyclerView>(com.ixbetra.gofly.R.id.mCampRv)
        val camps = { (rv.adapter as BaseQuickAdapter<*, *>).data.map { (it as com.ixbetra.gofly.camp.data.entity.Camp).companyName } }
        // Waits until the drop-down grid holds an entry with the name, then taps that entry's row.
        fun pick(grid: Int, name: String) {
            val menu = tab.requireView().findViewById<RecyclerView>(grid)
            AppRun.await(name) { (menu.adapter as BaseQuickAdapter<*, *>).data.any { (it as com.ixbetra.componentservice.data.entity.SimpleData).name == name } }
            tapRow(main, menu, (menu.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as com.ixbetra.componentservice.data.entity.SimpleData).name == name })
        }
        // Opens the sort drop-down.
        tab.requireView().findViewById<View>(com.ixbetra.gofly.R.id.mOrderLl).performClick()
        pick(com.ixbetra.gofly.R.id.mOrderRv, "收藏最多")
        // Sorting by most collected reorders all three camps.
        AppRun.await("the most collected first") { camps() == listOf("山地滑翔营地", "海滨动力伞营地", "湖畔飞行营地") }
        tab.requireView().findViewById<View>(com.ixbetra.gofly.R.id.mSportTypeLl).performClick()
        pick(com.ixbetra.gofly.R.id.mSportTypeRv, "航空模型")
        // The aircraft-model filter leaves two camps, and the tab's label shows the chosen type.
        AppRun.await("the aeromodelling camps") { camps() == listOf("海滨动力伞营地", "湖畔飞行营地") }
        assertEquals("航空模型", tab.requireView().findViewById<TextView>(com.ixbetra.gofly.R.id.mSportTypeTv).text.toString())

        // The sort menu is opened again through AppRun.tapAgain.
        AppRun.tapAgain(tab.requireView().findViewById(com.ixbetra.gofly.R.id.mOrderLl))
        pick(com.ixbetra.gofly.R.id.mOrderRv, "距离最近")
        // With no location fix yet, the nearest-first sort keeps the stored order of the two
        // filtered camps.
        AppRun.await("no fix yet: stored order") { camps() == listOf("湖畔飞行营地", "海滨动力伞营地") }
        // The AMap client hands its single fix to the listener the tab registered: the tab itself.
        tab.onLocationChanged(fix(23.131, 113.326))
        // After the fix the two camps swap order.
        AppRun.await("the nearest first") { camps() == listOf("海滨动力伞营地", "湖畔飞行营地") }
        // Positions 1 and 2 are the two camp rows after the header row at 0.
        val distances = (1..2).map { rowView(rv, it).findViewById<TextView>(com.ixbetra.gofly.R.id.mDistanceTv).text.toString() }
        // Distances are shown with one decimal and a "km" suffix.
        assertEquals(listOf("1.0km", "1893.8km"), distances)
    }

    @Test
    fun campMapShowsTheCampsAndOpensOne() {
        val main = AppRun.open(MainActivity::class.java)
        main.switchTab(3)
        // The map link starts the camp map screen.
        main.findViewById<View>(com.ixbetra.gofly.R.id.mMapTv).performClick()
        val intent = next(main)
        val map = AppRun.open(com.ixbetra.gofly.camp.ui.activity.CampMapActivity::class.java, intent)
        // The AMap client hands its fix to the listener the screen registered: the screen itself.
        map.onLocationChanged(fix(39.9, 116.4))
        // Counts markers whose attached object is a Camp; all three camps get one once the fix is
        // handed over.
        AppRun.await("the camp markers") { overlays(map).mapNotNull { (it as? com.amap.api.maps.model.Marker)?.`object` as? com.ixbetra.gofly.camp.data.entity.Camp }.size == 3 }
        // Picks the marker of camp 2 by its companyId and fires the screen's click listeners on
        // it.
        tapMarker(map, overlays(map).filterIsInstance<com.amap.api.maps.model.Marker>().first { (it.`object` as com.ixbetra.gofly.camp.data.entity.Camp).companyId == 2L })
        // The marker click opens the detail of that camp, with its id as a String.
        assertEquals("2", next(map).getStringExtra("camp_id"))
        // Camps 1 and 3 have a round fence, camp 2 a polygon one.
        assertEquals(2, overlays(map).count { it is com.amap.api.maps.model.Circle })
        assertEquals(1, overlays(map).count { it is com.amap.api.maps.model.Polygon })
    }

    @Test
    fun campDetailSharesAndCalls() {
        val detail = AppRun.open(CampDetailActivity::class.java, Intent().putExtra("camp_id", "2"))
        AppRun.await("the camp") { AppRun.shows(detail, "山地滑翔营地") }
        // The header's right icon opens the share dialog.
        header(detail).rightIcon.performClick()
        val share = dialogOf(detail)
        // The copy entry of the share dialog puts the page link on the clipboard.
        share.findViewById<View>(cn.renneno.share.R.id.mCopy).performClick()
        val clip = (detail.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).primaryClip!!
        // The copied link ends with the camp id and a fromSourceType parameter.
        assertEquals("http://www.skyclub.example/camp/detail?id=2&fromSourceType=", clip.getItemAt(0).text.toString())
        // Copying counts as a share: camp 2's stored shareCount reaches 4.
        AppRun.await("the share counted") { com.google.gson.JsonParser.parseString(stored("camps")).asJsonArray.map { it.asJsonObject }.first { it["companyId"].asInt == 2 }["shareCount"].asInt == 4 }

        // The permission is granted first so the call is started.
        shadowOf(detail.application).grantPermissions(android.Manifest.permission.CALL_PHONE)
        detail.findViewById<View>(com.ixbetra.gofly.R.id.mPhoneTv).performClick()
        // The phone label asks for confirmation; "呼叫" confirms.
        tapText(dialogOf(detail), "呼叫")
        val call = next(detail)
        // The call intent's data is a tel: URI with the camp's number.
        assertEquals("tel:13700000002", call.data.toString())
    }

    @Test
    fun campPhotosOpenFullScreen() {
        val detail = AppRun.open(CampDetailActivity::class.java, Intent().putExtra("camp_id", "3"))
        val photos = detail.findViewById<RecyclerView>(com.ixbetra.gofly.R.id.mPhotoRv)
        // Camp 3 has three photos.
        AppRun.await("the photos") { photos.adapter?.itemCount == 3 }
        // Tapping position 1 opens the full-screen viewer at that photo.
        tapRow(detail, photos, 1)
        val intent = next(detail)
        val big = AppRun.open(com.ixbetra.gofly.camp.ui.activity.CampBigImageActivity::class.java, intent)
        val pager = big.findViewById<androidx.viewpager.widget.ViewPager>(com.ixbetra.gofly.R.id.mViewPager)
        assertEquals(3, pager.adapter!!.count)
        // The viewer starts on the tapped photo.
        assertEquals(1, pager.currentItem)
        pager.currentItem = 2
        big.onBackPressed()
        // Going back reports RESULT_OK with the page last shown.
        assertEquals(Activity.RESULT_OK, shadowOf(big).resultCode)
        // The page moved to (2) comes back in image_position, with -1 as the fallback if it is
        // missing.
        assertEquals(2, shadowOf(big).resultIntent.getIntExtra("image_position", -1))
    }

    @Test
    fun campFenceOnAMap() {
        val detail = AppRun.open(CampDetailActivity::class.java, Intent().putExtra("camp_id", "2"))
        AppRun.await("the camp") { AppRun.shows(detail, "山地滑翔营地") }
        // The map link on a camp detail opens the single-camp fence map.
        detail.findViewById<View>(com.ixbetra.gofly.R.id.mMapTv).performClick()
        val fence = AppRun.open(com.ixbetra.gofly.camp.ui.activity.CampMapSingleActivity::class.java, next(detail))
        // Camp 2's fence is drawn as exactly one polygon; single() fails otherwise.
        val polygon = overlays(fence).filterIsInstance<com.amap.api.maps.model.Polygon>().single()
        assertEquals(4, polygon.points.size)
        // The first vertex latitude is compared within 1e-9.
        assertEquals(39.901, polygon.points[0].latitude, 1e-9)
        // One marker is drawn along with the fence.
        assertEquals(1, overlays(fence).count { it is com.amap.api.maps.model.Marker })
    }

    @Test
    fun collectedCampsListOnceLocated() {
        val detail = AppRun.open(CampDetailActivity::class.java, Intent().putExtra("camp_id", "3"))
        AppRun.await("the camp") { AppRun.shows(detail, "海滨动力伞营地") }
        detail.findViewById<View>(com.ixbetra.gofly.R.id.mCollectionTv).performClick()
        // Waits until the favorite for object 3 is stored before opening the collections.
        AppRun.await("collected") { stored("favorites").contains("\"objectId\":\"3\"") }

        val mine = AppRun.open(com.ixbetra.gofly.user.ui.activity.MyCollectionActivity::class.java)
        val pager = mine.findViewById<androidx.viewpager.widget.ViewPager>(com.ixbetra.gofly.R.id.mViewpager)
        // Page 2 of the collections pager holds collected camps.
        pager.currentItem = 2
        // Waits until that fragment exists and has created its view.
        AppRun.await("the camp tab") { mine.supportFragmentManager.fragments.any { it is com.ixbetra.gofly.camp.ui.fragment.MyCollectionCampFragment && it.view != null } }
        val tab = mine.supportFragmentManager.fragments.first { it is com.ixbetra.gofly.camp.ui.fragment.MyCollectionCampFragment } as com.ixbetra.gofly.camp.ui.fragment.MyCollectionCampFragment
        // The AMap client hands its single fix to the listener the tab registered: the tab itself.
        tab.onLocationChanged(fix(39.9, 116.4))
        val rv = tab.requireView().findViewById<RecyclerView>(com.ixbetra.gofly.R.id.mRv)
        // The collected camps are listed only after the fix is delivered.
        AppRun.await("my collected camps") { AppRun.texts(rv).any { "海滨动力伞营地" in it } }
        tapRow(mine, rv, 0)
        // The row opens the camp detail with the camp's id.
        assertEquals("3", next(mine).getStringExtra("camp_id"))
    }

    /** My collections: a collected activity is listed under my collections and opens. */
    @Test
    fun collectedActivitiesOpenTheirDetail() {
        val detail = AppRun.open(CampActivityDetailActivity::class.java, Intent().putExtra("camp_activity_id", "3"))
        AppRun.await("the activity") { AppRun.shows(detail, "山地滑翔观光") }
        detail.findViewById<View>(com.ixbetra.gofly.R.id.mCollectionTv).performClick()
        // The stored favorite carries the activity object type.
        AppRun.await("collected") { stored("favorites").contains("CAMP_ACTIVITY") }

        val mine = AppRun.open(com.ixbetra.gofly.user.ui.activity.MyCollectionActivity::class.java)
        // The tab strip's click sits on the title's parent view.
        fun tab(v: View): View? = when {
            // Returns the parent of the title text, which is the view that reacts to the tap.
            v is TextView && v.text.toString() == "营地项目" -> v.parent as View
            // Searches the children depth first and returns the first match found.
            v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { tab(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        // The !! fails the test if no tab with that title exists.
        tab(mine.findViewById(com.ixbetra.gofly.R.id.mTabLayout))!!.performClick()
        AppRun.await("my collected activities") { AppRun.shows(mine, "山地滑翔观光") }
        // The collected-activities fragment is taken by type once it is listed.
        val tab = mine.supportFragmentManager.fragments.first { it is com.ixbetra.gofly.camp.ui.fragment.MyCollectionCampActivityFragment }
        tapRow(mine, tab.requireView().findViewById(com.ixbetra.gofly.R.id.mRv), 0)
        // The row opens the activity detail with its id.
        assertEquals("3", next(mine).getStringExtra("camp_activity_id"))
    }

    @Test
    fun fleetDashboardChartsAndTiles() {
        // The caller's flights: 60, 120 and 180 minutes in three months.
        val flights = stored("campFlyRecords")
        // For it = 1..3 each flight runs from 09:00 to (9 + it):00 on the first of month it: 60,
        // 120 and 180 minutes. The original JSON in flights is put back at the end.
        AppRun.put("campFlyRecords", (1..3).joinToString(",", "[", "]") { """{"id":${910 + it},"vehicleCode":"1001","userId":1,"startTime":"2026-0$it-01 09:00:00","endTime":"2026-0$it-01 ${9 + it}:00:00"}""" })
        val main = AppRun.open(MainActivity::class.java)
        main.switchTab(3)
        // The fleet link on the camp tab opens the fleet dashboard.
        main.findViewById<View>(com.ixbetra.gofly.R.id.mMyPlaneTv).performClick()
        val fleet = AppRun.open(com.ixbetra.gofly.camp.ui.activity.MyPlaneActivity::class.java, next(main))
        val pie = fleet.findViewById<com.github.mikephil.charting.charts.PieChart>(com.ixbetra.gofly.R.id.mPieChart)
        val line = fleet.findViewById<com.github.mikephil.charting.charts.LineChart>(com.ixbetra.gofly.R.id.mLineChart)
        // Both charts are filled asynchronously, so the test waits until each has data.
        AppRun.await("the charts") { pie.data != null && line.data != null }
        // Pie labels join the alarm name and its count, in this order.
        assertEquals(listOf("超高告警 2", "越界告警 1"), pie.data.dataSet.entries.map { it.label })
        // Each alarm slice has its own fixed colour, in the same order as the labels.
        assertEquals(listOf(android.graphics.Color.parseColor("#FF5722"), android.graphics.Color.parseColor("#2196F3")), pie.data.dataSet.colors)
        // Minutes become hours.
        assertEquals(listOf(1f, 2f, 3f), line.data.dataSet.entries.map { it.y })
        // Maps each dashboard tile to the simple class name of the screen it should open.
        mapOf(com.ixbetra.gofly.R.id.mAlarmLl to "AlarmActivity", com.ixbetra.gofly.R.id.mTrackLl to "TrackDateActivity",
                com.ixbetra.gofly.R.id.mCountLl to "PlaneCountActivity", com.ixbetra.gofly.R.id.mMyPlaneLl to "MyPlaneListActivity").forEach { (tile, screen) ->
            fleet.findViewById<View>(tile).performClick()
            // Compares only the end of the class name, after a dot, so the package does not
            // matter.
            assertTrue(next(fleet).component!!.className.endsWith(".$screen"))
        }

        // An account without flights gets an empty chart.
        AppRun.put("campFlyRecords", "[]")
        try {
            // Opened directly, without an intent, after the flights are emptied.
            val empty = AppRun.open(com.ixbetra.gofly.camp.ui.activity.MyPlaneActivity::class.java)
            val chart = empty.findViewById<com.github.mikephil.charting.charts.LineChart>(com.ixbetra.gofly.R.id.mLineChart)
            // An empty list still gives the chart data, but with no entries.
            AppRun.await("the empty chart") { chart.data?.dataSet?.entries?.size == 0 }
        } finally {
            // Restores the flights even if the wait above fails.
            AppRun.put("campFlyRecords", flights)
        }
    }

    /** Opens the alarm type drop-down of [activity] and picks [name]. */
    private fun pickAlarmType(activity: Activity, name: String) {
        // Searches the whole window decor view for the grid, not just the content view.
        val grid = views(activity.window.decorView).first { it.id == com.ixbetra.gofly.R.id.mGridRv } as RecyclerView
        // The drop-down is ready once it holds three alarm types.
        AppRun.await("the alarm types") { grid.adapter!!.itemCount == 3 }
        // Finds the type by name rather than by position.
        tapRow(activity, grid, (grid.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as com.ixbetra.gofly.camp.data.entity.Alarm).alarmName == name })
    }

    /**
     * Lists the reportTime of each alarm row, which identifies the alarms listed.
     */
    private fun alarmRows(activity: Activity) = ((views(activity.window.decorView).first { it.id == com.ixbetra.gofly.R.id.mAlarmRv } as RecyclerView).adapter as BaseQuickAdapter<*, *>)
            .data.map { (it as com.ixbetra.gofly.camp.data.entity.AlarmInfo).id.reportTime }

    @Test
    fun liveAlarmsFilterByTypeAndOpenTheHistory() {
        val alarms = AppRun.open(com.ixbetra.gofly.camp.ui.activity.AlarmActivity::class.java)
        // All three live alarms are listed before filtering.
        AppRun.await("all alarms") { alarmRows(alarms).size == 3 }
        pickAlarmType(alarms, "越界告警")
        // Only one alarm has the fence type.
        AppRun.await("the fence alarms") { alarmRows(alarms) == listOf("2026-05-01 09:20:00") }
        // The header's right icon opens the alarm history.
        header(alarms).rightIcon.performClick()
        assertEquals(com.ixbetra.gofly.camp.ui.activity.HistoryAlarmActivity::class.java.name, next(alarms).component!!.className)
    }

    @Test
    fun alarmHistoryFiltersByType() {
        val history = AppRun.open(com.ixbetra.gofly.camp.ui.activity.HistoryAlarmActivity::class.java)
        pickAlarmType(history, "超高告警")
        // Two height alarms remain after filtering, in report time order.
        AppRun.await("the height alarms") { alarmRows(history) == listOf("2026-05-01 09:10:00", "2026-05-01 09:30:00") }
        // A history row shows the alarm as cleared.
        assertTrue(AppRun.shows(history, "已解除"))
    }

    @Test
    fun flightStatisticsForARange() {
        // Seeds two flights of this month; the replay test seeds the same data.
        val day = flightsThisMonth()
        val count = AppRun.open(com.ixbetra.gofly.camp.ui.activity.PlaneCountActivity::class.java)
        // This month's two flights of 1001 count (70 minutes, 120.5 miles); its flight in May does not.
        AppRun.await("the totals") { AppRun.shows(count, "120.5") }
        // The range label starts with the first day of the month.
        assertTrue(AppRun.shows(count, "$day - "))
        // The total flight minutes and the aircraft code are shown.
        assertTrue(AppRun.shows(count, "70") && AppRun.shows(count, "1001"))

        // An end before the start is refused: the end wheel is set back a year.
        header(count).rightIcon.performClick()
        val dialog = dialogOf(count)
        dialog.findViewById<View>(com.ixbetra.gofly.R.id.mEndTimeTv).performClick()
        // The end time label opens a date picker, taken as the latest dialog shown.
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // The first NumberPicker in the picker is taken as the year wheel.
        val year = views(picker.window!!.decorView).filterIsInstance<android.widget.NumberPicker>().first()
        year.value = year.value - 1
        // Confirms with the platform's OK button text.
        tapText(picker.window!!.decorView, picker.context.getString(android.R.string.ok))
        // Confirming the range checks the order of start and end.
        dialog.findViewById<View>(com.ixbetra.gofly.R.id.mConfirmTv).performClick()
        // A start after the end is refused with this toast.
        assertEquals("开始时间不能大于结束时间", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())

        // A range without flights: the list and the totals empty.
        val flights = stored("campFlyRecords")
        // Empties the flights so the next range finds none.
        AppRun.put("campFlyRecords", "[]")
        try {
            // The year wheel goes forward again, back to its first value, so the range is valid.
            AppRun.tapAgain(dialog.findViewById(com.ixbetra.gofly.R.id.mEndTimeTv))
            val again = org.robolectric.shadows.ShadowDialog.getLatestDialog()
            views(again.window!!.decorView).filterIsInstance<android.widget.NumberPicker>().first().let { it.value = it.value + 1 }
            tapText(again.window!!.decorView, again.context.getString(android.R.string.ok))
            AppRun.tapAgain(dialog.findViewById(com.ixbetra.gofly.R.id.mConfirmTv))
            // Done once the aircraft code is no longer shown.
            AppRun.await("the empty range") { !AppRun.shows(count, "1001") }
        } finally {
            AppRun.put("campFlyRecords", flights)
        }
        // Checked after the restore, so it reads what the screen kept from the empty reply: time,
        // count and distance all show 0.
        assertEquals(listOf("0", "0", "0"), listOf(com.ixbetra.gofly.R.id.mRealTimeTv, com.ixbetra.gofly.R.id.mFlyCountTv, com.ixbetra.gofly.R.id.mFlyDistanceTv).map { count.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun trackReplayFromDateToPlayback() {
        val day = flightsThisMonth()
        val date = AppRun.open(com.ixbetra.gofly.camp.ui.activity.TrackDateActivity::class.java)
        // Confirming the default date range opens the list of aircraft with tracks.
        date.findViewById<View>(com.ixbetra.gofly.R.id.mConfirmBtn).performClick()
        val planes = AppRun.open(com.ixbetra.gofly.camp.ui.activity.TrackPlaneListActivity::class.java, next(date))
        val planeRv = planes.findViewById<RecyclerView>(com.ixbetra.gofly.R.id.mPlaneRV)
        // Only aircraft 1001 has a track in the range.
        AppRun.await("the aircraft with tracks") { (planeRv.adapter as BaseQuickAdapter<*, *>).data.map { (it as com.ixbetra.gofly.camp.data.entity.Plane).vehicleCode } == listOf("1001") }
        tapRow(planes, planeRv, 0)
        val stage = AppRun.open(com.ixbetra.gofly.camp.ui.activity.TrackStageActivity::class.java, next(planes))
        val dates = stage.findViewById<RecyclerView>(com.ixbetra.gofly.R.id.mDateRv)
        // One date: the first of the month, when both seeded flights took place.
        AppRun.await("the track dates") { (dates.adapter as BaseQuickAdapter<*, *>).data.size == 1 }
        tapRow(stage, dates, 0)
        val stages = stage.findViewById<RecyclerView>(com.ixbetra.gofly.R.id.mStageRv)
        // Two stages, one per flight of that day.
        AppRun.await("the stages") { (stages.adapter as BaseQuickAdapter<*, *>).data.size == 2 }
        tapRow(stage, stages, 0)
        val intent = next(stage)
        // Stage 0 ends when the first flight ends.
        assertEquals("$day 09:40:00", intent.getStringExtra("end_time"))
        val play = AppRun.open(com.ixbetra.gofly.camp.ui.activity.TrackPlayActivity::class.java, intent)
        AppRun.await("the track") { AppRun.shows(play, "蓝天一号") }
        // The maximum shows 3, the number of seeded points in the first flight.
        assertTrue(AppRun.shows(play, "$day 09:00:00") && play.findViewById<TextView>(com.ixbetra.gofly.R.id.mMaxTv).text == "3")
        // The line and the start, end and moving markers.
        assertEquals(1, overlays(play).count { it is com.amap.api.maps.model.Polyline })
        assertEquals(3, overlays(play).count { it is com.amap.api.maps.model.Marker })
        // Moving the seek bar to index 2 shows the third point's report time.
        play.findViewById<android.widget.SeekBar>(com.ixbetra.gofly.R.id.mSeekBar).progress = 2
        assertTrue(AppRun.shows(play, "$day 09:02:00"))
        // A stage of one point plays to its end at once.
        val one = AppRun.open(com.ixbetra.gofly.camp.ui.activity.TrackPlayActivity::class.java, Intent(intent).putExtra("end_time", "$day 09:00:00"))
        AppRun.await("the point") { one.findViewById<TextView>(com.ixbetra.gofly.R.id.mMaxTv).text == "1" }
        // Play is pressed and the pending work is run by AppRun.settle.
        one.findViewById<View>(com.ixbetra.gofly.R.id.mPlayBtn).performClick()
        AppRun.settle()
        // With one point the replay reaches its end at once and the button is no longer activated.
        assertFalse(one.findViewById<View>(com.ixbetra.gofly.R.id.mPlayBtn).isActivated)
    }

    @Test
    fun liveMonitorShowsTheLastPosition() {
        val monitor = AppRun.open(com.ixbetra.gofly.camp.ui.activity.TrackMonitorActivity::class.java, Intent().putExtra("vehicle_code", "1001"))
        // Waits for the aircraft name from the last reported position.
        AppRun.await("the position") { AppRun.shows(monitor, "蓝天一号") }
        // Height and aircraft type come from that position.
        assertTrue(AppRun.shows(monitor, "高度：220m") && AppRun.shows(monitor, "动力伞"))
        // One marker shows the current position.
        assertEquals(1, overlays(monitor).count { it is com.amap.api.maps.model.Marker })
    }

    @Test
    fun monitoringAnAircraftWithoutPositionsIsRefused() {
        // Code 9999 has no reported positions.
        val monitor = AppRun.open(com.ixbetra.gofly.camp.ui.activity.TrackMonitorActivity::class.java, Intent().putExtra("vehicle_code", "9999"))
        // The app shows the refusal it was sent, no aircraft and no marker.
        AppRun.await("the refusal") { org.robolectric.shadows.ShadowToast.shownToastCount() > 0 }
        // No marker is drawn for the refused aircraft.
        assertTrue(overlays(monitor).none { it is com.amap.api.maps.model.Marker })
        // The height label keeps its prefix with no value.
        assertEquals("高度：", monitor.findViewById<TextView>(com.ixbetra.gofly.R.id.mHeightTv).text.toString())
    }

    @Test
    fun campBannerOpensTheWebPage() {
        val main = AppRun.open(MainActivity::class.java)
        main.switchTab(3)
        val rv = main.findViewById<RecyclerView>(com.ixbetra.gofly.R.id.mCampRv)
        // Waits for the news header text shown with the banner.
        AppRun.await("the banner") { AppRun.shows(main, "营地头条") }
        // The banner sits in row 0 of the camp list.
        val banner = rowView(rv, 0).findViewById<ViewGroup>(com.ixbetra.gofly.R.id.mCampBanner)
        // The banner's first child is its ViewPager.
        val pager = banner.getChildAt(0) as androidx.viewpager.widget.ViewPager
        // Two banner pages exist and at least one page view is attached, so it can be clicked.
        AppRun.await("the banner pages") { pager.adapter?.count == 2 && pager.childCount > 0 }
        // Clicking the first page opens the web page of that banner entry.
        pager.getChildAt(0).performClick()
        val web = AppRun.open(com.ixbetra.gofly.camp.ui.activity.WebViewActivity::class.java, next(main))
        // The web page shows the banner's title.
        assertTrue(AppRun.shows(web, "营地轮播：湖畔飞行营地"))
        header(web).rightIcon.performClick()
        dialogOf(web).findViewById<View>(cn.renneno.share.R.id.mCopy).performClick()
        val clip = (web.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).primaryClip!!
        // The copied link is the banner's page link with a fromSourceType parameter added.
        assertEquals("http://www.newsportal.example/news/camp-1.html?fromSourceType=", clip.getItemAt(0).text.toString())
    }
}
