/*
 * End-to-end Robolectric tests of the licence screens, each starting from the screen where a user
 * would begin a job. A test signs in with login(), opens an activity through AppRun.open, and taps
 * through it. When a tap starts another screen, the test takes that intent from
 * nextStartedActivity, opens the target with it, and hands its result back through receiveResult,
 * because Robolectric does not launch the started activity itself. Each test checks two things:
 * what the screens show, through AppRun.shows, texts and row, and what was saved, by reading the
 * stored JSON text under a key. Tests that overwrite seeded keys put the old text back. Two
 * private helpers check that list rows are reused correctly and read the statistics screen's hour
 * fields.
 */
package com.ixbetra.gofly.license

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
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
import com.ixbetra.gofly.license.ui.activity.ActivityRecordActivity
import com.ixbetra.gofly.license.ui.activity.AddActivityRecordActivity
import com.ixbetra.gofly.license.ui.activity.ApplyDeltaLicenseActivity
import com.ixbetra.gofly.license.ui.activity.DeltaLicenseDetailActivity
import com.ixbetra.gofly.license.ui.activity.DeltaSignRecordActivity
import com.ixbetra.gofly.license.ui.activity.DeltaYearCheckRecordActivity
import com.ixbetra.gofly.license.ui.activity.LicenseInfoActivity
import com.ixbetra.gofly.license.ui.activity.DriverListActivity
import com.ixbetra.gofly.license.ui.activity.ExaminationActivity
import com.ixbetra.gofly.license.ui.activity.FlyModelLicenseDetailActivity
import com.ixbetra.gofly.license.ui.activity.FlyRecordActivity
import com.ixbetra.gofly.license.ui.activity.FlyRecordAddActivity
import com.ixbetra.gofly.license.ui.activity.LicenseAgencyListActivity
import com.ixbetra.gofly.license.ui.activity.LicenseListActivity
import com.ixbetra.gofly.license.ui.activity.StudentFlyRecordActivity
import com.ixbetra.gofly.license.ui.activity.StudentFlyRecordDetailActivity
import com.ixbetra.gofly.license.ui.activity.StudentManagerActivity
import com.ixbetra.gofly.license.ui.activity.UmLicenseDetailActivity
import com.ixbetra.gofly.license.ui.activity.UmSignRecordActivity
import com.ixbetra.gofly.license.ui.activity.UmTrainingRecordActivity
import com.ixbetra.gofly.main.ui.activity.MainActivity
import com.ixbetra.gofly.user.ui.activity.LoginActivity
import android.widget.ImageView
import com.ixbetra.gofly.license.ui.activity.ApplyUmLicenseActivity
import com.ixbetra.gofly.license.ui.activity.ConfirmDriverActivity
import com.ixbetra.gofly.license.ui.activity.CountDataActivity
import com.ixbetra.gofly.license.ui.activity.DeltaUpgradeActivity
import com.ixbetra.gofly.license.ui.activity.EnteringScoreActivity
import com.ixbetra.gofly.license.ui.activity.ExaminationAddActivity
import com.ixbetra.gofly.license.ui.activity.LicenseExplainActivity
import com.ixbetra.gofly.license.ui.activity.LicenseInfoH5Activity
import com.ixbetra.gofly.license.ui.activity.LicenseQrCodeActivity
import com.ixbetra.gofly.license.ui.activity.SaveYearCheckScoreActivity
import com.ixbetra.gofly.license.ui.activity.TestManagerActivity
import com.ixbetra.gofly.license.ui.activity.TestStudentActivity
import com.ixbetra.gofly.license.ui.activity.UmCoachListActivity
import com.ixbetra.gofly.license.ui.activity.UmStudentDetailActivity
import com.ixbetra.gofly.license.ui.activity.UmStudentManagerActivity
import com.ixbetra.gofly.license.ui.activity.YearCheckManagerActivity
import com.ixbetra.gofly.license.ui.activity.YearCheckStudentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import com.ixbetra.gofly.Leftovers
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.io.File
import com.google.gson.JsonParser
import com.luck.picture.lib.entity.LocalMedia
import com.ixbetra.basiclib.data.net.RetrofitFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.time.YearMonth

/** The licence jobs, each run from where the user starts it, on the backend stand-in's data. */
@RunWith(RobolectricTestRunner::class)
class LicenseJobsTest {

    @get:Rule
    val leftovers = Leftovers()


    /**
     * Starts from the main screen rather than the licence list, so the tab switch and the entry
     * tap are tested too.
     */
    @Test
    fun licenceOverviewFromMyTabShowsEachLicence() {
        // login() returns the value passed as open's second argument, so the main screen starts as
        // the signed-in account.
        val main = open(MainActivity::class.java, login())
        main.switchTab(4)
        // The entry view may not exist or be shown until the tab has been built, so the test waits
        // for isShown and does not click straight away.
        AppRun.await("my tab") { main.findViewById<View>(R.id.mMyLicenseTv)?.isShown == true }
        main.findViewById<View>(R.id.mMyLicenseTv).performClick()
        val list = next(main, LicenseListActivity::class.java)
        // Waiting on the first licence number proves the list has loaded, so the remaining
        // licences can be checked once each without waiting again.
        AppRun.await("the licences") { AppRun.shows(list, "DL-2025-001") }
        assertTrue(AppRun.shows(list, "UM-2025-001"))
        assertTrue(AppRun.shows(list, "遥控航空模型飞行员执照"))
        assertTrue(AppRun.shows(list, "FM-001"))
    }

    /**
     * Opens the fly records from the delta licence screen, checks the second day's entry, and
     * checks row reuse in the same list.
     */
    @Test
    fun flyRecordsOpenFromTheDeltaLicence() {
        login()
        val hub = open(DeltaLicenseDetailActivity::class.java, null)
        AppRun.await("the licence") { AppRun.shows(hub, "DL-2025-001") }
        hub.findViewById<View>(R.id.mFlyRecordTv).performClick()
        val records = next(hub, FlyRecordActivity::class.java)
        AppRun.await("the fly records") { AppRun.shows(records, "起落航线") }
        // Asks for the row at index 3 before the texts are collected. With a date header above
        // each record, index 3 is the second day's record.
        row(records, R.id.mFlyRecordRv, 3)
        val shown = AppRun.texts(records.findViewById(R.id.mFlyRecordRv))
        // The whole collected text list is the failure message, so a failing run shows what was on
        // screen. The last clause checks that a date not in the seeded records is absent.
        assertTrue(shown.toString(), "空中转弯" in shown && "待签注" in shown && "2026-04-02" in shown && "2026-04-03" !in shown)
        // The fly-record list has the header/record layout the helper needs: a header at index 0
        // and another at index 2.
        assertTrue(headerReusedBelowKeepsItsDivider(records.findViewById(R.id.mFlyRecordRv)))
    }

