/*
 * Drives the app's competition screens end to end under Robolectric against the test backend. Each
 * test logs in where it needs to, builds or opens activities, clicks their views and then checks
 * three things: the texts the screens show, the intents they start and the records the backend
 * holds afterwards. A chain of screens is followed by taking the intent one screen started and
 * opening its target with it; screens started for a result get that result back through
 * receiveResult. Tests that rewrite backend data put the saved copy back in a finally block, so
 * later tests in the same JVM start from the seeded data.
 */
package com.ixbetra.gofly.game

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixbetra.gofly.game.ui.activity.GamePersonActivity
import com.ixbetra.gofly.game.ui.activity.TicketBookingActivity
import com.ixbetra.gofly.game.ui.activity.TicketNumActivity
import com.ixbetra.gofly.user.utils.UserPrefsUtils
import android.widget.EditText
import stubs.backend.Backend
import com.ixbetra.gofly.game.ui.activity.CommonGameScheduleActivity
import com.ixbetra.gofly.game.ui.activity.ScheduleProjectActivity
import com.ixbetra.gofly.game.ui.activity.WorkPersonActivity
import com.ixbetra.gofly.game.ui.activity.GameJudgeActivity
import com.ixbetra.gofly.game.ui.activity.MyBookingActivity
import com.ixbetra.gofly.game.ui.activity.MyJudgeGameActivity
import com.ixbetra.gofly.game.ui.activity.MyJoinGameActivity
import com.ixbetra.gofly.game.ui.activity.SportTypeDetailActivity
import com.ixbetra.gofly.main.ui.activity.MainActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ixbetra.basiclib.widgets.EditTextItem
import com.ixbetra.gofly.AppRun
import com.ixbetra.gofly.AppRun.login
import com.ixbetra.gofly.AppRun.put
import com.ixbetra.gofly.AppRun.rowView
import com.ixbetra.gofly.AppRun.stored
import com.ixbetra.gofly.AppRun.tapText
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.ui.activity.GameDetailActivity
import com.ixbetra.gofly.game.ui.activity.MatchExtraActivity
import com.ixbetra.gofly.game.ui.activity.MyGameItemDetailActivity
import com.ixbetra.gofly.game.ui.activity.PersonalCheckActivity
import com.ixbetra.gofly.game.ui.activity.SignUpActivity
import com.ixbetra.gofly.user.ui.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import com.ixbetra.gofly.Leftovers
import com.ixbetra.gofly.game.data.entity.GameWorker
import com.ixbetra.gofly.game.data.entity.MyGameItem
import com.ixbetra.gofly.game.data.entity.Referee
import com.ixbetra.gofly.game.data.entity.OtherCons
import com.ixbetra.gofly.game.ui.adapter.TeamAdapter
import com.ixbetra.gofly.game.ui.fragment.GameFragment
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowViewGroup
import android.content.ClipboardManager
import android.content.Context
import com.google.gson.JsonParser
import com.ixbetra.basiclib.widgets.HeaderBar
import com.ixbetra.gofly.game.ui.activity.FileDisplayActivity
import com.ixbetra.gofly.game.ui.activity.GroupMemberSelectActivity
import com.ixbetra.gofly.game.ui.activity.MemberSignActivity
import com.ixbetra.gofly.game.ui.activity.SelectTeamActivity
import com.ixbetra.gofly.news.ui.activity.NewsDetailActivity
import java.io.File
import com.tencent.smtt.sdk.TbsReaderView
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Competition jobs, each driven through the screens the app opens. */
@RunWith(RobolectricTestRunner::class)
class GameJobsTest {

    @get:Rule
    val leftovers = Leftovers()

    /**
     * Returns the signups collection as raw JSON text. Tests search or count matches in this text
     * instead of parsing it, so their regexes must accept ids both quoted and unquoted.
     */
    private fun signUps() = stored("signups")

    /** The detail shows the competition; its sign-up button opens the sign-up screen for it. */
    @Test
    fun viewCompetitionAndOpenSignUp() {
        // A logged-in user is needed here because the logged-out sign-up button starts
        // LoginActivity instead (see signUpLoggedOutAsksForLogin).
        login()
        // Built directly with Robolectric instead of AppRun.open, so nothing is settled yet. The
        // await below idles the main looper until the title is shown.
        val detail = Robolectric.buildActivity(GameDetailActivity::class.java,
            Intent().putExtra("game_id", 1L)).setup().get()
        AppRun.await("competition detail") { AppRun.shows(detail, "全国滑翔伞锦标赛") }
        assertTrue(AppRun.shows(detail, "比赛地点：北京市北京市示例飞行场"))
        // shows matches a substring of one visible TextView, so each check finds its label and its
        // value inside the same view.
        assertTrue(AppRun.shows(detail, "报名时间：2026年05月01日-2026年12月31日"))

        detail.findViewById<View>(R.id.mSignUpBtn).performClick()
        // nextStartedActivity removes the intent from the shadow's queue, so it can be read only
        // once.
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(SignUpActivity::class.java.name, next.component!!.className)
        // getLongExtra returns -1 when the extra is missing or is not a Long, so this checks both
        // that the id was sent and that its type is Long.
        assertEquals(1L, next.getLongExtra("game_id", -1))
        assertEquals(1L, next.getLongExtra("sport_type_id", -1))
        // The default passed here is true, so this passes only if the detail put false into the
        // intent explicitly.
        assertFalse(next.getBooleanExtra("game_is_check", true))
    }

