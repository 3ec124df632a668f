/*
 * Runs the record and filing flows of the app end to end under Robolectric, against the data that
 * `stored(name)` reads and `AppRun.put` writes. Each test logs in and opens an entry screen. It
 * clicks through to list and detail activities, fills the form, submits, and checks two things:
 * the saved JSON and the list after it gets its result back. Activities started for a result are
 * not launched by Robolectric. So every test follows the same order: click, take the shadow's
 * `nextStartedActivity`, `open` that intent, act in the child, then hand the child's result back
 * with `receiveResult`. The helpers `rowWith`, `machineScreen`, `addCopy` and `sendRejectedAgain`
 * share these steps. `addCopy` edits a stored list before any screen opens, so the screen loads
 * the seeded entry.
 */
package com.ixbetra.gofly.record

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.basiclib.widgets.EditTextItem
import com.ixbetra.basiclib.widgets.HeaderBar
import com.ixbetra.gofly.AppRun
import com.ixbetra.gofly.AppRun.login
import com.ixbetra.gofly.AppRun.next
import com.ixbetra.gofly.AppRun.open
import com.ixbetra.gofly.AppRun.row
import com.ixbetra.gofly.AppRun.stored
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.ui.activity.DriverListActivity
import com.ixbetra.gofly.license.ui.activity.MyEquipmentActivity
import com.ixbetra.gofly.main.ui.activity.MainActivity
import com.ixbetra.gofly.record.ui.CompanyRecordDetailActivity
import com.ixbetra.gofly.record.ui.MachineListActivity
import com.ixbetra.gofly.record.ui.ModelListActivity
import com.ixbetra.gofly.record.ui.ModelRecordDetailActivity
import com.ixbetra.gofly.record.ui.ModelRecordListActivity
import com.ixbetra.gofly.record.ui.PutRecordActivity
import com.ixbetra.gofly.record.ui.SingleApplyActivity
import com.ixbetra.gofly.record.ui.SingleApplyDetailActivity
import com.ixbetra.gofly.record.ui.SingleCheckActivity
import com.ixbetra.gofly.record.ui.SingleFlyRecordActivity
import com.ixbetra.gofly.record.ui.SingleFlyRecordDetailActivity
import com.ixbetra.gofly.record.ui.SingleCheckDetailActivity
import com.ixbetra.gofly.record.ui.SingleUpdateActivity
import com.ixbetra.gofly.record.ui.SingleUpdateDetailActivity
import com.ixbetra.gofly.record.ui.TypeListActivity
import com.ixbetra.gofly.record.ui.YearCheckRecordActivity
import com.ixbetra.gofly.record.ui.YearCheckRecordDetailActivity
import com.ixbetra.gofly.user.ui.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import com.ixbetra.gofly.Leftovers
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL
import com.google.gson.Gson
import com.google.gson.JsonParser

/** The filing jobs, each run from where the user starts it, on the backend stand-in's data. */
@RunWith(RobolectricTestRunner::class)
class RecordJobsTest {

    @get:Rule
    val leftovers = Leftovers()

    /** The row of [list] that shows [text] (filings added by other tests come first). */
    private fun rowWith(activity: Activity, list: Int, text: String): View =
        (0 until activity.findViewById<RecyclerView>(list).adapter!!.itemCount).map { row(activity, list, it) }.first { text in AppRun.texts(it) }

    /** My equipment's [entry] → the machine list → REG-001's action opens the machine's [screen]. */
    private fun <T : Activity> machineScreen(entry: Int, screen: Class<T>): T {
        // The machine-list route needs a logged-in account but not the value `login()` returns, so
        // that value is dropped and the equipment screen gets no intent.
        login()
        val equipment = open(MyEquipmentActivity::class.java, null)
        // Each caller passes the entry button for its own job: flight records, change requests or
        // periodic checks. All of them go through the same machine list, and the button picked
        // here decides which screen the row action leads to.
        equipment.findViewById<View>(entry).performClick()
        val machines = next(equipment, MachineListActivity::class.java)
        // Waiting matters before `rowWith`, because its `first { }` throws
        // `NoSuchElementException` when no bound row shows the text yet.
        AppRun.await("the machines") { AppRun.shows(machines, "REG-001") }
        // The click goes to the row's `mOpTv` action view, not the row itself. That action view is
        // what starts the job screen for this machine.
        rowWith(machines, R.id.mMachineRv, "REG-001").findViewById<View>(R.id.mOpTv).performClick()
        // `next` takes the activity started from `machines`, expects it to be `screen`, and
        // returns it typed so callers can reach its views.
        return next(machines, screen)
    }