    /**
     * Fills the add form, picks an agency and a coach through their list screens, saves, and
     * checks that both the stored records and the list it returns to hold the new task.
     */
    @Test
    fun addFlyRecord() {
        login()
        val records = open(FlyRecordActivity::class.java, null)
        AppRun.await("the fly records") { AppRun.shows(records, "起落航线") }
        records.findViewById<HeaderBar>(R.id.mHeaderBar).rightIcon.performClick()
        // The header icon's tap only records an intent, so the test pops that intent and opens the
        // form with it. It also keeps the intent so the form's result can be answered later.
        val addIntent = shadowOf(records).nextStartedActivity
        val add = open(FlyRecordAddActivity::class.java, addIntent)
        add.findViewById<EditTextItem>(R.id.mDateTv).setContentStr("2026-05-01")
        add.findViewById<EditTextItem>(R.id.mAddressTv).contentEt.setText("测试飞行场")
        add.findViewById<EditTextItem>(R.id.mModelTv).setContentStr("DW-001")
        add.findViewById<EditTextItem>(R.id.mTaskTv).contentEt.setText("失速改出")
        add.findViewById<TextView>(R.id.mStartTimeTv).text = "2026-05-01 09:00"
        add.findViewById<TextView>(R.id.mEndTimeTv).text = "2026-05-01 09:40"
        add.findViewById<RadioButton>(R.id.mFrontRb).isChecked = true
        add.findViewById<EditTextItem>(R.id.mWayTv).setContentStr("轮式")
        add.findViewById<EditTextItem>(R.id.mCountTv).setContentStr("3")
        // Agency and coach are picked in their list screens.
        add.findViewById<EditTextItem>(R.id.mAgencyTv).contentEt.performClick()
        // Each picker is opened with the exact intent the form started, so that receiveResult can
        // be matched to that request.
        val agencyIntent = shadowOf(add).nextStartedActivity
        val agencies = open(LicenseAgencyListActivity::class.java, agencyIntent)
        AppRun.await("the agencies") { AppRun.shows(agencies, "蓝天飞行学校") }
        row(agencies, R.id.mAgencyRv, 0).performClick()
        // The result code and data the picker set on choosing row 0 are passed on unchanged. This
        // is how the form learns which agency was chosen.
        shadowOf(add).receiveResult(agencyIntent, shadowOf(agencies).resultCode, shadowOf(agencies).resultIntent)
        add.findViewById<EditTextItem>(R.id.mCoachTv).contentEt.performClick()
        val coachIntent = shadowOf(add).nextStartedActivity
        val coaches = open(DriverListActivity::class.java, coachIntent)
        // A null adapter counts as zero items. Elvis binds tighter than the comparison, so this
        // reads as (count or 0) > 0.
        AppRun.await("the coaches") { coaches.findViewById<RecyclerView>(R.id.mCoachRv).adapter?.itemCount ?: 0 > 0 }
        // The coach picker opened from this form is expected to leave that name out of its list.
        assertTrue(!AppRun.shows(coaches, "杨教练"))
        row(coaches, R.id.mCoachRv, 0).performClick()
        shadowOf(add).receiveResult(coachIntent, shadowOf(coaches).resultCode, shadowOf(coaches).resultIntent)
        add.findViewById<View>(R.id.mSubmitBtn).performClick()
        // The form finishes only after a successful save, so isFinishing marks the point at which
        // the stored records can be read.
        AppRun.await("the saved record") { add.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        assertTrue(stored("flyRecords").contains("失速改出"))
        // The list screen reloads when its add request comes back with RESULT_OK. Without this
        // hand-back the new task would not appear.
        shadowOf(records).receiveResult(addIntent, Activity.RESULT_OK, null)
        AppRun.await("the list with the new record") { AppRun.shows(records, "失速改出") }
    }

    /**
     * Submitting an empty form must show the date-required prompt. The date is the first field
     * checked, so that prompt appears before any other.
     */
    @Test
    fun flyRecordWithoutDateIsRefused() {
        login()
        val add = open(FlyRecordAddActivity::class.java, null)
        add.findViewById<View>(R.id.mSubmitBtn).performClick()
        AppRun.await("the prompt") { ShadowToast.getTextOfLatestToast() == "日期不能为空" }
    }

    /**
     * Both seeded exam dates must appear. The test waits on the newer one and then checks the
     * older one, once the list has loaded.
     */
    @Test
    fun examRecordsOpenFromTheDeltaLicence() {
        login()
        val hub = open(DeltaLicenseDetailActivity::class.java, null)
        AppRun.await("the licence") { AppRun.shows(hub, "DL-2025-001") }
        hub.findViewById<View>(R.id.mExaminationTv).performClick()
        val exams = next(hub, ExaminationActivity::class.java)
        AppRun.await("the exam records") { AppRun.shows(exams, "2026-01-15") }
        assertTrue(AppRun.shows(exams, "2025-01-10"))
    }

    /**
     * Adds an activity record from the delta licence screen and checks both the stored text and
     * the refreshed list.
     */
    @Test
    fun addActivityRecordFromTheDeltaLicence() {
        login()
        val hub = open(DeltaLicenseDetailActivity::class.java, null)
        AppRun.await("the licence") { AppRun.shows(hub, "DL-2025-001") }
        hub.findViewById<View>(R.id.mActivityRecordTv).performClick()
        val records = next(hub, ActivityRecordActivity::class.java)
        AppRun.await("the activity records") { AppRun.shows(records, "航模公开赛") }
        records.findViewById<HeaderBar>(R.id.mHeaderBar).rightIcon.performClick()
        val addIntent = shadowOf(records).nextStartedActivity
        val add = open(AddActivityRecordActivity::class.java, addIntent)
        add.findViewById<EditTextItem>(R.id.mDateTv).setContentStr("2026-05-20")
        add.findViewById<EditTextItem>(R.id.mNameTv).contentEt.setText("春季航模邀请赛")
        add.findViewById<EditTextItem>(R.id.mPostTv).contentEt.setText("裁判长")
        add.findViewById<EditTextItem>(R.id.mScoreTv).contentEt.setText("8")
        add.findViewById<View>(R.id.mSubmitBtn).performClick()
        AppRun.await("the saved activity record") { add.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        // The stored text is also the failure message, so a mismatch shows what was saved.
        val saved = stored("licenseActivities")
        assertTrue(saved, saved.contains("春季航模邀请赛") && saved.contains("裁判长"))
        shadowOf(records).receiveResult(addIntent, Activity.RESULT_OK, null)
        AppRun.await("the list with the new record") {
            // Fetching row 0 inside the wait makes the list lay out its rows before their texts
            // are read. The new record is expected in that first row.
            row(records, R.id.mActivityRecordRv, 0)
            "春季航模邀请赛" in AppRun.texts(records.findViewById(R.id.mActivityRecordRv))
        }
    }

    /**
     * The UM licence screen leads to its training records and its endorsement list. The training
     * list must also pass the header-reuse check.
     */
    @Test
    fun umLicenceOpensItsTrainingRecordsAndEndorsements() {
        login()
        val hub = open(UmLicenseDetailActivity::class.java, null)
        AppRun.await("the UM licence") { AppRun.shows(hub, "UM-2025-001") }
        hub.findViewById<EditTextItem>(R.id.mTrainingRecordTv).contentEt.performClick()
        val records = next(hub, UmTrainingRecordActivity::class.java)
        AppRun.await("the training records") { AppRun.shows(records, "地面操伞") }
        assertTrue(headerReusedBelowKeepsItsDivider(records.findViewById(R.id.mUmTrainingRecordRv)))
        // The hub stays open while its child screens are opened, so its second entry can be tapped
        // right after the first.
        hub.findViewById<View>(R.id.mQianListTv).performClick()
        val signs = next(hub, UmSignRecordActivity::class.java)
        AppRun.await("the endorsements") { AppRun.shows(signs, "李教练") }
        assertTrue(AppRun.shows(signs, "2026-01-01"))
    }

    /**
     * A coach goes from the delta licence screen to a student, opens that student's second-day
     * record, adds a comment and signs it.
     */
    @Test
    fun coachSignsAStudentsFlyRecord() {
        login()
        val hub = open(DeltaLicenseDetailActivity::class.java, null)
        AppRun.await("the licence") { AppRun.shows(hub, "DL-2025-001") }
        hub.findViewById<View>(R.id.mStudentTv).performClick()
        val students = next(hub, StudentManagerActivity::class.java)
        AppRun.await("the students") { AppRun.shows(students, "李滑翔") }
        row(students, R.id.mStudentRv, 0).performClick()
        val records = next(students, StudentFlyRecordActivity::class.java)
        AppRun.await("the student's records") { AppRun.shows(records, "起落航线") }
        // The second day's record (header, record, header, record).
        row(records, R.id.mFlyRecordRv, 3).findViewById<View>(R.id.content).performClick()
        val detail = next(records, StudentFlyRecordDetailActivity::class.java)
        AppRun.await("the record") { AppRun.shows(detail, "空中转弯") }
        detail.findViewById<EditText>(R.id.mDescEt).setText("转弯坡度控制良好")
        detail.findViewById<View>(R.id.mSubmitBtn).performClick()
        AppRun.await("the signed record") { detail.isFinishing }
        // The detail screen reports success with result code 1 (RESULT_FIRST_USER), not RESULT_OK.
        // The assertion therefore uses the number.
        assertEquals(1, shadowOf(detail).resultCode)
        val saved = stored("flyRecords")
        // The regex finds a brace-delimited object with no nested braces in which "id":4 is
        // followed by a comma. For example, "id":41, or "id":14, does not match. The object must
        // also carry the status value that signing writes, and the comment.
        assertTrue(saved, Regex("\\{[^{}]*\"id\":4,[^{}]*\\}").find(saved)!!.value.let {
            it.contains("\"coachSigninStatus\":2") && it.contains("转弯坡度控制良好")
        })
    }

    @Test
    fun coachCommentIsRequired() {
        login()
        // Opens the detail screen directly with the record id and student name extras its list
        // would pass, skipping the list screens.
        val detail = open(StudentFlyRecordDetailActivity::class.java, Intent().putExtra("fly_record_id", 1).putExtra("student_name", "张飞行"))
        AppRun.await("the record") { AppRun.shows(detail, "起落航线") }
        detail.findViewById<View>(R.id.mSubmitBtn).performClick()
        // The toast is read right after the tap with no wait: the empty comment is refused before
        // any request is sent, and the screen stays open.
        assertEquals("请输入评语", ShadowToast.getTextOfLatestToast())
        assertTrue(!detail.isFinishing)
    }

    /**
     * Tapping the first fly-model card in the overview opens its detail screen, which must show
     * the licence number and the examiner.
     */
    @Test
    fun flyModelLicenceDetailFromTheOverview() {
        login()
        val list = open(LicenseListActivity::class.java, null)
        AppRun.await("the fly-model card") { AppRun.shows(list, "遥控航空模型飞行员执照") }
        row(list, R.id.mFlyModelRv, 0).performClick()
        val detail = next(list, FlyModelLicenseDetailActivity::class.java)
        AppRun.await("the fly-model licence") { AppRun.shows(detail, "FM-001") }
        assertTrue(AppRun.shows(detail, "郑考官"))
    }

    /**
     * The delta licence screen opens three child screens: licence info, endorsements and periodic
     * checks. The hub stays open throughout.
     */
    @Test
    fun deltaLicenceRowsOpenInfoEndorsementsAndPeriodicChecks() {
        login()
        val hub = open(DeltaLicenseDetailActivity::class.java, null)
        AppRun.await("the licence") { AppRun.shows(hub, "DL-2025-001") }
        hub.findViewById<View>(R.id.mLicenseInfoTv).performClick()
        val info = next(hub, LicenseInfoActivity::class.java)
        // Waiting on the hours text proves the info has loaded before the number and name fields
        // are read through getContentStr.
        AppRun.await("the licence info") { AppRun.shows(info, "1.5小时") }
        assertEquals("DL-2025-001", info.findViewById<EditTextItem>(R.id.mNoTv).getContentStr())
        assertEquals("张飞行", info.findViewById<EditTextItem>(R.id.mNameTv).getContentStr())
        hub.findViewById<View>(R.id.mQianRecordTv).performClick()
        val signs = next(hub, DeltaSignRecordActivity::class.java)
        AppRun.await("the endorsements") { AppRun.shows(signs, "李考官") }
        assertTrue(AppRun.shows(signs, "审核员"))
        hub.findViewById<View>(R.id.mCheckRecordTv).performClick()
        val checks = next(hub, DeltaYearCheckRecordActivity::class.java)
        AppRun.await("the periodic checks") { AppRun.shows(checks, "2025-03-01") }
        assertTrue(AppRun.shows(checks, "通过"))
    }

    /**
     * Upgrades the UM licence with two new photos and a coach, then checks the stored coach id and
     * both uploaded photo fields.
     */
    @Test
    fun umLicenceUpgradeWithNewPhotosAndCoach() {
        login()
        val hub = open(UmLicenseDetailActivity::class.java, null)
        AppRun.await("the UM licence") { AppRun.shows(hub, "UM-2025-001") }
        hub.findViewById<View>(R.id.mApplyUpgradeTv).performClick()
        val apply = next(hub, ApplyUmLicenseActivity::class.java)
        // The form is ready once it has copied the current licence number, so later edits are not
        // overwritten by the prefill.
        AppRun.await("the upgrade form") { apply.findViewById<EditTextItem>(R.id.mNoTv).getContentStr() == "UM-2025-001" }
        apply.findViewById<View>(R.id.mPhotoLl).performClick()
        // Each photo slot is tapped first, so pick fills the slot that was tapped. awaitUpload
        // then waits on that slot's field name before the next slot is used.
        AppRun.pick(apply)
        AppRun.awaitUpload(apply, "mPhoto")
        apply.findViewById<View>(R.id.mTogetherPhotoIv).performClick()
        AppRun.pick(apply)
        AppRun.awaitUpload(apply, "mGroupPhoto")
        // The coach field must show the picked name before submitting. The stored coachId of 1
        // then confirms the id was carried, not just the label.
        pickUmCoach(apply)
        assertEquals("张飞行", apply.findViewById<EditTextItem>(R.id.mCoachTv).getContentStr())
        apply.findViewById<View>(R.id.mSubmitBtn).performClick()
        AppRun.await("the sent upgrade") { apply.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(apply).resultCode)
        val saved = stored("umLicense")
        assertTrue(saved, saved.contains("\"coachId\":1"))
        // uploaded checks the saved text for each photo field, one call per field.
        AppRun.uploaded(saved, "licensePhoto")
        AppRun.uploaded(saved, "groupPhoto")
    }

    /** Taps the UM form's 教练员, picks 张飞行 (account 1, the stand-in's one UM coach) and hands the choice back. */
    private fun pickUmCoach(apply: Activity) {
        // Same flow as the other pickers: tap the field, pop the started intent, open the coach
        // list with it, choose row 0 and hand the result back to the form.
        apply.findViewById<EditTextItem>(R.id.mCoachTv).contentEt.performClick()
        val coachIntent = shadowOf(apply).nextStartedActivity
        val coaches = open(UmCoachListActivity::class.java, coachIntent)
        AppRun.await("the coaches") { AppRun.shows(coaches, "张飞行") }
        row(coaches, R.id.mCoachRv, 0).performClick()
        shadowOf(apply).receiveResult(coachIntent, shadowOf(coaches).resultCode, shadowOf(coaches).resultIntent)
    }

    /**
     * Blanks the seeded UM licence so the account looks like a first-time applicant, applies, and
     * checks that reopening the form shows the under-review notice.
     */
    @Test
    fun firstUmLicenceApplication() {
        login()
        // The seeded text is kept so the finally block can write it back even when an assertion
        // fails, leaving the key as other readers expect.
        val licence = stored("umLicense")
        AppRun.put("umLicense", "{}") // a first applicant's record: no licence yet
        try {
            val apply = open(ApplyUmLicenseActivity::class.java, null)
            // The phone field is filled from the account, and that marks the prefill as done.
            // Submitting with only the prefilled fields must succeed.
            AppRun.await("the prefilled form") { apply.findViewById<EditTextItem>(R.id.mPhoneTv).getContentStr() == "13800000001" }
            apply.findViewById<View>(R.id.mSubmitBtn).performClick()
            AppRun.await("the sent application") { apply.isFinishing }
            // The application is written under a separate key with a -1 suffix, not over
            // umLicense. The phone number must be carried into it.
            assertTrue(stored("umLicense-1").contains("\"mobile\":\"13800000001\""))
            // A second open of the same form reads the saved application and shows the review
            // notice instead of an empty form.
            val again = open(ApplyUmLicenseActivity::class.java, null)
            AppRun.await("the application under review") { AppRun.shows(again, "信息审核中，请耐心等待。") }
        } finally {
            AppRun.put("umLicense", licence)
        }
    }

    /**
     * Starts from licence info, uploads a photo, sets the exam place and day, picks the second
     * checker, and checks each stored field.
     */
    @Test
    fun deltaUpgradeFromLicenceInfoWithNewPhotoAndChecker() {
        login()
        val info = open(LicenseInfoActivity::class.java, null)
        AppRun.await("the licence info") { AppRun.shows(info, "申请升级") }
        info.findViewById<View>(R.id.mUpgradeTv).performClick()
        val upgrade = next(info, DeltaUpgradeActivity::class.java)
        AppRun.await("the upgrade form") { upgrade.findViewById<EditTextItem>(R.id.mNameTv).getContentStr() == "张飞行" }
        upgrade.findViewById<View>(R.id.mPhotoLl).performClick()
        AppRun.pick(upgrade)
        AppRun.awaitUpload(upgrade, "mPhoto")
        upgrade.findViewById<EditTextItem>(R.id.mExamAddressTv).contentEt.setText("北京训练基地")
        upgrade.findViewById<EditTextItem>(R.id.mExamDayTv).setContentStr("2026-06-01")
        // The date picker is opened and confirmed twice over the date already set. The later
        // assertion on technologyTestDate shows that confirming keeps that date.
        repeat(2) { AppRun.tapAgain(upgrade.findViewById<EditTextItem>(R.id.mExamDayTv).contentEt); AppRun.confirmPicker() }
        upgrade.findViewById<EditTextItem>(R.id.mScoreTv).setContentStr("优秀")
        upgrade.findViewById<EditTextItem>(R.id.mCheckerTv).contentEt.performClick()
        val checkerIntent = shadowOf(upgrade).nextStartedActivity
        val checkers = open(DriverListActivity::class.java, checkerIntent)
        // More than one row is needed because the second row is picked. As the stored checkerId
        // shows, that row is account 5.
        AppRun.await("the checkers") { checkers.findViewById<RecyclerView>(R.id.mCoachRv).adapter?.itemCount ?: 0 > 1 }
        row(checkers, R.id.mCoachRv, 1).performClick()
        shadowOf(upgrade).receiveResult(checkerIntent, shadowOf(checkers).resultCode, shadowOf(checkers).resultIntent)
        upgrade.findViewById<View>(R.id.mSubmitBtn).performClick()
        AppRun.await("the sent upgrade") { upgrade.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(upgrade).resultCode)
        val saved = stored("deltaLicense")
        // The score label entered above is sent as the code FINE. The exam place typed into the
        // form must be saved as given.
        assertTrue(saved, saved.contains("\"checkerId\":5") && saved.contains("\"technologyTestResult\":\"FINE\"") && saved.contains("北京训练基地"))
        assertTrue(saved, saved.contains("\"technologyTestDate\":\"2026-06-01\""))
        AppRun.uploaded(saved, "licensePhoto")
        // Reopening the upgrade form after sending it must show the under-review notice, as the UM
        // application does.
        val again = open(DeltaUpgradeActivity::class.java, null)
        AppRun.await("the upgrade under review") { AppRun.shows(again, "信息审核中，请耐心等待。") }
    }

    /**
     * Adds an exam record after padding the list to two pages. Saving is refused first without a
     * time, then without a photo, and finally succeeds.
     */
    @Test
    fun addExamRecordWithPhotos() {
        login()
        // Nine old records more: the list takes two pages.
        AppRun.put("examinations", stored("examinations").removeSuffix("]") + (1..9).joinToString("") { ",{\"id\":${900 + it},\"userId\":1,\"exam_date\":\"2020-01-0$it\",\"status\":1,\"attachList\":[]}" } + "]")
        val exams = open(ExaminationActivity::class.java, null)
        AppRun.await("the exam records") { AppRun.shows(exams, "2026-01-15") }
        exams.findViewById<HeaderBar>(R.id.mHeaderBar).rightIcon.performClick()
        val addIntent = shadowOf(exams).nextStartedActivity
        val add = open(ExaminationAddActivity::class.java, addIntent)
        add.findViewById<HeaderBar>(R.id.mHeaderBar).rightView.performClick()
        // The missing time is checked before the missing photo, so this toast comes first.
        assertEquals("请选择体检时间", ShadowToast.getTextOfLatestToast())
        add.findViewById<View>(R.id.mTimeTv).performClick()
        // The time is taken from the picker without changing it. That is why the refreshed list is
        // expected to show the current day.
        AppRun.confirmPicker()
        AppRun.tapAgain(add.findViewById<HeaderBar>(R.id.mHeaderBar).rightView)
        assertEquals("请上传体检照片", ShadowToast.getTextOfLatestToast())
        AppRun.pick(add)
        AppRun.tapAgain(add.findViewById<HeaderBar>(R.id.mHeaderBar).rightView)
        AppRun.await("the saved exam record") { add.isFinishing }
        // Like the fly-record detail, this form reports success with result code 1. The same code
        // is handed back to the list.
        assertEquals(1, shadowOf(add).resultCode)
        AppRun.uploaded(stored("examinations"), "attach_path")
        shadowOf(exams).receiveResult(addIntent, 1, null)
        // The expected text is today's date formatted as yyyy-MM-dd, matching the time confirmed
        // in the picker.
        AppRun.await("the list with the new record") { AppRun.shows(exams, java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())) }
    }

    /**
     * A save whose second photo upload fails is retried after the file is restored. The record
     * must be saved once, with exactly two attachments.
     */
    @Test
    fun examRecordRetriedAfterAFailedUploadSavesEachPhotoOnce() {
        login()
        val add = open(ExaminationAddActivity::class.java, null)
        add.findViewById<View>(R.id.mTimeTv).performClick()
        AppRun.confirmPicker()
        // Two temporary PNG files are written from the test's PNG bytes and handed to the form as
        // picked media through onResult. Every path field points at the file, so whichever path
        // the form reads exists.
        val files = List(2) { File.createTempFile("pic", ".png").apply { writeBytes(AppRun.PNG) } }
        add.onResult(files.map { f -> LocalMedia().apply { path = f.path; realPath = f.path; compressPath = f.path; isCompressed = true; mimeType = "image/png" } }.toMutableList())
        files[1].delete() // its upload fails
        add.findViewById<HeaderBar>(R.id.mHeaderBar).rightView.performClick()
        AppRun.settle() // both uploads answered
        // Writing the bytes back lets the second photo's upload succeed on the retry.
        files[1].writeBytes(AppRun.PNG)
        // OkHttp 3.14 pools the failed upload's connection with that request still unsent in its
        // buffer, so a retry on it gets that request's answer; the retry goes out on fresh ones.
        ((RetrofitFactory::class.java.getDeclaredField("retrofit").apply { isAccessible = true }.get(RetrofitFactory.getInstance()) as Retrofit)
            .callFactory() as OkHttpClient).connectionPool().evictAll()
        // The count before the retry is the baseline. The retry must add exactly one record, not
        // one per attempt.
        val before = JsonParser.parseString(stored("examinations")).asJsonArray.size()
        AppRun.tapAgain(add.findViewById<HeaderBar>(R.id.mHeaderBar).rightView)
        AppRun.await("the saved exam record") { add.isFinishing }
        AppRun.settle()
        val saved = JsonParser.parseString(stored("examinations")).asJsonArray
        // A single list comparison shows both numbers when either is wrong. The new record is at
        // index 0 and must hold two attachments, not three.
        assertEquals(listOf(before + 1, 2), listOf(saved.size(), saved[0].asJsonObject.getAsJsonArray("attachList").size()))
    }

    /**
     * Opens the fly-model licence in edit mode with the type extra 1, uploads a new avatar,
     * changes the resume and confirms the dialog before saving.
     */
    @Test
    fun flyModelLicenceEditWithNewAvatar() {
        login()
        val detail = open(FlyModelLicenseDetailActivity::class.java, Intent().putExtra("type", 1))
        AppRun.await("the fly-model licence") { AppRun.shows(detail, "FM-001") }
        detail.findViewById<View>(R.id.mPhotoLl).performClick()
        AppRun.pick(detail)
        AppRun.awaitUpload(detail, "mPhoto")
        detail.findViewById<EditTextItem>(R.id.mResumeTv).contentEt.setText("航模教练")
        detail.findViewById<View>(R.id.mSubmitBtn).performClick()
        // Submitting asks for confirmation in a dialog, and nothing is sent until the dialog's
        // confirm button is tapped.
        AppRun.inDialog(detail).first { it is TextView && it.text.toString() == "确定" }.performClick()
        // No finish is awaited here: the test waits on the stored text containing the new resume.
        AppRun.await("the sent change") { stored("flyModelLicense").contains("航模教练") }
        AppRun.uploaded(stored("flyModelLicense"), "header")
    }

    /**
     * Opens the statistics screen from the user's own fly records and checks all seven hour
     * fields.
     */
    @Test
    fun ownFlightStatisticsFromFlyRecords() {
        login()
        val records = open(FlyRecordActivity::class.java, null)
        records.findViewById<View>(R.id.mCountDataTv).performClick()
        val stats = next(records, CountDataActivity::class.java)
        AppRun.await("the statistics") { AppRun.shows(stats, "2次") }
        // The demo user's records: 45 min front and 60 min back seat, April 2026; new/old hours are the seeded ones.
        val now = YearMonth.now()
        // 45 min + 60 min = 105 min = 1.75 h in total, with 0.75 h front and 1.00 h back. Year and
        // month hours equal the total only while the clock is in the records' year or month, and
        // are otherwise 0.00. The last two values come from the seed.
        assertEquals(listOf("1.75", if (now.year == 2026) "1.75" else "0.00", if (now == YearMonth.of(2026, 4)) "1.75" else "0.00", "0.75", "1.00", "0.01", "0.15"), hours(stats))
    }

    /** Scrolls [rv] (date header, record, date header, record), shown one header high, on by one day: the first header's
     *  row, scrolled off, shows the second. */
    private fun headerReusedBelowKeepsItsDivider(rv: RecyclerView): Boolean {
        // laidOut is asked for four rows. The holder at index 0 is the first date header, and its
        // object identity is what the test tracks.
        val first = AppRun.laidOut(rv, 4).findViewHolderForAdapterPosition(0)!!
        // day is the pixel offset of the second header from the top of the list. high is one
        // header's height.
        val day = rv.findViewHolderForAdapterPosition(2)!!.itemView.top
        val high = first.itemView.height
        rv.setItemViewCacheSize(0) // rows leaving the screen go straight to reuse
        // Shrinking the list to exactly one header high makes every row above the viewport leave
        // the screen after a small scroll.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(high, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, high)
        // Scrolling by one header height pushes the first header fully off, so it goes to the
        // recycled pool. The second scroll brings the total to day, which puts the second header
        // at the top. For example, with a 100 px header and the second header at 300, the scrolls
        // are 100 then 200.
        rv.scrollBy(0, high)
        rv.scrollBy(0, day - high)
        // The second header must be drawn by the same holder object, rebound. Otherwise the
        // divider check would look at a fresh view.
        assertTrue(rv.findViewHolderForAdapterPosition(2) === first)
        // After rebinding, the reused header's line1 divider must still be visible.
        return first.itemView.findViewById<View>(R.id.line1).visibility == View.VISIBLE
    }

    /**
     * Reads the seven hour fields in a fixed order: total, year, month, front, behind, new, old.
     * The statistics assertions depend on that order.
     */
    private fun hours(a: Activity) = listOf(R.id.mTotalHourTv, R.id.mYearHourTv, R.id.mMonthHourTv, R.id.mFrontHourTv, R.id.mBehindHourTv, R.id.mNewHourTv, R.id.mOldHourTv)
        .map { a.findViewById<TextView>(it).text.toString() }

    /**
     * A checker goes from the delta licence screen to a test, then to an examinee, and enters a
     * grade, a pass choice and a conclusion.
     */
    @Test
    fun checkerEntersATestScore() {
        login()
        val hub = open(DeltaLicenseDetailActivity::class.java, null)
        AppRun.await("the licence") { AppRun.shows(hub, "DL-2025-001") }
        hub.findViewById<View>(R.id.mTestTv).performClick()
        val tests = next(hub, TestManagerActivity::class.java)
        AppRun.await("the invigilated tests") { AppRun.shows(tests, "三角翼实操考试") }
        row(tests, R.id.mTestRv, 0).performClick()
        val students = next(tests, TestStudentActivity::class.java)
        AppRun.await("the examinees") { AppRun.shows(students, "李滑翔") }
        row(students, R.id.mTestStudentRv, 0).performClick()
        val scoreIntent = shadowOf(students).nextStartedActivity
        val score = open(EnteringScoreActivity::class.java, scoreIntent)
        // The score form checks the grade first and the pass choice second. Each missing value
        // gives its own toast, and the form stays open.
        score.findViewById<View>(R.id.mSubmitScoreBtn).performClick()
        assertEquals("请选择成绩", ShadowToast.getTextOfLatestToast())
        score.findViewById<RadioButton>(R.id.mExcellentRb).isChecked = true
        // tapAgain is used for the repeat taps on the same submit button after the first
        // performClick.
        AppRun.tapAgain(score.findViewById(R.id.mSubmitScoreBtn))
        assertEquals("请选择是否通过", ShadowToast.getTextOfLatestToast())
        score.findViewById<RadioButton>(R.id.mPassRb).isChecked = true
        score.findViewById<EditText>(R.id.mConclusionEt).setText("操纵稳定")
        AppRun.tapAgain(score.findViewById(R.id.mSubmitScoreBtn))
        AppRun.await("the saved score") { score.isFinishing }
        // The examinee list refreshes only when the score screen's result code comes back. Without
        // this the grade would not appear.
        shadowOf(students).receiveResult(scoreIntent, shadowOf(score).resultCode, null)
        AppRun.await("the examinee's score") { AppRun.shows(students, "优秀") }
        assertTrue(stored("examinees").contains("操纵稳定"))
    }

    /**
     * A checker reviews a periodic check, going from the check years to an applicant and then to
     * the confirm screen. The checker agrees and enters the result.
     */
    @Test
    fun checkerReviewsAPeriodicCheck() {
        login()
        val hub = open(DeltaLicenseDetailActivity::class.java, null)
        AppRun.await("the licence") { AppRun.shows(hub, "DL-2025-001") }
        hub.findViewById<View>(R.id.mCheckTv).performClick()
        val years = next(hub, YearCheckManagerActivity::class.java)
        AppRun.await("the check years") { AppRun.shows(years, "2026") }
        row(years, R.id.mYearCheckRv, 0).performClick()
        val applicants = next(years, YearCheckStudentActivity::class.java)
        AppRun.await("the applicants") { AppRun.shows(applicants, "李滑翔") }
        row(applicants, R.id.mYearCheckStudentRv, 0).performClick()
        val confirmIntent = shadowOf(applicants).nextStartedActivity
        val confirm = open(ConfirmDriverActivity::class.java, confirmIntent)
        // The licence number field fills from the loaded data, and that marks the confirm screen
        // as ready for its buttons.
        AppRun.await("the pilot's licence") { confirm.findViewById<EditTextItem>(R.id.mNoTv).getContentStr().isNotEmpty() }
        confirm.findViewById<View>(R.id.mAgreeBtn).performClick()
        // Agreeing comes before score entry, and the score button's tap starts the score screen
        // that is opened next.
        confirm.findViewById<View>(R.id.mEnteringScoreBtn).performClick()
        val scoreIntent = shadowOf(confirm).nextStartedActivity
        val score = open(SaveYearCheckScoreActivity::class.java, scoreIntent)
        // The score form arrives with the check address already filled from the intent it was
        // started with.
        assertEquals("北京训练基地", score.findViewById<EditTextItem>(R.id.mAddressTv).getContentStr())
        score.findViewById<EditTextItem>(R.id.mResultTv).contentEt.performClick()
        // The result picker is confirmed on its default choice. The stored record then shows the
        // code STANDARD together with its label.
        AppRun.confirmPicker()
        score.findViewById<EditTextItem>(R.id.mResumeTv).contentEt.setText("技术稳定")
        score.findViewById<View>(R.id.mSubmitBtn).performClick()
        AppRun.await("the saved result") { score.isFinishing }
        shadowOf(confirm).receiveResult(scoreIntent, shadowOf(score).resultCode, null)
        // The confirm screen finishes as soon as the score screen's result comes back, and it is
        // not left open.
        assertTrue(confirm.isFinishing)
        val saved = Regex("\\{[^{}]*\"id\":12,[^{}]*\\}").find(stored("yearCheckStudents"))!!.value
        assertTrue(saved, saved.contains("\"result\":\"STANDARD\"") && saved.contains("\"resultName\":\"合格\"") && saved.contains("技术稳定"))
    }

    /**
     * A second account applies for a UM licence with the UM coach. The coach signs in, agrees to
     * the application, and the applicant sees the next stage.
     */
    @Test
    fun umCoachAgreesToAStudentsApplication() {
        login("13800000003") // no UM licence yet: a first application, with coach 张飞行
        val apply = open(ApplyUmLicenseActivity::class.java, null)
        AppRun.await("the prefilled form") { apply.findViewById<EditTextItem>(R.id.mPhoneTv).getContentStr() == "13800000003" }
        // The gender set on the form must appear later on the coach's detail screen, alongside the
        // name and coach.
        apply.findViewById<EditTextItem>(R.id.mGenderTv).setContentStr("女")
        pickUmCoach(apply)
        apply.findViewById<View>(R.id.mSubmitBtn).performClick()
        AppRun.await("the sent application") { apply.isFinishing }
        // Switching back to the default account makes the coach's student list show the new
        // application.
        login()
        val hub = open(UmLicenseDetailActivity::class.java, null)
        AppRun.await("the UM licence") { AppRun.shows(hub, "UM-2025-001") }
        hub.findViewById<View>(R.id.mStudentTv).performClick()
        val students = next(hub, UmStudentManagerActivity::class.java)
        AppRun.await("the applications") { AppRun.shows(students, "王航模") }
        assertTrue(AppRun.shows(students, "待检查"))
        row(students, R.id.mUmRv, 0).performClick() // a date header opens nothing
        assertEquals(null, shadowOf(students).nextStartedActivity)
        row(students, R.id.mUmRv, 1).performClick() // the newest application
        val detail = next(students, UmStudentDetailActivity::class.java)
        // The detail screen must show the applicant's name, the gender chosen and the coach
        // picked, all read with getContentStr.
        assertEquals(listOf("王航模", "女", "张飞行"), listOf(R.id.mNameTv, R.id.mGenderTv, R.id.mCoachTv).map { detail.findViewById<EditTextItem>(it).getContentStr() })
        // Confirming a rejection with no reason is refused with a toast, and the screen stays open
        // for the agreement that follows.
        detail.findViewById<View>(R.id.mRejectTv).performClick()
        AppRun.inDialog(detail).first { it is TextView && it.text.toString() == "确定" }.performClick()
        assertEquals("拒绝原因不能为空", ShadowToast.getTextOfLatestToast())
        detail.findViewById<View>(R.id.mAgreeTv).performClick()
        AppRun.await("the audit") { detail.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        // The applicant signs in again, and the reopened form shows the stage after the coach's
        // agreement.
        login("13800000003")
        val again = open(ApplyUmLicenseActivity::class.java, null)
        AppRun.await("the application with the coach's agreement") { AppRun.shows(again, "请等待管理员审核") }
    }

    /**
     * Opens the UM licence QR code and checks that tapping it starts a page whose url ends with
     * the licence id. Then opens the delta explanation screen.
     */
    @Test
    fun licenceQrCodeAndExplanation() {
        login()
        val list = open(LicenseListActivity::class.java, null)
        AppRun.await("the licences") { AppRun.shows(list, "UM-2025-001") }
        list.findViewById<View>(R.id.mUmQrCodeTv).performClick()
        val qr = next(list, LicenseQrCodeActivity::class.java)
        // A non-null drawable means the QR image has been produced, so tapping it is meaningful.
        AppRun.await("the QR code") { qr.findViewById<ImageView>(R.id.mQRCodeIv).drawable != null }
        qr.findViewById<View>(R.id.mQRCodeIv).performClick()
        // The started intent's url extra must end in the query for licence id 1. A missing extra
        // fails through the !! operator.
        assertTrue(shadowOf(qr).nextStartedActivity.getStringExtra("url")!!.endsWith("license?id=1"))
        val hub = open(DeltaLicenseDetailActivity::class.java, null)
        // The delta licence screen's header right view opens the explanation screen, which must
        // show its sport-grade code text.
        hub.findViewById<HeaderBar>(R.id.mHeaderBar).rightView.performClick()
        val explain = next(hub, LicenseExplainActivity::class.java)
        assertTrue(AppRun.shows(explain, "运动等级代码"))
    }

    /**
     * With no active network, tapping the nationality field must leave the form open instead of
     * ending it.
     */
    @Test
    fun nationalityTappedOfflineOpensNoPicker() {
        // Setting the active network info to null makes the connectivity manager report no
        // connection for the rest of this test. The test does not sign in.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val apply = open(ApplyDeltaLicenseActivity::class.java, null)
        apply.findViewById<EditTextItem>(R.id.mCountryTv).contentEt.performClick()
        assertFalse(apply.isFinishing)
    }

    /**
     * An account without a delta licence opens the application form from the licence list. It
     * uploads three photos, fills the pickers and exam fields, and sends the application.
     */
    @Test
    fun applyForADeltaLicenceWithThreePhotos() {
        login("13800000003") // an account with no delta licence, so the form opens
        val list = open(LicenseListActivity::class.java, null)
        AppRun.await("the apply entry") { list.findViewById<View>(R.id.mApplyDeltaTv).isShown }
        list.findViewById<View>(R.id.mApplyDeltaTv).performClick()
        val applyIntent = shadowOf(list).nextStartedActivity
        val apply = open(ApplyDeltaLicenseActivity::class.java, applyIntent)
        AppRun.await("the prefilled form") { apply.findViewById<EditTextItem>(R.id.mNameTv).getContentStr() == "王航模" }
        apply.findViewById<View>(R.id.mSubmitBtn).performClick()
        // Submitting before any photo is chosen gives the photo-required toast, and the form stays
        // open.
        assertEquals("照片不能为空", ShadowToast.getTextOfLatestToast())
        // Each photo slot is paired with the field name awaitUpload waits on. The slots are filled
        // one at a time, so each upload finishes before the next pick.
        for ((slot, field) in mapOf(R.id.mPhotoLl to "mPhoto", R.id.mSchoolingIv to "educationPhoto1", R.id.mDriverCardIv to "drivingLicencePhoto")) {
            apply.findViewById<View>(slot).performClick()
            AppRun.pick(apply)
            AppRun.awaitUpload(apply, field)
        }
        apply.findViewById<EditTextItem>(R.id.mSchoolingTv).contentEt.performClick()
        // The schooling picker is confirmed on its default. The stored educationBackground shows
        // it as PRIMARY.
        AppRun.confirmPicker()
        // The agency list uses its own recycler id and the coach and checker lists share another.
        // Row 0 of each is picked, which is why the stored agencyId is 1 and the stored checkerId
        // is 2.
        for ((field, request) in listOf(R.id.mCompanyTv to LicenseAgencyListActivity::class.java, R.id.mCoachTv to DriverListActivity::class.java, R.id.mCheckerTv to DriverListActivity::class.java)) {
            apply.findViewById<EditTextItem>(field).contentEt.performClick()
            val pickIntent = shadowOf(apply).nextStartedActivity
            val picker = open(request, pickIntent)
            AppRun.await("the choices") { picker.findViewById<RecyclerView>(if (field == R.id.mCompanyTv) R.id.mAgencyRv else R.id.mCoachRv).adapter?.itemCount ?: 0 > 0 }
            row(picker, if (field == R.id.mCompanyTv) R.id.mAgencyRv else R.id.mCoachRv, 0).performClick()
            shadowOf(apply).receiveResult(pickIntent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        }
        apply.findViewById<EditTextItem>(R.id.mLiLunExamDateTv).setContentStr("2026-05-10")
        apply.findViewById<EditTextItem>(R.id.mLiLunExamScoreTv).contentEt.setText("88")
        apply.findViewById<EditTextItem>(R.id.mTeExamDateTv).setContentStr("2026-05-20")
        apply.findViewById<RadioButton>(R.id.mYouRb).isChecked = true
        apply.findViewById<EditTextItem>(R.id.mEmailTv).contentEt.setText("w@service.example")
        // The final submit uses tapAgain because the same button was tapped earlier, when the form
        // lacked photos.
        AppRun.tapAgain(apply.findViewById(R.id.mSubmitBtn))
        AppRun.await("the sent application") { apply.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(apply).resultCode)
        // The application is written under a key with the account's -3 suffix, and the stored text
        // is also each assertion's failure message.
        val saved = stored("deltaLicense-3")
        // The checked radio button is sent as the code FINE, and the defaults of the schooling
        // picker as PRIMARY.
        assertTrue(saved, saved.contains("\"agencyId\":1") && saved.contains("\"checkerId\":2") && saved.contains("\"educationBackground\":\"PRIMARY\"") && saved.contains("\"technologyTestResult\":\"FINE\""))
        listOf("licensePhoto", "educationPhoto1", "drivingLicencePhoto").forEach { AppRun.uploaded(saved, it) }
        val again = open(ApplyDeltaLicenseActivity::class.java, null)
        AppRun.await("the application under review") { AppRun.shows(again, "信息审核中，请耐心等待。") }
    }

    @Test
    fun checkerSendsAPeriodicCheckBack() {
        login()
        // Opens the applicant list directly for the check year passed in the apply_year extra.
        val applicants = open(YearCheckStudentActivity::class.java, Intent().putExtra("apply_year", 2026))
        AppRun.await("the applicants") { AppRun.shows(applicants, "韩伞友") }
        // The second applicant is the one sent back. The first is reviewed in the periodic-check
        // test above.
        row(applicants, R.id.mYearCheckStudentRv, 1).performClick()
        val confirmIntent = shadowOf(applicants).nextStartedActivity
        val confirm = open(ConfirmDriverActivity::class.java, confirmIntent)
        AppRun.await("the pilot's licence") { confirm.findViewById<EditTextItem>(R.id.mNoTv).getContentStr().isNotEmpty() }
        // Refusing finishes the confirm screen. Its result code is handed back so the applicant
        // list reloads.
        confirm.findViewById<View>(R.id.mConfuseBtn).performClick()
        AppRun.await("the refusal") { confirm.isFinishing }
        shadowOf(applicants).receiveResult(confirmIntent, shadowOf(confirm).resultCode, null)
        // Waiting on the same row index shows the returned state in place, without leaving the
        // list.
        AppRun.await("the returned check") { "已退回" in AppRun.texts(row(applicants, R.id.mYearCheckStudentRv, 1)) }
        // The object with "id":13, is found the same way as in the signing test, and it must carry
        // status 1 after the refusal.
        assertTrue(Regex("\\{[^{}]*\"id\":13,[^{}]*\\}").find(stored("yearCheckStudents"))!!.value.contains("\"status\":1"))
    }

    /**
     * A coach opens a student's statistics through the header popup menu. The student id must be
     * passed on, and the hours must match that student's records.
     */
    @Test
    fun coachOpensAStudentsStatisticsFromTheMenu() {
        login()
        // The student is chosen by the sp_user_id extra as a Long. The statistics screen must
        // receive the same Long.
        val records = open(StudentFlyRecordActivity::class.java, Intent().putExtra("sp_user_id", 2L))
        AppRun.await("the student's records") { AppRun.shows(records, "起落航线") }
        records.findViewById<HeaderBar>(R.id.mHeaderBar).rightIcon.performClick()
        // The header icon shows a popup window, and Robolectric's application shadow returns the
        // latest one, whose statistics entry is tapped.
        shadowOf(records.application).latestPopupWindow.contentView.findViewById<View>(R.id.mCountDataTv).performClick()
        val stats = next(records, CountDataActivity::class.java)
        assertEquals(2L, stats.intent.getLongExtra("sp_user_id", 0))
        AppRun.await("the statistics") { AppRun.shows(stats, "3次") }
        // The student's records: 30 + 40 min front and 90 min back seat, April 2026.
        val now = YearMonth.now()
        // 30 + 40 = 70 min front = 1.17 h and 90 min back = 1.50 h, so 160 min = 2.67 h in total.
        // Year and month hours follow the same clock rule as the own-statistics test.
        assertEquals(listOf("2.67", if (now.year == 2026) "2.67" else "0.00", if (now == YearMonth.of(2026, 4)) "2.67" else "0.00", "1.17", "1.50", "0.01", "0.15"), hours(stats))
    }
}