    /** An individual item passes its checks, the extra form is filled and the sign-up is stored. */
    @Test
    fun signUpAsIndividual() {
        // Keeps the exact text of matchExtras so the finally block can put it back unchanged.
        val extras = stored("matchExtras")
        // Four extra fields for item 11 of competition 1, in this order: two text fields, then two
        // radio fields. The final check drops the two text fields and expects size L, which the
        // test taps, and meal "normal", the first option, which the test never taps.
        put("matchExtras", """[{"matchId":1,"matchItemId":"11","label":"姓名拼音","type":"text","value":[],"setValue":[],"name":"pinyin","checks":[]},
            {"matchId":1,"matchItemId":"11","label":"紧急联系人","type":"text","value":[],"setValue":[],"name":"contact","checks":[]},
            {"matchId":1,"matchItemId":"11","label":"衣服尺码","type":"radio","value":[{"label":"M","value":"M"},{"label":"L","value":"L"}],
                "setValue":[],"name":"size","checks":[]},
            {"matchId":1,"matchItemId":"11","label":"餐食","type":"radio","value":[{"label":"普通","value":"normal"},{"label":"素食","value":"veg"}],
                "setValue":[],"name":"meal","checks":[]}]""")
        // try/finally puts the extras back even when an assertion inside signUpWithExtras fails.
        try {
            signUpWithExtras()
        } finally {
            put("matchExtras", extras)
        }
    }

    /**
     * The individual path: item list, then the check screen, then the extra form returned as a
     * result, then the stored entry, then the reopened detail.
     */
    private fun signUpWithExtras() {
        login()
        // can_apply_cancel is true on the way in. The reopened detail at the end must hand it out
        // again.
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java, Intent()
            .putExtra("game_id", 1L).putExtra("sport_type_id", 1L)
            .putExtra("game_is_check", false).putExtra("can_apply_cancel", true)).setup().get()
        // "个人定点" is the first item's name. Waiting for it guarantees the adapter has rows before
        // rowView lays them out.
        AppRun.await("items") { AppRun.shows(signUp, "个人定点") }
        val items = signUp.findViewById<RecyclerView>(R.id.mItemRv)
        // The first row's apply button starts the check screen with a plain start, not for a
        // result.
        rowView(items, 0).findViewById<View>(R.id.mApplyTv).performClick()
        val toCheck = shadowOf(signUp).nextStartedActivity
        assertEquals(PersonalCheckActivity::class.java.name, toCheck.component!!.className)

        // open settles every outstanding request, so the check screen has its answers before the
        // await below.
        val check = AppRun.open(PersonalCheckActivity::class.java, toCheck)
        val apply = check.findViewById<TextView>(R.id.mApplyBtn)
        // The button is clicked only once it shows "下一步" next to the passed notice. This is the
        // state in which the test expects a click to start the extra form.
        AppRun.await("checks passed") { AppRun.shows(check, "条件符合") && apply.isShown && apply.text.toString() == "下一步" }
        apply.performClick()
        // The extra form is started for a result. The request is kept so the same intent can be
        // handed back to receiveResult later.
        val toExtra = shadowOf(check).nextStartedActivityForResult
        assertEquals(MatchExtraActivity::class.java.name, toExtra.intent.component!!.className)

        val extra = AppRun.open(MatchExtraActivity::class.java, toExtra.intent)
        // Every required field is checked, not only the last; each choice question keeps its own answer.
        val fields = extra.findViewById<RecyclerView>(R.id.mMatchExtraRv)
        // Only the second text field is filled and the first stays empty. The apply click must be
        // refused and the form must stay open, which shows the check is not limited to the last
        // field.
        rowView(fields, 1).findViewById<EditTextItem>(R.id.mMatchExtraEtItem).contentEt.setText("张家人")
        extra.findViewById<View>(R.id.mApplyBtn).performClick()
        assertFalse(extra.isFinishing)
        // Now fills the first text field and taps "L" among the size options. This leaves meal as
        // the only untouched question.
        rowView(fields, 0).findViewById<EditTextItem>(R.id.mMatchExtraEtItem).contentEt.setText("ZHANG")
        tapText(fields, "L")
        // tapAgain sleeps 650 ms because the apply button ignores a repeat tap within 600 ms. A
        // direct second performClick would be dropped.
        AppRun.tapAgain(extra.findViewById(R.id.mApplyBtn))
        val result = shadowOf(extra)
        assertTrue(extra.isFinishing)
        // A successful form returns result code 1. The schedule's item picker also returns 1.
        assertEquals(1, result.resultCode)
        // After the two text fields, the remaining fields come back in form order as name and
        // chosen values. Each radio keeps its own answer.
        assertEquals(listOf("size" to listOf("L"), "meal" to listOf("normal")), result.resultIntent
            .getParcelableArrayListExtra<OtherCons>("game_other_cons")!!.drop(2).map { it.name to it.value })