    @Test
    fun filingHubFromMyTabOpensModelFilings() {
        // The value returned by `login()` becomes the intent `MainActivity` starts with. The other
        // tests call `login()` only for its effect.
        val main = open(MainActivity::class.java, login())
        // Tab index 4 is the one whose layout holds `mBeiApplyTv`. Until it shows, `findViewById`
        // can return null, which is why the wait below uses `?.`.
        main.switchTab(4)
        // `?.isShown == true` turns both "view not found" and "view hidden" into false, so the
        // wait keeps going instead of throwing.
        AppRun.await("my tab") { main.findViewById<View>(R.id.mBeiApplyTv)?.isShown == true }
        main.findViewById<View>(R.id.mBeiApplyTv).performClick()
        val hub = next(main, PutRecordActivity::class.java)
        hub.findViewById<View>(R.id.mModelApplyTv).performClick()
        val models = next(hub, ModelRecordListActivity::class.java)
        AppRun.await("the model filings") { AppRun.shows(models, "BT-100") }
        // No second wait is needed: once BT-100 is bound, the other rows of the same response are
        // already on screen.
        assertTrue(AppRun.shows(models, "BT-200"))
        assertTrue(AppRun.shows(models, "待审核"))
        // The row's `content` child takes the click that opens the detail. The delete button in
        // the same row is a separate view, as `deleteARejectedModelFiling` shows.
        rowWith(models, R.id.mModelRecordRv, "BT-200").findViewById<View>(R.id.content).performClick()
        val pending = next(models, ModelRecordDetailActivity::class.java)
        // BT-200's row carries the status 待审核. A filing in that state opens on the review message
        // rather than an editable form.
        AppRun.await("the pending model filing") { AppRun.shows(pending, "信息审核中，请耐心等待。") }
    }

    @Test
    fun singleMachineFilingsListAndOpen() {
        login()
        val equipment = open(MyEquipmentActivity::class.java, null)
        // `mSingleApply` leads straight to the filings list, while the other machine jobs go
        // through `machineScreen`'s machine list first.
        equipment.findViewById<View>(R.id.mSingleApply).performClick()
        val filings = next(equipment, SingleApplyActivity::class.java)
        AppRun.await("the machine filings") { AppRun.shows(filings, "REG-001") }
        assertTrue(AppRun.shows(filings, "REG-002"))
        rowWith(filings, R.id.mSingleApplyRv, "REG-001").findViewById<View>(R.id.content).performClick()
        val detail = next(filings, SingleApplyDetailActivity::class.java)
        // For REG-001 the detail shows both serials. The F-value is the fuselage serial and the
        // W-value is the wing serial, matching the keys `fuselageSerialNumber` and
        // `wingSerialNumber` used elsewhere in this file.
        AppRun.await("the adopted filing") { AppRun.shows(detail, "F001") }
        assertTrue(AppRun.shows(detail, "W001"))
    }

