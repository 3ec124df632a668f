package com.ixbetra.gofly.record

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.basiclib.widgets.EditTextItem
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
import com.ixbetra.gofly.record.ui.ModelRecordDetailActivity
import com.ixbetra.gofly.record.ui.ModelRecordListActivity
import com.ixbetra.gofly.record.ui.PutRecordActivity
import com.ixbetra.gofly.record.ui.SingleApplyActivity
import com.ixbetra.gofly.record.ui.SingleApplyDetailActivity
import com.ixbetra.gofly.record.ui.SingleCheckActivity
import com.ixbetra.gofly.record.ui.SingleFlyRecordActivity
import com.ixbetra.gofly.record.ui.SingleFlyRecordDetailActivity
import com.ixbetra.gofly.record.ui.SingleUpdateActivity
import com.ixbetra.gofly.record.ui.YearCheckRecordActivity
import com.ixbetra.gofly.user.ui.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** The filing jobs, each run from where the user starts it, on the backend stand-in's data. */
@RunWith(RobolectricTestRunner::class)
class RecordJobsTest {


    @Test
    fun filingHubFromMyTabOpensModelFilings() {
        val main = open(MainActivity::class.java, login())
        main.switchTab(4)
        AppRun.await("my tab") { main.findViewById<View>(R.id.mBeiApplyTv)?.isShown == true }
        main.findViewById<View>(R.id.mBeiApplyTv).performClick()
        val hub = next(main, PutRecordActivity::class.java)
        hub.findViewById<View>(R.id.mModelApplyTv).performClick()
        val models = next(hub, ModelRecordListActivity::class.java)
        AppRun.await("the model filings") { AppRun.shows(models, "BT-100") }
        assertTrue(AppRun.shows(models, "BT-200"))
        assertTrue(AppRun.shows(models, "待审核"))
        row(models, R.id.mModelRecordRv, 1).findViewById<View>(R.id.content).performClick()
        val pending = next(models, ModelRecordDetailActivity::class.java)
        AppRun.await("the pending model filing") { AppRun.shows(pending, "信息审核中，请耐心等待。") }
    }

    @Test
    fun singleMachineFilingsListAndOpen() {
        login()
        val equipment = open(MyEquipmentActivity::class.java, null)
        equipment.findViewById<View>(R.id.mSingleApply).performClick()
        val filings = next(equipment, SingleApplyActivity::class.java)
        AppRun.await("the machine filings") { AppRun.shows(filings, "REG-001") }
        assertTrue(AppRun.shows(filings, "REG-002"))
        row(filings, R.id.mSingleApplyRv, 0).findViewById<View>(R.id.content).performClick()
        val detail = next(filings, SingleApplyDetailActivity::class.java)
        AppRun.await("the adopted filing") { AppRun.shows(detail, "F001") }
        assertTrue(AppRun.shows(detail, "W001"))
    }

    @Test
    fun machineFlightRecordsListAndAdd() {
        login()
        val equipment = open(MyEquipmentActivity::class.java, null)
        equipment.findViewById<View>(R.id.mSingleFlyRecordApply).performClick()
        val machines = next(equipment, MachineListActivity::class.java)
        AppRun.await("the machines") { AppRun.shows(machines, "REG-001") }
        row(machines, R.id.mMachineRv, 0).findViewById<View>(R.id.mOpTv).performClick()
        val flights = next(machines, SingleFlyRecordActivity::class.java)
        AppRun.await("the flight records") { AppRun.shows(flights, "2026-01-15") }
        assertTrue(AppRun.shows(flights, "2026-02-15"))

        flights.findViewById<View>(R.id.mAddBtn).performClick()
        val addIntent = shadowOf(flights).nextStartedActivity
        val add = open(SingleFlyRecordDetailActivity::class.java, addIntent)
        assertTrue(AppRun.shows(add, "REG-001"))
        add.findViewById<EditTextItem>(R.id.mYearTv).setContentStr("2026")
        add.findViewById<EditTextItem>(R.id.mHoursTv).contentEt.setText("37")
        add.findViewById<EditTextItem>(R.id.mResumeTv).contentEt.setText("春季训练")
        add.findViewById<EditTextItem>(R.id.mCheckerTv).contentEt.performClick()
        val checkerIntent = shadowOf(add).nextStartedActivity
        val checkers = open(DriverListActivity::class.java, checkerIntent)
        AppRun.await("the checkers") { checkers.findViewById<RecyclerView>(R.id.mCoachRv).adapter?.itemCount ?: 0 > 0 }
        row(checkers, R.id.mCoachRv, 0).performClick()
        shadowOf(add).receiveResult(checkerIntent, shadowOf(checkers).resultCode, shadowOf(checkers).resultIntent)
        add.findViewById<View>(R.id.mSubmitBtn).performClick()
        AppRun.await("the saved flight record") { add.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        val saved = stored("machineFlights")
        assertTrue(saved, saved.contains("春季训练") && saved.contains("\"flightHours\":\"37\""))
        shadowOf(flights).receiveResult(addIntent, Activity.RESULT_OK, null)
        AppRun.await("the list with the new record") { AppRun.shows(flights, "37") }
    }

    @Test
    fun companyFilingShowsTheAdoptedRecord() {
        login()
        val hub = open(PutRecordActivity::class.java, null)
        hub.findViewById<View>(R.id.mCompanyApplyTv).performClick()
        val company = next(hub, CompanyRecordDetailActivity::class.java)
        AppRun.await("the company filing") { AppRun.shows(company, "您的执照培训单位已通过审核") }
        assertEquals("钱机务", company.findViewById<EditTextItem>(R.id.mRepairTv).getContentStr())
    }

    @Test
    fun annualInspectionsFromTheHub() {
        login()
        val hub = open(PutRecordActivity::class.java, null)
        hub.findViewById<View>(R.id.mCompanyCheckApplyTv).performClick()
        val checks = next(hub, YearCheckRecordActivity::class.java)
        AppRun.await("the annual inspections") { AppRun.shows(checks, "2026-03-01") }
        assertTrue(AppRun.shows(checks, "李考官"))
    }

    @Test
    fun machineChangesListFromMyEquipment() {
        login()
        val equipment = open(MyEquipmentActivity::class.java, null)
        equipment.findViewById<View>(R.id.mSingleUpdateApply).performClick()
        val machines = next(equipment, MachineListActivity::class.java)
        AppRun.await("the machines") { AppRun.shows(machines, "REG-001") }
        row(machines, R.id.mMachineRv, 0).findViewById<View>(R.id.mOpTv).performClick()
        val changes = next(machines, SingleUpdateActivity::class.java)
        AppRun.await("the change records") { AppRun.shows(changes, "已通过") }
        assertTrue(AppRun.shows(changes, "待审核"))
    }

    @Test
    fun machinePeriodicChecksFromMyEquipment() {
        login()
        val equipment = open(MyEquipmentActivity::class.java, null)
        equipment.findViewById<View>(R.id.mSingleCheckApply).performClick()
        val machines = next(equipment, MachineListActivity::class.java)
        AppRun.await("the machines") { AppRun.shows(machines, "REG-001") }
        row(machines, R.id.mMachineRv, 0).findViewById<View>(R.id.mOpTv).performClick()
        val checks = next(machines, SingleCheckActivity::class.java)
        AppRun.await("the periodic checks") { AppRun.shows(checks, "2026-01-10") }
        assertTrue(AppRun.shows(checks, "2026-02-10"))
    }
}