        // Counts the competition-1 entries before the result arrives. The regex needs 1, an
        // optional quote and then a comma or a brace, so "matchId":1, and "matchId":"1"} match,
        // but "matchId":11, does not, because after the first 1 comes another 1.
        val before = Regex("\"matchId\":\"?1\"?[,}]").findAll(signUps()).count()
        // Handing the form's result to the check screen is what makes it submit the entry.
        shadowOf(check).receiveResult(toExtra.intent, result.resultCode, result.resultIntent)
        // The count must reach exactly one more than before, so a duplicate submit makes this wait
        // time out.
        AppRun.await("sign-up stored") { Regex("\"matchId\":\"?1\"?[,}]").findAll(signUps()).count() == before + 1 }
        AppRun.await("sign-up done") { check.isFinishing }
        // The success toast is read only after the check screen has finished, so it is the latest
        // toast shown.
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast())
        // Reopened, the competition still lets me cancel the entry under audit.
        val again = AppRun.open(GameDetailActivity::class.java, Intent().putExtra("game_id", 1L))
        again.findViewById<View>(R.id.mSignUpBtn).performClick()
        // The default passed here is false, so this passes only if the detail sent true.
        assertTrue(shadowOf(again).nextStartedActivity.getBooleanExtra("can_apply_cancel", false))
    }

    /** "我的项目" lists my entry with its state; a submitted team entry opens its members. */
    @Test
    fun reviewMyEntries() {
        // Competition 3 is used here, whose entries the test expects to be under audit.
        login()
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java, Intent()
            .putExtra("game_id", 3L).putExtra("sport_type_id", 3L)
            .putExtra("game_is_check", false).putExtra("can_apply_cancel", true)).setup().get()
        // Page 1 of the pager holds "我的项目". shows searches the whole window, so texts from both
        // pages count.
        signUp.findViewById<ViewPager>(R.id.mViewpager).currentItem = 1
        AppRun.await("my entries") { AppRun.shows(signUp, "团体越野") && AppRun.shows(signUp, "等待审核") }
        // The second item row must offer "取消", the test's expectation for an item this user
        // already entered.
        assertTrue(AppRun.texts(rowView(signUp.findViewById(R.id.mItemRv), 1)).contains("取消"))

        // The row's view with id content is its clickable body. A click on it starts
        // MyGameItemDetailActivity.
        rowView(signUp.findViewById(R.id.mMyItemRv), 0).findViewById<View>(R.id.content).performClick()
        val next = shadowOf(signUp).nextStartedActivity
        assertEquals(MyGameItemDetailActivity::class.java.name, next.component!!.className)
        val detail = AppRun.open(MyGameItemDetailActivity::class.java, next)
        AppRun.await("team members") { AppRun.shows(detail, "陈队员") }
    }

    /** The 赛事 tab lists the competitions, 11 in two pages; a row opens the detail with the competition's id. */
    @Test
    fun browseCompetitionsAndOpenOne() {
        // Adds eight copies of the first game with ids 4 through 11, and the test expects 11 games
        // in all. The second page is loaded inside the block because the copies are removed when
        // it ends. The screen is returned and its adapter still holds the loaded rows.
        val main = AppRun.withCopies("games", 4..11, { addProperty("id", it) }) {
            val screen = AppRun.open(MainActivity::class.java)
            screen.switchTab(1)
            AppRun.await("competition list") { AppRun.shows(screen, "青少年航模公开赛") }
            // The refresh layout sits in GameFragment's view, not in the activity's own layout, so
            // loadMore gets that view as its root.
            AppRun.loadMore(screen.supportFragmentManager.fragments.first { it is GameFragment }.requireView())
            screen
        }
        val list = main.findViewById<RecyclerView>(R.id.mGameRv)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        // adapter.data excludes header views, so the count covers games only.
        assertEquals(11, adapter.data.size)
        // Adapter position headerLayoutCount + 1 is the second game row after the headers. With
        // one header that is position 2, and the game there must have id 2.
        rowView(list, adapter.headerLayoutCount + 1).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(GameDetailActivity::class.java.name, next.component!!.className)
        assertEquals(2L, next.getLongExtra("game_id", -1))
    }

    /** Cancelling an entry from "我的项目" after confirming removes it from the stand-in. */
    @Test
    fun cancelMyEntry() {
        // Competition 2 is used here; its "我的项目" page must hold the entry with id 1.
        login()
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java, Intent()
            .putExtra("game_id", 2L).putExtra("sport_type_id", 2L)
            .putExtra("game_is_check", false).putExtra("can_apply_cancel", true)).setup().get()
        signUp.findViewById<ViewPager>(R.id.mViewpager).currentItem = 1
        val mine = signUp.findViewById<RecyclerView>(R.id.mMyItemRv)
        AppRun.await("my entries") { (mine.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        // The trailing comma in "id":1, keeps ids such as 10 or 12 from matching.
        assertTrue(signUps().contains("\"id\":1,"))
        rowView(mine, 0).findViewById<View>(R.id.mBtnCancel).performClick()
        // The confirmation is a dialog fragment tagged "circleDialog". Its button is found by text
        // in the dialog's own window.
        AppRun.await("confirm dialog") { signUp.supportFragmentManager.findFragmentByTag("circleDialog") != null }
        val dialog = signUp.supportFragmentManager.findFragmentByTag("circleDialog") as DialogFragment
        tapText(dialog.dialog!!.window!!.decorView, "确定")
        // Three separate waits follow: the record leaves the backend, the success toast shows,
        // then the list drops the row by its id.
        AppRun.await("entry cancelled") { !signUps().contains("\"id\":1,") }
        AppRun.await("cancel toast") { ShadowToast.getTextOfLatestToast() == "取消成功" }
        AppRun.await("entry gone from my entries") { (mine.adapter as BaseQuickAdapter<MyGameItem, *>).data.none { it.id == 1L } }
    }

    /** "我的赛事" lists the competitions I entered; a row opens the detail by its Long id. */
    @Test
    fun listCompetitionsIJoined() {
        // "我的赛事" needs a logged-in user.
        login()
        val mine = AppRun.open(MyJoinGameActivity::class.java)
        AppRun.await("joined competitions") { AppRun.shows(mine, "动力三角翼邀请赛") }
        rowView(mine.findViewById(R.id.mGameRv), 0).performClick()
        val next = shadowOf(mine).nextStartedActivity
        assertEquals(GameDetailActivity::class.java.name, next.component!!.className)
        // Only a positive Long id is checked. An id sent as Int or String would make getLongExtra
        // return -1.
        assertTrue(next.getLongExtra("game_id", -1) > 0)
    }

    /** One sport type shows its description and only its own competitions, 11 in two pages; a row opens the detail. */
    @Test
    fun browseOneSportType() {
        // of = 1 copies the second game ten times, with ids 4 through 13. The copies keep that
        // game's sport type, so the list of type "2" grows to the 11 rows expected below.
        val type = AppRun.withCopies("games", 4..13, { addProperty("id", it) }, of = 1) {
            // The sport type id is sent as a String here, unlike game_id elsewhere.
            val screen = AppRun.open(SportTypeDetailActivity::class.java, Intent().putExtra("sport_type_id", "2"))
            AppRun.await("sport type competitions") {
                AppRun.shows(screen, "航空模型项目介绍") && AppRun.shows(screen, "青少年航模公开赛")
            }
            AppRun.loadMore(screen.window.decorView)
            screen
        }
        // A competition of another sport type must not appear on this type's screen.
        assertFalse(AppRun.shows(type, "全国滑翔伞锦标赛"))
        val list = type.findViewById<RecyclerView>(R.id.mGameRv)
        assertEquals(11, (list.adapter as BaseQuickAdapter<*, *>).data.size)
        // Position headerLayoutCount is the first game row, whose game must have id 2.
        rowView(list, (list.adapter as BaseQuickAdapter<*, *>).headerLayoutCount).performClick()
        val next = shadowOf(type).nextStartedActivity
        assertEquals(GameDetailActivity::class.java.name, next.component!!.className)
        assertEquals(2L, next.getLongExtra("game_id", -1))
    }

    /** The entrants screen lists individual entrants, and teams with their members. */
    @Test
    fun browseEntrants() {
        // Needs no login: the entrants list is read without an account.
        val persons = AppRun.open(GamePersonActivity::class.java,
            Intent().putExtra("game_id", 1L))
        AppRun.await("individual entrants") { AppRun.shows(persons, "蒋选手") }
        // Page 1 of the pager holds the team entrants.
        persons.findViewById<ViewPager>(R.id.mViewpager).currentItem = 1
        AppRun.await("team entrants") { AppRun.shows(persons, "蓝天滑翔队") }
        // shows counts only shown TextViews, so this name must be absent from every visible view.
        assertFalse(AppRun.shows(persons, "韩选手"))
    }

    /** Error path of job 7: signing up while logged out opens the login screen instead of the sign-up. */
    @Test
    fun signUpLoggedOutAsksForLogin() {
        val detail = AppRun.open(GameDetailActivity::class.java,
            Intent().putExtra("game_id", 1L))
        AppRun.await("competition detail") { AppRun.shows(detail, "全国滑翔伞锦标赛") }
        detail.findViewById<View>(R.id.mSignUpBtn).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }

    /** The staff screen lists each role's staff of the competition on its own tab. */
    @Test
    fun browseStaffByRole() {
        // Opened without login. Each role's staff sit in their own pager fragment.
        val staff = AppRun.open(WorkPersonActivity::class.java,
            Intent().putExtra("game_id", 1L))
        val pager = staff.findViewById<ViewPager>(R.id.mViewpager)
        // The tabs' views are read through the pager's adapter because findViewById on the
        // activity would return the first matching list only.
        val adapter = pager.adapter as androidx.fragment.app.FragmentPagerAdapter
        // tab returns an empty list while the fragment has no view yet, so the awaits keep polling
        // instead of failing.
        fun tab(i: Int) = adapter.getItem(i).view?.let { AppRun.texts(it) }.orEmpty()
        AppRun.await("role 1 staff") { "郑裁判长" in tab(0) }
        // Each tab must show only its own role's staff.
        assertFalse("冯技术代表" in tab(0))
        pager.currentItem = 1
        AppRun.await("role 2 staff") { "冯技术代表" in tab(1) }
        assertFalse("郑裁判长" in tab(1))
        // Eleven staff of one role come in two pages, each shown once.
        AppRun.withCopies("gameWorkers", 3..12, { addProperty("id", "$it"); addProperty("name", "裁判$it") }) {
            // Ten copies of the first worker, with ids "3" to "12" as strings and distinct names,
            // give 11 staff of role 1.
            val again = AppRun.open(WorkPersonActivity::class.java, Intent().putExtra("game_id", 1L))
            val tab = ((again.findViewById<ViewPager>(R.id.mViewpager).adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(0)).requireView()
            val list = tab.findViewById<RecyclerView>(R.id.mGamePersonRv).adapter as BaseQuickAdapter<GameWorker, *>
            // A first page holds ten rows, so the eleventh comes only with loadMore.
            AppRun.await("the first page") { list.data.size == 10 }
            AppRun.loadMore(tab)
            // Eleven distinct names and eleven rows together prove the second page neither repeats
            // nor skips rows.
            assertEquals(11, list.data.map { it.name }.distinct().size)
            assertEquals(11, list.data.size)
        }
    }

    /** The referee screen lists the competition's referees with sex and province. */
    @Test
    fun browseReferees() {
        // The referee list needs no login.
        val judges = AppRun.open(GameJudgeActivity::class.java,
            Intent().putExtra("game_id", 1L))
        AppRun.await("referees") { AppRun.shows(judges, "褚裁判") && AppRun.shows(judges, "卫裁判") }
        assertTrue(AppRun.shows(judges, "北京市"))
        assertFalse(AppRun.shows(judges, "蒋裁判"))
        // Eleven referees come in two pages under the list's header, each shown once.
        AppRun.withCopies("referees", 14..22, { addProperty("userId", it); addProperty("fullName", "裁判$it") }) {
            // Nine copies of the first referee with userIds 14 to 22 give 11 referees, one more
            // than a page.
            val again = AppRun.open(GameJudgeActivity::class.java, Intent().putExtra("game_id", 1L))
            val list = again.findViewById<RecyclerView>(R.id.mGameJudgeRv).adapter as BaseQuickAdapter<Referee, *>
            // Waits for a full first page before asking for the second.
            AppRun.await("the first page") { list.data.size == 10 }
            AppRun.loadMore(again.window.decorView)
            assertEquals(11, list.data.map { it.fullName }.distinct().size)
            assertEquals(11, list.data.size)
        }
    }

    /** "我的预约" lists my ticket bookings with competition, site and ticket count. */
    @Test
    fun listMyBookings() {
        // Bookings belong to the logged-in account.
        login()
        val bookings = AppRun.open(MyBookingActivity::class.java)
        val list = bookings.findViewById<RecyclerView>(R.id.mMyBookingRV)
        // At least two rows must arrive before the rows are read one by one.
        AppRun.await("bookings") { (list.adapter as BaseQuickAdapter<*, *>).data.size >= 2 }
        // Every adapter position is laid out and read, so each row's texts are checked separately.
        val rows = (0 until list.adapter!!.itemCount).map { AppRun.texts(rowView(list, it)) }
        val mine = rows.first { "青少年航模公开赛" in it }
        // The row's texts are the failure message, so a failing run shows what the row did hold.
        assertTrue(mine.toString(), "示例飞行场" in mine && "2026-06-10 09:00:00" in mine && "2人已预约" in mine)
        assertFalse(rows.toString(), rows.any { "动力三角翼邀请赛" in it }) // another account's booking
        // Signed out, 我的预约 on the Me tab opens the login screen instead of the list.
        UserPrefsUtils.putToken("", "")
        // Clearing the token and the login flag makes the Me tab treat the user as signed out.
        UserPrefsUtils.isLogin(false)
        val main = AppRun.open(MainActivity::class.java)
        // Index 4 is the Me tab, which holds the bookings entry.
        main.switchTab(4)
        main.findViewById<View>(R.id.mBookingTicketTv).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /** "我的裁判" lists the competitions I referee; a row opens the detail by its Long id. */
    @Test
    fun listCompetitionsIReferee() {
        // The referee list belongs to the logged-in account.
        login()
        val mine = AppRun.open(MyJudgeGameActivity::class.java)
        AppRun.await("refereed competitions") { AppRun.shows(mine, "全国滑翔伞锦标赛") }
        rowView(mine.findViewById(R.id.mGameRv), 0).performClick()
        val next = shadowOf(mine).nextStartedActivity
        assertEquals(GameDetailActivity::class.java.name, next.component!!.className)
        // The refereed competition here has id 1.
        assertEquals(1L, next.getLongExtra("game_id", -1))
    }

    /** The schedule lets me pick a competition item, then shows its stages and their results. */
    @Test
    fun viewSchedule() {
        // Here game_id is a String, unlike the Long id the detail screen takes.
        val schedule = AppRun.open(CommonGameScheduleActivity::class.java,
            Intent().putExtra("game_id", "1"))
        schedule.findViewById<View>(R.id.mProjectTv).performClick()
        val toProject = shadowOf(schedule).nextStartedActivityForResult
        assertEquals(ScheduleProjectActivity::class.java.name, toProject.intent.component!!.className)

        val project = AppRun.open(ScheduleProjectActivity::class.java, toProject.intent)
        AppRun.await("items") { AppRun.shows(project, "个人定点") }
        // Tapping an item row finishes the picker with result code 1.
        rowView(project.findViewById(R.id.mProjectRv), 0).performClick()
        val result = shadowOf(project)
        assertTrue(project.isFinishing)
        assertEquals(1, result.resultCode)

        // Handing the picker's result back makes the schedule load that item's stages.
        shadowOf(schedule).receiveResult(toProject.intent, result.resultCode, result.resultIntent)
        AppRun.await("stages") { AppRun.shows(schedule, "预赛") && AppRun.shows(schedule, "决赛") }
        assertTrue(AppRun.shows(schedule, "个人定点"))
        // Results come in a separate answer, so they get their own wait after the stages.
        AppRun.await("stage results") { AppRun.shows(schedule, "预赛成绩") }
    }

    /** Booking tickets with image code, SMS code and a picked count stores the booking. */
    @Test
    fun bookTickets() {
        // Logs in with the same number used as the booking mobile below.
        login()
        val mobile = "13800000001"
        val booking = AppRun.open(TicketBookingActivity::class.java, Intent().putExtra("game_id", "1"))
        booking.findViewById<EditTextItem>(R.id.mMobileTv).contentEt.setText(mobile)
        booking.findViewById<EditTextItem>(R.id.mNameTv).contentEt.setText("张飞行")
        booking.findViewById<EditTextItem>(R.id.mAgeTv).contentEt.setText("30")

        // Asking for an SMS code first opens an image-code dialog tagged "DialogImageCode".
        booking.findViewById<View>(R.id.mVerifyCodeBtn).performClick()
        AppRun.await("image code dialog") { booking.supportFragmentManager.findFragmentByTag("DialogImageCode") != null }
        val dialog = (booking.supportFragmentManager.findFragmentByTag("DialogImageCode") as DialogFragment).requireView()
        // Backend.imageCode returns the code the backend issued for this number.
        dialog.findViewById<EditText>(R.id.mImageCodeEt).setText(Backend.imageCode(mobile))
        dialog.findViewById<View>(R.id.mConfirmTv).performClick()
        // The backend issues an SMS code only after the image code is confirmed, so the test waits
        // for it.
        AppRun.await("SMS code") { Backend.smsCode(mobile) != null }
        booking.findViewById<EditTextItem>(R.id.mVerifyCodeTv).contentEt.setText(Backend.smsCode(mobile))

        // Clicking the count field's EditText starts TicketNumActivity for a result.
        booking.findViewById<EditTextItem>(R.id.mNumTv).contentEt.performClick()
        val toNum = shadowOf(booking).nextStartedActivityForResult.intent
        assertEquals(TicketNumActivity::class.java.name, toNum.component!!.className)
        val num = AppRun.open(TicketNumActivity::class.java, toNum)
        num.findViewById<View>(R.id.mTwoTv).performClick()
        // The picker's result goes back to the booking screen, which fills the count field.
        shadowOf(booking).receiveResult(toNum, shadowOf(num).resultCode, shadowOf(num).resultIntent)
        // The count shown is later matched exactly against the stored ticketNum.
        val count = booking.findViewById<EditTextItem>(R.id.mNumTv).contentEt.text.toString()
        assertTrue(count.isNotEmpty())

        booking.findViewById<View>(R.id.mSubmitBtn).performClick()
        AppRun.await("booking done") { booking.isFinishing }
        val stored = AppRun.stored("tickets")
        // Needs at least two records for match 1 in tickets. The [^{]* tail does not change the
        // count.
        assertTrue(stored, Regex("\"matchId\":\"?1\"?[,}][^{]*").findAll(stored).count() >= 2)
        assertTrue(stored, stored.contains("\"ticketNum\":\"$count\""))
    }

    /** A headline on the 赛事 tab opens its article with its title and address. */
    @Test
    fun openHeadline() {
        // Headlines load without login.
        val main = AppRun.open(MainActivity::class.java)
        main.switchTab(1)
        AppRun.await("headlines") { AppRun.shows(main, "赛事资讯：锦标赛分站赛赛程发布") }
        // Adapter position 0 of the competition list is the header that holds the headlines.
        rowView(main.findViewById(R.id.mGameRv), 0).findViewById<View>(R.id.mTopNewsOneTv).performClick()
        // next checks that the started screen is NewsDetailActivity and opens it with the app's
        // own intent.
        val news = AppRun.next(main, NewsDetailActivity::class.java)
        assertEquals("https://www.newsportal.example/news/ssxwtt-1.html", news.intent.getStringExtra("news_url"))
        assertTrue(AppRun.shows(news, "赛事资讯：锦标赛分站赛赛程发布"))
    }

    /**
     * The header's right icon shows a popup menu. Robolectric's latest popup window supplies its
     * content, where the menu items are found.
     */
    private fun menu(detail: GameDetailActivity): View {
        detail.findViewById<HeaderBar>(R.id.mHeaderBar).rightIcon.performClick()
        return shadowOf(detail.application).latestPopupWindow.contentView
    }

    /** The detail menu's "join circle" applies to the competition's circle group, pending review. */
    @Test
    fun applyToCompetitionCircle() {
        // Applying to a group needs an account.
        AppRun.login()
        val detail = Robolectric.buildActivity(GameDetailActivity::class.java,
            Intent().putExtra("game_id", 2L)).setup().get()
        AppRun.await("competition detail") { AppRun.shows(detail, "青少年航模公开赛") }
        menu(detail).findViewById<View>(R.id.joinCircleTv).performClick()
        // Waits for the exact JSON fragment of the application, so group 3, its name and user 1
        // must be stored in this key order.
        AppRun.await("application stored") { "\"groupId\":3,\"groupName\":\"航模技术交流\",\"userId\":1," in AppRun.stored("groupApplies") }
        AppRun.await("pending toast") { ShadowToast.getTextOfLatestToast() == "申请成功，请等待审核" }
    }

    /** The detail menu's share opens the share sheet; its copy action copies the competition's link. */
    @Test
    fun shareCompetition() {
        // Sharing needs no login.
        val detail = AppRun.open(GameDetailActivity::class.java,
            Intent().putExtra("game_id", 1L))
        AppRun.await("competition detail") { AppRun.shows(detail, "全国滑翔伞锦标赛") }
        menu(detail).findViewById<View>(R.id.shareTv).performClick()
        AppRun.await("share sheet") { detail.supportFragmentManager.findFragmentByTag("ShareDialog") != null }
        (detail.supportFragmentManager.findFragmentByTag("ShareDialog") as DialogFragment).requireView()
            .findViewById<View>(R.id.mCopy).performClick()
        // primaryClip!! fails the test at once if the copy action set no clip.
        val clip = (detail.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("http://www.sports-portal.example/game_detail?id=1&fromSourceType=", clip.getItemAt(0).text.toString())
        assertEquals("复制成功！", ShadowToast.getTextOfLatestToast())
    }

    /** Team entry up to a team with a checked member chosen; saving none is refused on the way. */
    private fun teamWithMember(): Pair<SignUpActivity, GroupMemberSelectActivity> {
        // Every caller starts from a fresh login. The team item's existing entries are removed
        // next, so item 12 offers entry again.
        AppRun.login()
        // The team item is not entered yet (another test may have entered it: the item would then offer to cancel).
        AppRun.put("signups", JsonParser.parseString(signUps()).asJsonArray.filterNot { it.asJsonObject["matchItemId"].asString == "12" }.toString())
        // Competition 1, whose second item is the team item 12.
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java, Intent()
            .putExtra("game_id", 1L).putExtra("sport_type_id", 1L)
            .putExtra("game_is_check", false).putExtra("can_apply_cancel", true)).setup().get()
        AppRun.await("items") { AppRun.shows(signUp, "团体越野") }
        // The team item's apply button first loads my teams and then starts SelectTeamActivity.
        rowView(signUp.findViewById(R.id.mItemRv), 1).findViewById<View>(R.id.mApplyTv).performClick()
        // peekNextStartedActivity waits without using up the intent, so next can still take it.
        AppRun.await("my teams") { shadowOf(signUp).peekNextStartedActivity() != null }
        val select = AppRun.next(signUp, SelectTeamActivity::class.java)
        rowView(select.findViewById(R.id.mTeamRv), 0).performClick()
        val group = AppRun.next(select, GroupMemberSelectActivity::class.java)
        AppRun.await("groups") { AppRun.shows(group, "第一组") }
        // Saving with no member chosen must be refused with a toast and leave the screen open.
        group.findViewById<View>(R.id.mSaveBtn).performClick()
        assertEquals("您还没有选择团队成员", ShadowToast.getTextOfLatestToast())

        // The second row of the group list opens member selection for that slot.
        rowView(group.findViewById(R.id.mGroupRv), 1).performClick()
        val member = AppRun.next(group, MemberSignActivity::class.java)
        AppRun.await("checked members") { AppRun.shows(member, "陈队员") }
        // The athletes filter leaves two checked members.
        member.findViewById<View>(R.id.mAthletesRb).performClick()
        assertEquals(2, (member.findViewById<RecyclerView>(R.id.mMemberRV).adapter as BaseQuickAdapter<*, *>).data.size)
        // Choosing a member ends the member screen and shows the name on the group screen.
        rowView(member.findViewById(R.id.mMemberRV), 0).performClick()
        AppRun.await("member chosen") { AppRun.shows(group, "陈队员") }
        // Returns both screens: callers submit or save from the group screen and read "我的项目" from
        // the sign-up screen.
        return signUp to group
    }

    /** A team item goes through my team and a checked member into a stored team entry; saving none is refused. */
    @Test
    fun enterTeam() {
        // Only the group screen is needed to submit the entry.
        val (_, group) = teamWithMember()
        // A plain click works here because the earlier refused tap was on the save button, not on
        // this one.
        group.findViewById<View>(R.id.mSignUpBtn).performClick()
        AppRun.await("entry submitted") { group.isFinishing }
        // The first record of signups is read as the new entry.
        val entry = JsonParser.parseString(AppRun.stored("signups")).asJsonArray[0].asJsonObject
        assertEquals("team", entry["joinerType"].asString)
        assertEquals("12", entry["matchItemId"].asString)
        assertTrue(entry["teamMemsVO"].toString(), "陈队员" in entry["teamMemsVO"].toString())
        // Each row goes out with the server's id of its group.
        assertEquals(setOf("1", "2"), entry["teamMemsVO"].asJsonArray.map { it.asJsonObject["groupid"].asString }.toSet())

        // A team of its own groups takes up to 100 of them, however many roles each has.
        val roles = stored("teamAndRoles")
        // Forty-nine athlete roles per group, with groupSize 4 and no groups stored.
        val column = (1..49).joinToString { """{"name":"队员$it","roleType":"ATHLETE"}""" }
        // Replaces every team-and-roles record with this single one for item 12.
        put("teamAndRoles", """[{"matchItemId":"12","column":[$column],"groupSize":"4","groups":[]}]""")
        try {
            // Reopened with the same intent, the group screen reads the replaced roles.
            val own = AppRun.open(GroupMemberSelectActivity::class.java, group.intent)
            val add = own.findViewById<HeaderBar>(R.id.mHeaderBar).rightView
            // The header's right view reads "增加一组" once the first group is in place.
            AppRun.await("the first group") { add.text.toString() == "增加一组" }
            add.performClick()
            AppRun.tapAgain(add)
            // One starting group plus two added ones gives three, despite 49 roles each.
            assertEquals(3, (own.findViewById<RecyclerView>(R.id.mGroupRv).adapter as TeamAdapter).getGroupCount())
        } finally {
            // Restores the saved roles even when the assertion fails.
            put("teamAndRoles", roles)
        }
    }

    /** Jobs 8 and 10: a team saved as a draft is stored unsubmitted, listed in "我的项目" as such and reopens with its member. */
    @Test
    fun saveTeamDraftAndResumeIt() {
        // Keeps the sign-up screen too, to find the draft in "我的项目" later.
        val (signUp, group) = teamWithMember()
        // tapAgain waits out the tap guard, because save was already tapped once, and refused,
        // within teamWithMember.
        AppRun.tapAgain(group.findViewById(R.id.mSaveBtn))
        AppRun.await("draft saved") { group.isFinishing }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        val draft = JsonParser.parseString(AppRun.stored("signups")).asJsonArray[0].asJsonObject
        // A saved draft is stored with state "unsubmit".
        assertEquals("unsubmit", draft["state"].asString)
        assertTrue(draft["teamMemsVO"].toString(), "陈队员" in draft["teamMemsVO"].toString())

        signUp.findViewById<ViewPager>(R.id.mViewpager).currentItem = 1
        AppRun.await("draft listed") { AppRun.shows(signUp, "尚未提交") }
        val mine = signUp.findViewById<RecyclerView>(R.id.mMyItemRv)
        // Finds the draft by its state rather than by position.
        val at = (mine.adapter as BaseQuickAdapter<MyGameItem, *>).data.indexOfFirst { it.state == "unsubmit" }
        rowView(mine, at).findViewById<View>(R.id.content).performClick()
        val resumed = AppRun.next(signUp, GroupMemberSelectActivity::class.java)
        AppRun.await("draft members") { AppRun.shows(resumed, "陈队员") }
        // tapAgain lets the resumed screen's guard pass before the submit.
        AppRun.tapAgain(resumed.findViewById(R.id.mSignUpBtn))
        AppRun.await("draft submitted") {
            // Matches by the draft's own id, so the same record must now be "auditing", not a new
            // one.
            JsonParser.parseString(AppRun.stored("signups")).asJsonArray.any { it.asJsonObject["id"].asString == draft["id"].asString && it.asJsonObject["state"].asString == "auditing" }
        }
    }

    /** The X5 file reader works only inside the X5 core, which can't be had here (the SDK's constructor throws): it stays empty. */
    @Implements(TbsReaderView::class)
    class ReaderWithoutX5 : ShadowViewGroup() {
        /**
         * An empty body replaces the SDK constructor, so the view is built without the X5 core.
         */
        @Implementation fun __constructor__(context: Context, callback: TbsReaderView.ReaderCallback) {}
        /**
         * Returning false tells the viewer the file can't be shown, so the reader stays empty.
         */
        @Implementation fun preOpen(type: String, show: Boolean) = false
        /**
         * Stopping does nothing, since no reader was started.
         */
        @Implementation fun onStop() {}
    }

    /** An attached file opens in the file viewer, which downloads it; a failed download shows its message. */
    @Test
    @Config(shadows = [ReaderWithoutX5::class], instrumentedPackages = ["com.tencent.smtt.sdk"])
    fun viewAttachedFile() {
        // The attachment list is part of the detail and needs no login.
        val detail = AppRun.open(GameDetailActivity::class.java,
            Intent().putExtra("game_id", 1L))
        AppRun.await("attachment") { AppRun.shows(detail, "竞赛规程") }
        tapText(detail.window.decorView, "竞赛规程")
        val viewer = AppRun.next(detail, FileDisplayActivity::class.java)
        assertEquals("https://media.example/upload/file/rules1.pdf", viewer.intent.getStringExtra("schedule_url"))
        // The viewer downloads into a "gofly" folder under the app's external files directory.
        val cache = File(viewer.getExternalFilesDir(null), "gofly")
        // Finds the first cached file whose name ends in .pdf, or null while none is there.
        fun pdf() = cache.listFiles().orEmpty().firstOrNull { it.name.endsWith(".pdf") }
        // Waits until the file has content, not just until it exists.
        AppRun.await("file downloaded") { (pdf()?.length() ?: 0) > 0 }
        assertEquals("stand-in file upload/file/rules1.pdf", pdf()!!.readText())

        // A path the backend does not serve must fail with a toast.
        AppRun.open(FileDisplayActivity::class.java, Intent().putExtra("schedule_url", "https://media.example/none/lost.doc"))
        AppRun.await("download refused") { ShadowToast.getTextOfLatestToast() == "下载失败" }
        // A failed download must leave no .doc file in the cache.
        assertFalse(cache.listFiles().orEmpty().any { it.name.endsWith(".doc") })
        // A link whose last part has no extension is cached under a bare name.
        ShadowToast.reset()
        // The toast was reset first, so only this download's failure can satisfy the wait.
        AppRun.open(FileDisplayActivity::class.java, Intent().putExtra("schedule_url", "https://media.example/download?id=1"))
        AppRun.await("download refused") { ShadowToast.getTextOfLatestToast() == "下载失败" }
    }
}