    @Test
    fun machineFlightRecordsListAndAdd() {
        val flights = machineScreen(R.id.mSingleFlyRecordApply, SingleFlyRecordActivity::class.java)
        AppRun.await("the flight records") { AppRun.shows(flights, "2026-01-15") }
        assertTrue(AppRun.shows(flights, "2026-02-15"))

        // The add button starts the detail for a result. The intent is captured and opened by
        // hand, so the detail receives the extras the list put in it.
        flights.findViewById<View>(R.id.mAddBtn).performClick()
        val addIntent = shadowOf(flights).nextStartedActivity
        val add = open(SingleFlyRecordDetailActivity::class.java, addIntent)
        // REG-001 can only reach this screen through the extras of `addIntent`, so this checks
        // that the list passed the machine along.
        assertTrue(AppRun.shows(add, "REG-001"))
        // The year is written with `setContentStr` instead of typing into `contentEt`, so it does
        // not go through the field's edit box.
        add.findViewById<EditTextItem>(R.id.mYearTv).setContentStr("2026")
        add.findViewById<EditTextItem>(R.id.mHoursTv).contentEt.setText("37")
        add.findViewById<EditTextItem>(R.id.mResumeTv).contentEt.setText("春季训练")
        // Clicking the checker field starts `DriverListActivity` for a result, handled below with
        // the usual capture, open and `receiveResult` sequence.
        add.findViewById<EditTextItem>(R.id.mCheckerTv).contentEt.performClick()
        val checkerIntent = shadowOf(add).nextStartedActivity
        val checkers = open(DriverListActivity::class.java, checkerIntent)
        // Elvis binds tighter than `>`, so this reads `(itemCount ?: 0) > 0`. With no adapter yet,
        // that is `0 > 0`, which is false, and the wait continues.
        AppRun.await("the checkers") { checkers.findViewById<RecyclerView>(R.id.mCoachRv).adapter?.itemCount ?: 0 > 0 }
        row(checkers, R.id.mCoachRv, 0).performClick()
        // This hands the picker's own result code and result intent to the form's result handler,
        // just as if the picker had finished on a device.
        shadowOf(add).receiveResult(checkerIntent, shadowOf(checkers).resultCode, shadowOf(checkers).resultIntent)
        add.findViewById<View>(R.id.mSubmitBtn).performClick()
        // A successful submit finishes the form, so `isFinishing` is the sign that saving
        // completed.
        AppRun.await("the saved flight record") { add.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        val saved = stored("machineFlights")
        // The stored text is the assertion message, so a failure prints it. Hours are checked as
        // the JSON string "37", not the number 37.
        assertTrue(saved, saved.contains("春季训练") && saved.contains("\"flightHours\":\"37\""))
        // The list is told RESULT_OK with no data. That result alone must make it reload, and the
        // next line waits for the new hours to appear.
        shadowOf(flights).receiveResult(addIntent, Activity.RESULT_OK, null)
        AppRun.await("the list with the new record") { AppRun.shows(flights, "37") }
    }

    @Test
    fun companyFilingShowsTheAdoptedRecord() {
        login()
        val hub = open(PutRecordActivity::class.java, null)
        hub.findViewById<View>(R.id.mCompanyApplyTv).performClick()
        val company = next(hub, CompanyRecordDetailActivity::class.java)
        // The adopted company record opens read-only with its approval message, and its fields are
        // filled from the stored record.
        AppRun.await("the company filing") { AppRun.shows(company, "您的执照培训单位已通过审核") }
        assertEquals("钱机务", company.findViewById<EditTextItem>(R.id.mRepairTv).getContentStr())
    }

    @Test
    fun applyForAModelFilingWithTypesAndPhotos() {
        login()
        val models = open(ModelRecordListActivity::class.java, null)
        AppRun.await("the model filings") { AppRun.shows(models, "BT-100") }
        models.findViewById<View>(R.id.mApplyBtn).performClick()
        val addIntent = shadowOf(models).nextStartedActivity
        val add = open(ModelRecordDetailActivity::class.java, addIntent)
        add.findViewById<EditTextItem>(R.id.mCompanyTv).contentEt.setText("雄鹰航空器材公司")
        add.findViewById<EditTextItem>(R.id.mAddressTv).contentEt.setText("朝阳区示例路8号")
        add.findViewById<EditTextItem>(R.id.mFaPersionTv).contentEt.setText("周经理")
        add.findViewById<EditTextItem>(R.id.mPhoneTv).contentEt.setText("13800000008")
        add.findViewById<EditTextItem>(R.id.mModelTv).contentEt.setText("XY-300")
        // Clicking the type field starts `TypeListActivity`. The rows are multi-select: two are
        // clicked, and the header's right view confirms the choice.
        add.findViewById<EditTextItem>(R.id.mTypeTv).contentEt.performClick()
        val typeIntent = shadowOf(add).nextStartedActivity
        val types = open(TypeListActivity::class.java, typeIntent)
        AppRun.await("the types") { AppRun.shows(types, "动力伞") }
        row(types, R.id.mTypeListRv, 0).performClick()
        row(types, R.id.mTypeListRv, 1).performClick()
        // The result is only set once this header action runs, so `receiveResult` must come after
        // it.
        types.findViewById<HeaderBar>(R.id.mHeaderBar).rightView.performClick()
        shadowOf(add).receiveResult(typeIntent, shadowOf(types).resultCode, shadowOf(types).resultIntent)
        // Each photo slot is paired with the JSON key it should fill. `mapOf` keeps insertion
        // order, so the slots are clicked in the order written.
        val photos = mapOf(R.id.mYingYeIv to "businessLicensePhoto", R.id.mCreateIv to "undertakingPhoto", R.id.mHegeIv to "certificationPhoto", R.id.mPhotoIv to "equipmentPhoto")
        for ((slot, field) in photos) {
            add.findViewById<View>(slot).performClick()
            AppRun.pick(add)
            // Each upload is awaited before the next slot is clicked, so the four picks never
            // overlap.
            AppRun.awaitUpload(add, field)
        }
        add.findViewById<View>(R.id.mSubmitBtn).performClick()
        AppRun.await("the sent filing") { add.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        // `[^{}]*` keeps the match inside one flat object. With several records stored, this picks
        // only the one containing "XY-300". It works only while records hold no nested objects,
        // and `!!` fails the test when there is no match.
        val saved = Regex("\\{[^{}]*\"XY-300\"[^{}]*\\}").find(stored("brandRecords"))!!.value
        // Rows 0 and 1 come back as the two type names joined by a comma with no space, for
        // example "动力三角翼,动力伞".
        assertTrue(saved, saved.contains("\"brandType\":\"动力三角翼,动力伞\"") && saved.contains("雄鹰航空器材公司"))
        // This runs `AppRun.uploaded` on the saved object once for each of the four keys named in
        // `photos`.
        photos.values.forEach { AppRun.uploaded(saved, it) }
        shadowOf(models).receiveResult(addIntent, Activity.RESULT_OK, null)
        AppRun.await("the list with the new filing") { AppRun.shows(models, "XY-300") }
    }

    @Test
    fun applyForASingleMachineFilingWithModelTypeSerialAndPhoto() {
        login()
        val filings = open(SingleApplyActivity::class.java, null)
        AppRun.await("the machine filings") { AppRun.shows(filings, "REG-001") }
        filings.findViewById<View>(R.id.mApplyBtn).performClick()
        val addIntent = shadowOf(filings).nextStartedActivity
        val add = open(SingleApplyDetailActivity::class.java, addIntent)
        add.findViewById<EditTextItem>(R.id.mCompanyTv).contentEt.setText("雄鹰飞行俱乐部")
        add.findViewById<EditTextItem>(R.id.mAddressTv).contentEt.setText("朝阳区示例路8号")
        add.findViewById<EditTextItem>(R.id.mFaPersionTv).contentEt.setText("周经理")
        add.findViewById<EditTextItem>(R.id.mPhoneTv).contentEt.setText("13800000008")
        add.findViewById<EditTextItem>(R.id.mBrandTv).contentEt.setText("雄鹰")
        add.findViewById<EditTextItem>(R.id.mShopPersonTv).contentEt.setText("示例经销商")
        add.findViewById<EditTextItem>(R.id.mSNumTv).contentEt.setText("F009")
        add.findViewById<EditTextItem>(R.id.mFaNumTv).contentEt.setText("E009")
        add.findViewById<EditTextItem>(R.id.mDateTv).contentEt.performClick()
        // The date field opens a picker, and `confirmPicker` accepts what it preselects.
        // `fileACompany` shows that this is today's date.
        AppRun.confirmPicker()
        add.findViewById<EditTextItem>(R.id.mModelTv).contentEt.performClick()
        val modelIntent = shadowOf(add).nextStartedActivity
        val models = open(ModelListActivity::class.java, modelIntent)
        AppRun.await("the models") { AppRun.shows(models, "BT-200") }
        // On the model picker, the row itself takes the click, not a `content` child, and that
        // click sets the picker's result.
        rowWith(models, R.id.mModelListRv, "BT-200").performClick()
        shadowOf(add).receiveResult(modelIntent, shadowOf(models).resultCode, shadowOf(models).resultIntent)
        add.findViewById<EditTextItem>(R.id.mTypeTv).contentEt.performClick()
        val typeIntent = shadowOf(add).nextStartedActivity
        val types = open(TypeListActivity::class.java, typeIntent)
        AppRun.await("the types") { AppRun.shows(types, "滑翔伞") }
        // Row index 2 is 滑翔伞, the value the saved filing is checked for below.
        row(types, R.id.mTypeListRv, 2).performClick()
        types.findViewById<HeaderBar>(R.id.mHeaderBar).rightView.performClick()
        shadowOf(add).receiveResult(typeIntent, shadowOf(types).resultCode, shadowOf(types).resultIntent)
        // The wing serial is entered through a dialog, not a form field. The dialog's first
        // `EditText` takes the value, and its button is found by the text 确定.
        add.findViewById<View>(R.id.mXuanNumLl).performClick()
        AppRun.inDialog(add).filterIsInstance<EditText>().first().setText("W009")
        AppRun.inDialog(add).first { it is TextView && it.text.toString() == "确定" }.performClick()
        add.findViewById<View>(R.id.mPhotoIv).performClick()
        AppRun.pick(add)
        // `awaitUpload` is given "mPhoto" here, while the saved object is checked under
        // `equipmentPhoto` at the `AppRun.uploaded` call below.
        AppRun.awaitUpload(add, "mPhoto")
        add.findViewById<View>(R.id.mSubmitBtn).performClick()
        AppRun.await("the sent filing") { add.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        val saved = Regex("\\{[^{}]*\"F009\"[^{}]*\\}").find(stored("machineRecords"))!!.value
        // The chosen model's number is stored as `brandNo`, and the dialog's serial as
        // `wingSerialNumber`.
        assertTrue(saved, saved.contains("\"brandNo\":\"BT-200\"") && saved.contains("\"brandType\":\"滑翔伞\"") && saved.contains("\"wingSerialNumber\":\"W009\""))
        AppRun.uploaded(saved, "equipmentPhoto")
        shadowOf(filings).receiveResult(addIntent, Activity.RESULT_OK, null)
        // The list can show the new filing by its type name because the filing's type, 滑翔伞, is the
        // text this waits for.
        AppRun.await("the list with the new filing") { AppRun.shows(filings, "滑翔伞") }
    }

    @Test
    fun addAnAnnualInspection() {
        login()
        val hub = open(PutRecordActivity::class.java, null)
        hub.findViewById<View>(R.id.mCompanyCheckApplyTv).performClick()
        val checks = next(hub, YearCheckRecordActivity::class.java)
        AppRun.await("the annual inspections") { AppRun.shows(checks, "2026-03-01") }
        assertTrue(AppRun.shows(checks, "李考官"))
        checks.findViewById<View>(R.id.mAddBtn).performClick()
        val addIntent = shadowOf(checks).nextStartedActivity
        val add = open(YearCheckRecordDetailActivity::class.java, addIntent)
        // The inspection date is written directly, so no picker is involved, unlike the result
        // field below.
        add.findViewById<EditTextItem>(R.id.mDateTv).setContentStr("2026-06-01")
        add.findViewById<EditTextItem>(R.id.mAddressTv).contentEt.setText("天津训练基地")
        add.findViewById<EditTextItem>(R.id.mResultTv).contentEt.performClick()
        // Accepting the result picker's default stores `result` STANDARD with `resultName` 合格, as
        // checked at the end of the test.
        AppRun.confirmPicker()
        add.findViewById<EditTextItem>(R.id.mResumeTv).contentEt.setText("年检无异常")
        add.findViewById<EditTextItem>(R.id.mCheckerTv).contentEt.performClick()
        val checkerIntent = shadowOf(add).nextStartedActivity
        val checkers = open(DriverListActivity::class.java, checkerIntent)
        AppRun.await("the checkers") { checkers.findViewById<RecyclerView>(R.id.mCoachRv).adapter?.itemCount ?: 0 > 0 }
        // The first checker row is taken, and its name is what `checkerName` must hold.
        row(checkers, R.id.mCoachRv, 0).performClick()
        shadowOf(add).receiveResult(checkerIntent, shadowOf(checkers).resultCode, shadowOf(checkers).resultIntent)
        add.findViewById<View>(R.id.mSubmitBtn).performClick()
        AppRun.await("the saved inspection") { add.isFinishing }
        // The inspection is found by its remarks text, since the stored list also holds the seeded
        // inspections.
        val saved = Regex("\\{[^{}]*年检无异常[^{}]*\\}").find(stored("annualInspections"))!!.value
        assertTrue(saved, saved.contains("\"result\":\"STANDARD\"") && saved.contains("\"resultName\":\"合格\"") && saved.contains("\"checkerName\":\"李教练\""))
        shadowOf(checks).receiveResult(addIntent, Activity.RESULT_OK, null)
        AppRun.await("the list with the new inspection") { AppRun.shows(checks, "天津训练基地") }
    }

    @Test
    fun applyForAMachineChange() {
        val changes = machineScreen(R.id.mSingleUpdateApply, SingleUpdateActivity::class.java)
        // The seeded change records include one with status 已通过 and one with 待审核.
        AppRun.await("the change records") { AppRun.shows(changes, "已通过") }
        assertTrue(AppRun.shows(changes, "待审核"))
        changes.findViewById<View>(R.id.mApplyBtn).performClick()
        val addIntent = shadowOf(changes).nextStartedActivity
        val add = open(SingleUpdateDetailActivity::class.java, addIntent)
        add.findViewById<EditTextItem>(R.id.mAddressTv).contentEt.setText("海淀区新址3号")
        add.findViewById<EditTextItem>(R.id.mPhoneTv).contentEt.setText("13800000007")
        add.findViewById<View>(R.id.mXuanNumLl).performClick()
        AppRun.inDialog(add).filterIsInstance<EditText>().first().setText("W301")
        AppRun.inDialog(add).first { it is TextView && it.text.toString() == "确定" }.performClick()
        add.findViewById<View>(R.id.mSubmitBtn).performClick()
        AppRun.await("the sent change") { add.isFinishing }
        val saved = Regex("\\{[^{}]*海淀区新址3号[^{}]*\\}").find(stored("machineChanges"))!!.value
        // `machineRecordId` 1 is REG-001's record, picked in `machineScreen`. The fields ending in
        // `New` hold the requested values.
        assertTrue(saved, saved.contains("\"machineRecordId\":1") && saved.contains("\"wingSerialNumberNew\":\"W301\"") && saved.contains("\"contactPhoneNew\":\"13800000007\""))
        shadowOf(changes).receiveResult(addIntent, Activity.RESULT_OK, null)
        // Before this step one row shows 待审核, and the new change adds a second. So the count over
        // the whole window must reach 2, where a plain `shows` would already be true.
        AppRun.await("the list with the new change") { AppRun.texts(changes.window.decorView).count { it == "待审核" } >= 2 }
    }

    /** Adds to the stand-in's list [name] a copy of its last item with the [changes]. */
    private fun addCopy(name: String, vararg changes: Pair<String, Any>) {
        // The stored list must be a JSON array: `asJsonArray` throws otherwise, and `last()`
        // throws on an empty array.
        val items = JsonParser.parseString(stored(name)).asJsonArray
        // `deepCopy` leaves the original last item unchanged. `add(k, …)` replaces any existing
        // key, and `toJsonTree` keeps 990 a number and strings quoted.
        items.add(items.last().deepCopy().asJsonObject.apply { changes.forEach { (k, v) -> add(k, Gson().toJsonTree(v)) } })
        // This write happens before the screen under test opens, so its first load already
        // contains the seeded copy.
        AppRun.put(name, items.toString())
    }

    /** Opens the row of [from]'s [list] showing [text] in [screen], reopens the rejected entry for editing and sends it unchanged. */
    private fun <T : Activity> sendRejectedAgain(from: Activity, list: Int, text: String, screen: Class<T>) {
        rowWith(from, list, text).findViewById<View>(R.id.content).performClick()
        val detail = next(from, screen)
        // The rejected entry opens with `mConfirmTv` visible. Waiting for that view also waits for
        // the detail to load.
        AppRun.await("the rejection") { detail.findViewById<View>(R.id.mConfirmTv).isShown }
        // This click reopens the rejected entry as an editable form, which is what brings up the
        // submit button clicked next.
        detail.findViewById<View>(R.id.mConfirmTv).performClick()
        detail.findViewById<View>(R.id.mSubmitBtn).performClick()
        // As with new entries, a successful send finishes the detail.
        AppRun.await("the sent entry") { detail.isFinishing }
    }

    @Test
    fun aRejectedMachineChangeIsSentAgainWithItsRequestedSerials() {
        // The copy of the last change gets status REJECT with status name 未通过 and a new wing
        // serial, W555, that no other record uses.
        addCopy("machineChanges", "id" to 990, "wingSerialNumberNew" to "W555", "status" to "REJECT", "statusName" to "未通过")
        val changes = machineScreen(R.id.mSingleUpdateApply, SingleUpdateActivity::class.java)
        // The list shows the status name, so the text 未通过 also identifies the row that
        // `sendRejectedAgain` opens.
        AppRun.await("the rejected change") { AppRun.shows(changes, "未通过") }
        sendRejectedAgain(changes, R.id.mSingleUpdateRv, "未通过", SingleUpdateDetailActivity::class.java)
        // There is one W555 from the seeded copy and one from the resend, so 2 means the resend
        // kept the requested serial.
        assertEquals(2, Regex("\"wingSerialNumberNew\":\"W555\"").findAll(stored("machineChanges")).count())
    }

    @Test
    fun aRejectedMachineFilingIsSentAgainWithItsArea() {
        login()
        // The copy keeps the area fields of the last machine record, while its register number and
        // fuselage serial become unique.
        addCopy("machineRecords", "id" to 990, "registerNumber" to "REG-990", "fuselageSerialNumber" to "F990", "status" to "REJECT", "statusName" to "未通过")
        val filings = open(SingleApplyActivity::class.java, null)
        AppRun.await("the rejected filing") { AppRun.shows(filings, "REG-990") }
        sendRejectedAgain(filings, R.id.mSingleApplyRv, "REG-990", SingleApplyDetailActivity::class.java)
        // The same flat-object regex finds every record with F990. After the resend there are two:
        // the seed and the new send.
        val sent = Regex("\\{[^{}]*\"F990\"[^{}]*\\}").findAll(stored("machineRecords")).map { it.value }.toList()
        assertEquals(2, sent.size)
        // Both objects must carry the copied area code and area name, so the resend did not drop
        // the area.
        assertTrue(sent.toString(), sent.all { it.contains("\"areaCode\":\"110101\"") && it.contains("\"area\":\"北京市东城区\"") })
    }

    @Test
    fun deleteARejectedModelFiling() {
        login()
        // Only the seeded BT-990 copy is rejected, and it is the row whose delete button is used
        // below.
        addCopy("brandRecords", "id" to 990, "brandNo" to "BT-990", "status" to "REJECT", "statusName" to "未通过")
        val models = open(ModelRecordListActivity::class.java, null)
        AppRun.await("the model filings") { AppRun.shows(models, "BT-990") }
        rowWith(models, R.id.mModelRecordRv, "BT-990").findViewById<View>(R.id.mBtnDelete).performClick()
        // Deleting asks for confirmation first, and the dialog's button is found by its text 确定.
        AppRun.inDialog(models).first { it is TextView && it.text.toString() == "确定" }.performClick()
        // The wait covers both the stored list and the screen, so it ends only after the deletion
        // is saved and the list has reloaded.
        AppRun.await("the list without the filing") { !stored("brandRecords").contains("BT-990") && !AppRun.shows(models, "BT-990") }
        // The list stays open after a delete and still shows the other filings.
        assertTrue(!models.isFinishing && AppRun.shows(models, "BT-100"))
    }

    @Test
    fun addAMachinePeriodicCheck() {
        val checks = machineScreen(R.id.mSingleCheckApply, SingleCheckActivity::class.java)
        AppRun.await("the periodic checks") { AppRun.shows(checks, "2026-01-10") }
        assertTrue(AppRun.shows(checks, "2026-02-10"))
        checks.findViewById<View>(R.id.mAddBtn).performClick()
        val addIntent = shadowOf(checks).nextStartedActivity
        val add = open(SingleCheckDetailActivity::class.java, addIntent)
        // The register number is filled in from the intent the list sent, so REG-001 shows before
        // anything is typed.
        assertEquals("REG-001", add.findViewById<EditTextItem>(R.id.mRegisterNumTv).getContentStr())
        add.findViewById<EditTextItem>(R.id.mDateTv).contentEt.performClick()
        // `confirmPicker` is used twice here: first to accept the date picker's default, then the
        // result picker's default.
        AppRun.confirmPicker()
        add.findViewById<EditTextItem>(R.id.mAddressTv).contentEt.setText("天津训练基地")
        add.findViewById<EditTextItem>(R.id.mResultTv).contentEt.performClick()
        AppRun.confirmPicker()
        add.findViewById<EditTextItem>(R.id.mResumeTv).contentEt.setText("机体完好")
        add.findViewById<EditTextItem>(R.id.mCheckerTv).contentEt.performClick()
        val checkerIntent = shadowOf(add).nextStartedActivity
        val checkers = open(DriverListActivity::class.java, checkerIntent)
        AppRun.await("the checkers") { checkers.findViewById<RecyclerView>(R.id.mCoachRv).adapter?.itemCount ?: 0 > 0 }
        row(checkers, R.id.mCoachRv, 0).performClick()
        shadowOf(add).receiveResult(checkerIntent, shadowOf(checkers).resultCode, shadowOf(checkers).resultIntent)
        add.findViewById<View>(R.id.mSubmitBtn).performClick()
        AppRun.await("the saved check") { add.isFinishing }
        val saved = Regex("\\{[^{}]*机体完好[^{}]*\\}").find(stored("machineChecks"))!!.value
        // `checkerId` 2 is the id of the first row in the checker list, and `machineRecordId` 1 is
        // REG-001.
        assertTrue(saved, saved.contains("\"machineRecordId\":1") && saved.contains("\"result\":\"STANDARD\"") && saved.contains("\"resultName\":\"合格\"") && saved.contains("\"checkerId\":2"))
        shadowOf(checks).receiveResult(addIntent, Activity.RESULT_OK, null)
        AppRun.await("the list with the new check") { AppRun.shows(checks, "天津训练基地") }
    }

    @Test
    fun fileACompany() {
        login("13800000003") // an account with no company filing, so the form opens empty
        val hub = open(PutRecordActivity::class.java, null)
        hub.findViewById<View>(R.id.mCompanyApplyTv).performClick()
        val company = next(hub, CompanyRecordDetailActivity::class.java)
        // An account with no filing gets a visible submit button, which is the sign that the empty
        // form is ready.
        AppRun.await("the empty form") { company.findViewById<View>(R.id.mSubmitBtn).isShown }
        // The keys are `EditTextItem` ids and the values are typed into each item's `contentEt`.
        val fields = mapOf(R.id.mCompanyTv to "雄鹰飞行俱乐部", R.id.mAddressTv to "朝阳区示例路8号", R.id.mFaPersionTv to "王航模", R.id.mPhoneTv to "13800000003",
            R.id.mCountTv to "2", R.id.mCoachTv to "杨教练", R.id.mRepairTv to "孙机务", R.id.mAreaTv to "租用场地", R.id.mFlyAreaTv to "已申报")
        fields.forEach { (id, text) -> company.findViewById<EditTextItem>(id).contentEt.setText(text) }
        company.findViewById<View>(R.id.mStartTimeTv).performClick()
        AppRun.confirmPicker()
        company.findViewById<View>(R.id.mEndTimeTv).performClick()
        // Both time pickers are accepted at their defaults. The end time is checked below against
        // today's date.
        AppRun.confirmPicker()
        company.findViewById<View>(R.id.mSubmitBtn).performClick()
        // Submitting does not finish this screen. It switches to the under-review message instead.
        AppRun.await("the filing under review") { AppRun.shows(company, "信息审核中，请耐心等待。") }
        val saved = stored("companyRecord-3")
        // Today is formatted as yyyy-MM-dd in the default time zone, the same form as the stored
        // `airspaceValidityEndTime`. That makes this check depend on the picker defaulting to
        // today.
        val today = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        // A new company filing is saved with `status` AUDIT and `statusName` 待审核, the same pair
        // shown in the model filing list.
        assertTrue(saved, saved.contains("\"maintenanceMan\":\"孙机务\"") && saved.contains("\"airspaceValidityEndTime\":\"$today\"") && saved.contains("\"status\":\"AUDIT\"") && saved.contains("\"statusName\":\"待审核\""))
    }
}
