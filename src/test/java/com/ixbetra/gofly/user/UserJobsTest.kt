/*
 * Runs the user-account and Me-tab flows under Robolectric by opening the app's activities with
 * AppRun.open, typing into their EditTextItem fields, tapping their views and waiting with
 * AppRun.await until a screen finishes or shows a text. Started screens are not followed on their
 * own: a test takes the intent recorded by shadowOf(...).nextStartedActivity, opens the next
 * activity with it, and returns picked values through receiveResult. The helpers login, smsLogin,
 * register and requestSms chain these steps, and requestSms reads the image code and the SMS code
 * from Backend for the same number. Outcomes are checked through AppPrefsUtils preferences, the
 * text AppRun.stored returns for a collection, the latest toast, and the extras of recorded
 * intents.
 */
package com.ixbetra.gofly.user

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.SuperTextView
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.basiclib.widgets.EditTextItem
import com.ixbetra.basiclib.widgets.HeaderBar
import com.ixbetra.gofly.AppRun
import com.ixbetra.gofly.AppRun.open
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixbetra.gofly.AppRun.stored
import com.ixbetra.gofly.R
import com.ixbetra.gofly.main.ui.activity.MainActivity
import com.ixbetra.gofly.user.ui.activity.ASFCMemberActivity
import com.ixbetra.gofly.user.ui.activity.ApplyMemberActivity
import com.ixbetra.gofly.user.ui.activity.AuthActivity
import com.ixbetra.gofly.user.ui.activity.ExamListActivity
import com.ixbetra.gofly.user.ui.activity.ExtensionInfoActivity
import com.ixbetra.gofly.user.ui.activity.ForgetPwdActivity
import com.ixbetra.gofly.user.ui.activity.GameTypeActivity
import com.ixbetra.gofly.user.ui.activity.MemberActivity
import com.ixbetra.gofly.user.ui.activity.MemberCardActivity
import com.ixbetra.gofly.user.ui.activity.MemberInfoDetailActivity
import com.ixbetra.gofly.user.ui.activity.MemberInfoFeibeiActivity
import com.ixbetra.gofly.user.ui.activity.MemberInfoH5Activity
import com.ixbetra.gofly.user.ui.activity.MemberManagerActivity
import com.ixbetra.gofly.user.ui.activity.MemberProjectActivity
import com.ixbetra.gofly.user.ui.activity.PayApplyActivity
import com.ixbetra.gofly.user.ui.activity.MemberQrCodeActivity
import com.ixbetra.gofly.user.ui.activity.MemberSportTypeActivity
import com.ixbetra.gofly.user.ui.activity.ModifyPhoneActivity
import com.ixbetra.gofly.user.ui.activity.ModifyPwdActivity
import com.ixbetra.gofly.user.ui.activity.LoginActivity
import com.ixbetra.gofly.user.ui.activity.MyTeamActivity
import com.ixbetra.gofly.user.ui.activity.RegisterActivity
import com.ixbetra.gofly.user.ui.activity.SettingActivity
import com.ixbetra.gofly.user.ui.activity.SignUpInfoActivity
import com.ixbetra.gofly.user.ui.activity.SmsLoginActivity
import com.ixbetra.gofly.user.ui.activity.TeamActivity
import com.ixbetra.gofly.user.ui.activity.TeamInfoActivity
import com.ixbetra.gofly.user.ui.activity.UserEditActivity
import android.graphics.drawable.BitmapDrawable
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.ixbetra.basiclib.data.net.ServerRedirect
import com.ixbetra.gofly.circle.ui.activity.MyHomeActivity
import com.ixbetra.gofly.user.ui.activity.AuthResultActivity
import com.ixbetra.gofly.user.ui.activity.BindPhoneActivity
import com.ixbetra.gofly.user.ui.activity.CardPhotoActivity
import com.ixbetra.gofly.user.ui.activity.MyCareerActivity
import com.ixbetra.gofly.user.ui.activity.MyQRCodeActivity
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import com.ixbetra.gofly.Leftovers
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend

/** The jobs of the user's account and the Me tab, each driven through the app's own screens. */
@RunWith(RobolectricTestRunner::class)
class UserJobsTest {

    @get:Rule
    val leftovers = Leftovers()

    /**
     * Writes into the contentEt inside the EditTextItem with this id. The screen reads that text
     * only when its button is tapped, so every field is typed before the tap. An id that belongs
     * to another view type fails with a ClassCastException.
     */
    private fun type(a: Activity, id: Int, text: String) =
        a.findViewById<EditTextItem>(id).contentEt.setText(text)

    /** Clicks the first shown view with exactly this text under [root]. */
    private fun clickText(root: View, text: String): Boolean = when {
        // Depth-first search. isShown also requires every ancestor to be visible, so text inside a
        // hidden branch is skipped. The result of performClick is ignored and true is returned,
        // which ends the search. Button extends TextView, so buttons match as well.
        root is TextView && root.isShown && root.text.toString() == text -> root.performClick().let { true }
        // any stops at the first child whose subtree clicked something, so only the first match in
        // child order is tapped.
        root is ViewGroup -> (0 until root.childCount).any { clickText(root.getChildAt(it), text) }
        else -> false
    }

    /** Sign-in as the login gate starts it: phone and password. */
    private fun login(mobile: String = "13800000001", pwd: String = "123456"): LoginActivity {
        // The same three extras are built again in thirdPartySignInBindsAPhoneThenSignsInDirectly.
        // hasMain and isKicked are strings there, while loginRongCloud is a boolean.
        val intent = Intent().putExtra("hasMain", "1").putExtra("isKicked", "0").putExtra("loginRongCloud", false)
        val login = open(LoginActivity::class.java, intent)
        type(login, R.id.mMobileEt, mobile)
        type(login, R.id.mPwdEt, pwd)
        // The tap only starts the sign-in and this returns at once. Callers wait for isFinishing
        // on success, or call settle when a refusal leaves the screen open.
        login.findViewById<View>(R.id.mLoginBtn).performClick()
        return login
    }

    /** Image code dialog → SMS code, as RegisterActivity / SmsLoginActivity ask for it. */
    private fun requestSms(a: FragmentActivity, mobile: String): String {
        // This is the code held before the request. The wait below can then tell a new code from
        // one left by an earlier request for this number. If a code X is already stored, the wait
        // ends only when Backend holds a non-null code other than X.
        val before = Backend.smsCode(mobile)
        a.findViewById<View>(R.id.mVerifyCodeBtn).performClick()
        // The dialog is added through the fragment manager after the tap, so its presence under
        // this tag is polled.
        AppRun.await("the image code dialog") { a.supportFragmentManager.findFragmentByTag("DialogImageCode") != null }
        // requireView throws if the fragment has no view yet. The wait above checks only that the
        // fragment exists.
        val dialog = (a.supportFragmentManager.findFragmentByTag("DialogImageCode") as DialogFragment).requireView()
        // The image code comes from Backend for this same mobile, so the dialog's check matches
        // what the backend expects.
        dialog.findViewById<EditText>(R.id.mImageCodeEt).setText(Backend.imageCode(mobile))
        dialog.findViewById<View>(R.id.mConfirmTv).performClick()
        // Returns only when Backend holds a fresh, non-null code for this mobile.
        AppRun.await("the SMS code") { Backend.smsCode(mobile).let { it != null && it != before } }
        AppRun.settle() // the screen has taken the answer in (its toast), before the next request
        // Backend is read again after settle. The returned value is the code Backend holds for
        // this number at that moment, and callers type it into their verify-code field.
        return Backend.smsCode(mobile)
    }

    /** SMS sign-in: mobile, image code, SMS code. */
    private fun smsLogin(mobile: String): SmsLoginActivity {
        // The mobile goes in first. requestSms taps this screen's code button and then waits for a
        // new code for that same number.
        val smsLogin = open(SmsLoginActivity::class.java)
        type(smsLogin, R.id.mMobileEt, mobile)
        type(smsLogin, R.id.mVerifyCodeEt, requestSms(smsLogin, mobile))
        // The SMS code is in place before the tap. The caller waits for isFinishing to see the
        // sign-in succeed.
        smsLogin.findViewById<View>(R.id.mLoginBtn).performClick()
        return smsLogin
    }

    /** Registration: mobile, image code, SMS code, password. */
    private fun register(mobile: String, pwd: String): RegisterActivity {
        // Same order as smsLogin: mobile, then the SMS code, then the password, then the register
        // button.
        val register = open(RegisterActivity::class.java)
        type(register, R.id.mMobileEt, mobile)
        type(register, R.id.mVerifyCodeEt, requestSms(register, mobile))
        type(register, R.id.mPwdEt, pwd)
        // Success is seen by the caller as this screen finishing. registersThenLogsIn then checks
        // the success toast.
        register.findViewById<View>(R.id.mRegisterBtn).performClick()
        return register
    }

    /** A picture as the picker's compressed file. */
    private fun photo() = File.createTempFile("pick", ".png").apply { writeBytes(AppRun.PNG) }

    /** Taps the given button of the confirm dialog the screen shows (a new one, not [old]). */
    private fun confirm(a: FragmentActivity, button: String, old: Any? = null): DialogFragment {
        // Waits for a circleDialog fragment that is a different instance from old. An earlier
        // dialog under the same tag can still be found, and without this check the wait would end
        // on it. bindsAndUnbindsQQInSettings passes the bind dialog here, so the second wait holds
        // until the unbind dialog replaces it.
        AppRun.await("the confirm dialog") { a.supportFragmentManager.findFragmentByTag("circleDialog").let { it != null && it !== old } }
        val dialog = a.supportFragmentManager.findFragmentByTag("circleDialog") as DialogFragment
        // The search starts from the dialog window's decor view, because a dialog's content lives
        // in its own window rather than the activity's. The assertion fails the test if no shown
        // view carries exactly this text.
        assertTrue(clickText(dialog.requireDialog().window!!.decorView, button))
        // The dialog is returned so a later call can pass it as old.
        return dialog
    }

    @Test
    fun logsInWithPhoneAndPassword() {
        val login = login()
        // A successful sign-in closes the login screen; the assertions that follow read what it
        // saved.
        AppRun.await("login") { login.isFinishing }
        assertTrue(AppPrefsUtils.getBoolean("isLogin"))
        assertTrue(AppPrefsUtils.getString("token").isNotEmpty())
        // The saved user name is the mobile that was typed. The full name comes from the profile
        // the backend returns for that account.
        assertEquals("13800000001", AppPrefsUtils.getString("sp_user_name"))
        assertEquals("张飞行", AppPrefsUtils.getString("sp_full_name"))
    }

    @Test
    fun wrongPasswordIsRefused() {
        val login = login(pwd = "654321")
        // A refused sign-in leaves nothing that finishes, so settle lets the request and its reply
        // run before the checks.
        AppRun.settle()
        // The screen stays open, and neither the login flag nor a token is saved.
        assertFalse(login.isFinishing)
        assertFalse(AppPrefsUtils.getBoolean("isLogin"))
        assertEquals("", AppPrefsUtils.getString("token"))
    }

    @Test
    fun registersThenLogsIn() {
        val mobile = "13800000099"
        val register = register(mobile, "abc12345")
        AppRun.await("registration") { register.isFinishing }
        // The toast is the one shown last, so the registration result is checked before any later
        // screen can toast.
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast())

        // Signing in with the new number and password proves that registration stored both.
        val login = login(mobile, "abc12345")
        AppRun.await("login of the new account") { login.isFinishing }
        assertEquals(mobile, AppPrefsUtils.getString("sp_user_name"))
    }

    @Test
    fun logsInWithSmsCode() {
        val smsLogin = smsLogin("13800000001")
        AppRun.await("SMS login") { smsLogin.isFinishing }
        assertTrue(AppPrefsUtils.getBoolean("isLogin"))
        assertEquals("张飞行", AppPrefsUtils.getString("sp_full_name"))
    }

    /**
     * The email edit is saved through the header's right view and checked both in the backend
     * store and in preferences.
     */
    @Test
    fun savesPersonalInfo() {
        val login = login()
        AppRun.await("login") { login.isFinishing }
        val info = open(SignUpInfoActivity::class.java)
        // Waiting for the stored address means the profile has been filled into the form before
        // the email is typed, so the typed email is the last value written to that field.
        AppRun.await("the stored profile") { info.findViewById<EditTextItem>(R.id.mAddressTv).getContentStr() == "东城区示例路1号" }
        type(info, R.id.mEmailTv, "fly@example.com")
        // The header's right view is the save action on this screen.
        info.findViewById<HeaderBar>(R.id.mHeaderBar).rightView.performClick()
        AppRun.await("save") { info.isFinishing }
        // stored("users") returns the backend's user records as text, so a substring test is
        // enough to find the saved email.
        assertTrue(stored("users").contains("fly@example.com"))
        assertEquals("fly@example.com", AppPrefsUtils.getString("sp_user_email"))
    }

    @Test
    fun logsOut() {
        val login = login()
        AppRun.await("login") { login.isFinishing }
        val setting = open(SettingActivity::class.java)
        setting.findViewById<View>(R.id.mLogoutTv).performClick()
        // Same steps as the confirm helper, written out: wait for the circleDialog fragment, then
        // tap the matching text in its window.
        AppRun.await("the confirm dialog") { setting.supportFragmentManager.findFragmentByTag("circleDialog") != null }
        val dialog = setting.supportFragmentManager.findFragmentByTag("circleDialog") as DialogFragment
        assertTrue(clickText(dialog.requireDialog().window!!.decorView, "确定"))
        AppRun.await("logout") { setting.isFinishing }
        assertFalse(AppPrefsUtils.getBoolean("isLogin"))
        // After logout the login flag is false and the token is an empty string.
        assertEquals("", AppPrefsUtils.getString("token"))
    }

    @Test
    fun listsTeamsAndEditsOne() {
        val login = login()
        AppRun.await("login") { login.isFinishing }
        val teams = open(MyTeamActivity::class.java)
        val rv = teams.findViewById<RecyclerView>(R.id.mTeamRv)
        // Both checks are needed. The team name can be shown before the RecyclerView has bound a
        // holder at position 1, and the click below needs that holder.
        AppRun.await("the team list") { AppRun.shows(teams, "蓝天滑翔队") && rv.findViewHolderForAdapterPosition(1) != null }
        // Position 1 is the second row. Its extras are checked below against team id 2.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Robolectric records the started intent instead of starting the activity, so the test
        // reads it here and opens the activity itself.
        val toTeam = shadowOf(teams).nextStartedActivity
        assertEquals(TeamActivity::class.java.name, toTeam.component!!.className)
        assertEquals("2", toTeam.getStringExtra("team_id"))
        // The Long extra is read with a default of 0; the expected value 101 confirms the row
        // passed its charge game id on.
        assertEquals(101L, toTeam.getLongExtra("team_charge_game_id", 0L))

        val team = open(TeamActivity::class.java, toTeam)
        team.findViewById<SuperTextView>(R.id.mTeamInfoTv).performClick()
        val toInfo = shadowOf(team).nextStartedActivity
        val info = open(TeamInfoActivity::class.java, toInfo)
        val chargeGame = info.findViewById<SuperTextView>(R.id.mChargeGameTv)
        // The detail loads after opening, so the test waits for the charge game row to show its
        // value before editing.
        AppRun.await("the team detail") { chargeGame.rightString == "滑翔伞" }
        // The name row opens the text editor, which returns the new name.
        info.findViewById<SuperTextView>(R.id.mNameTv).performClick()
        val toEdit = shadowOf(info).nextStartedActivity
        assertEquals(UserEditActivity::class.java.name, toEdit.component!!.className)
        // The result answers toEdit's own request code, with result code 1000 and the new name in
        // edit_content, just as the text editor returns it.
        shadowOf(info).receiveResult(toEdit, 1000, Intent().putExtra("edit_content", "雄鹰航模一队"))
        info.findViewById<HeaderBar>(R.id.mHeaderBar).rightView.performClick()
        AppRun.await("save") { info.isFinishing }
        // The stored text is also the assertion message, so a failure prints what the backend
        // holds.
        val stored = AppRun.stored("teams")
        assertTrue(stored, stored.contains("雄鹰航模一队"))
    }

    @Test
    fun meTabShowsTheLoggedInUser() {
        val login = login()
        AppRun.await("login") { login.isFinishing }
        val main = open(MainActivity::class.java)
        // Tab index 4, the fifth tab, is the Me tab this test checks.
        main.switchTab(4)
        // Both texts come from the logged-in profile and may arrive at different times, so the
        // wait requires both.
        AppRun.await("the Me tab") { AppRun.shows(main, "张飞行") && AppRun.shows(main, "黄金飞手") }
        assertTrue(AppRun.shows(main, "已认证"))
        // The grade shown on the tab is also saved to preferences.
        assertEquals("黄金飞手", AppPrefsUtils.getString("sp_user_grade"))
    }

    @Test
    fun resetsForgottenPasswordAndLogsIn() {
        val mobile = "13800000002"
        val forget = open(ForgetPwdActivity::class.java)
        type(forget, R.id.mMobileEt, mobile)
        // The mobile is typed first; requestSms then asks for a code for that same number.
        type(forget, R.id.mVerifyCodeEt, requestSms(forget, mobile))
        type(forget, R.id.mPwdEt, "fly2026")
        // The new password goes into both fields, and the screen signs in after saving.
        type(forget, R.id.mConfirmPwdEt, "fly2026")
        forget.findViewById<View>(R.id.mSaveAndLoginBtn).performClick()
        AppRun.await("reset and login") { forget.isFinishing }
        assertTrue(AppPrefsUtils.getBoolean("isLogin"))
        assertEquals(mobile, AppPrefsUtils.getString("sp_user_name"))
        // The match includes the JSON key and quotes, so only the password field with the new
        // value counts.
        assertTrue(stored("users").contains("\"password\":\"fly2026\""))
    }

    @Test
    fun changesPassword() {
        // This account is used so the password change does not affect the account most other tests
        // sign in with.
        val login = login("13800000003")
        AppRun.await("login") { login.isFinishing }
        val modify = open(ModifyPwdActivity::class.java)
        val old = modify.findViewById<EditTextItem>(R.id.mOldPwdTv)
        // The old-password row is visible for this account, so the change must supply the current
        // password.
        assertEquals(View.VISIBLE, old.visibility)
        type(modify, R.id.mOldPwdTv, "123456")
        type(modify, R.id.mPwdTv, "fly2027")
        type(modify, R.id.mConfirmPwdTv, "fly2027")
        modify.findViewById<HeaderBar>(R.id.mHeaderBar).rightView.performClick()
        AppRun.await("password change") { modify.isFinishing }
        // Signing in with the new password proves that the backend stored it.
        val again = login("13800000003", "fly2027")
        AppRun.await("login with the new password") { again.isFinishing }
    }

    @Test
    fun changesPhoneNumberInTwoPasses() {
        // This account's password is reset by j6, so it signs in by SMS.
        val login = smsLogin("13800000002")
        AppRun.await("login") { login.isFinishing }
        val first = open(ModifyPhoneActivity::class.java)
        // The current number is shown masked: 13800000002 keeps 138 and 0002, with four stars in
        // between.
        assertTrue(AppRun.shows(first, "138****0002"))
        // The first pass verifies the old number by an SMS code sent to it.
        type(first, R.id.mVerifyCodeEt, requestSms(first, "13800000002"))
        first.findViewById<View>(R.id.mSubmitBtn).performClick()
        var next: Intent? = null
        // nextStartedActivity hands out a recorded intent only once and is null otherwise. The
        // elvis keeps the intent from an earlier poll, so a later null does not lose it.
        AppRun.await("the second pass") { next = shadowOf(first).nextStartedActivity ?: next; next != null }
        // The second screen is the same activity, told by this flag that the old number is already
        // verified.
        assertTrue(next!!.getBooleanExtra("is_verify_old_phone", false))
        val second = open(ModifyPhoneActivity::class.java, next)
        val newMobile = "13800000022"
        type(second, R.id.mMobileEt, newMobile)
        type(second, R.id.mVerifyCodeEt, requestSms(second, newMobile))
        second.findViewById<View>(R.id.mSubmitBtn).performClick()
        AppRun.await("the new number") { second.isFinishing }
        // The new number is saved both in preferences and in the backend's user record.
        assertEquals(newMobile, AppPrefsUtils.getString("sp_user_mobile"))
        assertTrue(stored("users").contains("\"mobile\":\"$newMobile\""))
    }

    @Test
    fun listsMyExams() {
        val login = login()
        AppRun.await("login") { login.isFinishing }
        val exams = open(ExamListActivity::class.java)
        // Both exam titles must appear before the paging check starts.
        AppRun.await("the exam list") { AppRun.shows(exams, "滑翔伞初级理论考试") && AppRun.shows(exams, "滑翔伞初级实操考试") }
        // Eleven exams come in two pages, each shown once.
        AppRun.withCopies("exams", 3..11, { addProperty("id", it) }) {
            // A fresh screen is opened inside withCopies, so its first request sees the added
            // copies.
            val again = open(ExamListActivity::class.java)
            val list = again.findViewById<RecyclerView>(R.id.mExamRv).adapter as BaseQuickAdapter<*, *>
            // The first page holds ten rows. Ids 3 through 11 give nine copies, which together
            // with the two listed exams make the eleven counted below.
            AppRun.await("the first page") { list.data.size == 10 }
            AppRun.loadMore(again.window.decorView)
            // distinct guards against a reload that repeats rows. Ten rows plus one new row give
            // 11; a repeated first page would leave at most 10 distinct rows.
            assertEquals(11, list.data.distinct().size)
        }
    }

    @Test
    fun editsASportLicenceCard() {
        val login = login()
        AppRun.await("login") { login.isFinishing }
        val ext = open(ExtensionInfoActivity::class.java)
        AppRun.await("the licence cards") { AppRun.shows(ext, "MC-001") }
        // The pager holds one fragment per sport type; this picks the one whose sport_type_id
        // argument is "1". first throws if no page has it.
        val page = ext.supportFragmentManager.fragments.first { it.arguments?.getString("sport_type_id") == "1" }
        val rv = page.requireView().findViewById<RecyclerView>(R.id.mExtensionRv)
        // The edit icon in the first card's row opens the card screen, and the recorded intent is
        // taken next.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.mEditIv).performClick()
        val toCard = shadowOf(ext).nextStartedActivity
        val card = open(MemberCardActivity::class.java, toCard)
        // The card screen shows the same number as the list row.
        assertEquals("MC-001", card.findViewById<SuperTextView>(R.id.mNumTv).rightString)
        card.findViewById<SuperTextView>(R.id.mNumTv).performClick()
        val toEdit = shadowOf(card).nextStartedActivity
        // The edited number comes back as an editor result, with result code 1000 and
        // edit_content.
        shadowOf(card).receiveResult(toEdit, 1000, Intent().putExtra("edit_content", "MC-001B"))
        card.findViewById<HeaderBar>(R.id.mHeaderBar).rightView.performClick()
        AppRun.await("the confirm dialog") { card.supportFragmentManager.findFragmentByTag("circleDialog") != null }
        val dialog = card.supportFragmentManager.findFragmentByTag("circleDialog") as DialogFragment
        // Saving the card asks for confirmation; 确定 confirms it.
        assertTrue(clickText(dialog.requireDialog().window!!.decorView, "确定"))
        AppRun.await("save") { card.isFinishing }
        // stored("memberCards") must contain the edited number after the screen finishes.
        assertTrue(stored("memberCards").contains("MC-001B"))
    }

    @Test
    fun listsTeamMembersAndOpensOne() {
        val login = login()
        AppRun.await("login") { login.isFinishing }
        // The team is opened directly with hand-built extras rather than from the team list.
        val intent = Intent().putExtra("team_id", "1").putExtra("team_name", "蓝天滑翔队").putExtra("team_charge_game_id", 101L)
        val team = open(TeamActivity::class.java, intent)
        team.findViewById<SuperTextView>(R.id.mMemberTv).performClick()
        val members = open(MemberActivity::class.java, shadowOf(team).nextStartedActivity)
        AppRun.await("the members") { AppRun.shows(members, "陈队员") && AppRun.shows(members, "刘队员") }
        // This name must not appear in team 1's member list.
        assertFalse(AppRun.shows(members, "周队员"))
        val rv = members.findViewById<RecyclerView>(R.id.mMemberRv)
        // Only bound rows are searched: mapNotNull drops positions whose holder is not laid out.
        // first throws if no bound row contains the name.
        val row = (0 until rv.adapter!!.itemCount).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }
            .first { AppRun.texts(it).contains("陈队员") }
        row.findViewById<View>(R.id.content).performClick()
        val toType = shadowOf(members).nextStartedActivity
        val types = open(GameTypeActivity::class.java, toType)
        types.findViewById<View>(R.id.mFeibeiTv).performClick()
        // The game type screen's result is handed to the member list as the answer to toType. The
        // member list then starts the edit screen for the chosen type.
        shadowOf(members).receiveResult(toType, shadowOf(types).resultCode, shadowOf(types).resultIntent)
        val toEdit = shadowOf(members).nextStartedActivity
        assertEquals(MemberInfoFeibeiActivity::class.java.name, toEdit.component!!.className)
        assertEquals("1", toEdit.getStringExtra("team_id"))
        // The team id and charge game id given at the start reach the edit screen.
        assertEquals(101L, toEdit.getLongExtra("team_charge_game_id", 0L))
        val edit = open(MemberInfoFeibeiActivity::class.java, toEdit)
        assertTrue(AppRun.shows(edit, "陈队员"))
    }

    @Test
    fun authenticatedUserSeesStoredIdentity() {
        val login = login()
        AppRun.await("login") { login.isFinishing }
        val auth = open(AuthActivity::class.java)
        // The ID number arrives from the stored identity, so it is awaited before the other fields
        // are checked.
        AppRun.await("the stored identity") { AppRun.shows(auth, "110101199001011234") }
        assertTrue(AppRun.shows(auth, "张飞行") && AppRun.shows(auth, "身份证") && AppRun.shows(auth, "已上传"))
        // For an already authenticated user the submit button is gone.
        assertEquals(View.GONE, auth.findViewById<View>(R.id.mSubmitBtn).visibility)
    }

    @Test
    fun listsMemberRecordsAndOpensOne() {
        val login = login()
        AppRun.await("login") { login.isFinishing }
        val records = open(MemberManagerActivity::class.java)
        val rv = records.findViewById<RecyclerView>(R.id.mMemberRv)
        AppRun.await("the member records") {
            // Both records and a bound holder at position 0 are needed before the first row can be
            // clicked.
            AppRun.shows(records, "会员编号：M-2024-001") && AppRun.shows(records, "会员编号：M-2024-002") &&
                rv.findViewHolderForAdapterPosition(0) != null
        }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val toDetail = shadowOf(records).nextStartedActivity
        assertEquals(MemberInfoDetailActivity::class.java.name, toDetail.component!!.className)
        assertEquals("1", toDetail.getStringExtra("member_id"))
        // The clicked row passes its id and member number to the detail screen.
        assertEquals("M-2024-001", toDetail.getStringExtra("member_no"))
        val detail = open(MemberInfoDetailActivity::class.java, toDetail)
        val type = detail.findViewById<SuperTextView>(R.id.mTypeTv)
        // The detail loads after opening, so the type row is awaited before the other fields are
        // read.
        AppRun.await("the member detail") { type.rightString == "个人会员" }
        assertEquals("男", detail.findViewById<SuperTextView>(R.id.mGenderTv).rightString)
        // The header's right view is shown on this detail, and tapping it starts the fee
        // application.
        assertEquals(View.VISIBLE, detail.findViewById<HeaderBar>(R.id.mHeaderBar).rightView.visibility)
        // The fee application: an invoice without its header is refused.
        detail.findViewById<HeaderBar>(R.id.mHeaderBar).rightView.performClick()
        val pay = AppRun.next(detail, PayApplyActivity::class.java)
        // The first unpaid year is ticked, and the yes option on the next line is chosen without
        // filling in the invoice header.
        AppRun.rowView(pay.findViewById(R.id.mUnPayYearRv), 0).findViewById<View>(R.id.mYearCb).performClick()
        pay.findViewById<View>(R.id.mYesRb).performClick()
        pay.findViewById<View>(R.id.mSubmitBtn).performClick()
        // Submitting then stops on the empty header, seen in the latest toast.
        assertEquals("发票抬头不能为空", ShadowToast.getTextOfLatestToast())
    }

    /** The membership application from the ASFC page: the member types, then "apply" on the first one (个人会员). */
    private fun applyForPersonalMembership(): MemberSportTypeActivity {
        val asfc = open(ASFCMemberActivity::class.java)
        // The right view of the ASFC page's header starts the member type list.
        asfc.findViewById<HeaderBar>(R.id.mHeaderBar).rightView.performClick()
        val toTypes = shadowOf(asfc).nextStartedActivity
        assertEquals(MemberSportTypeActivity::class.java.name, toTypes.component!!.className)
        val types = open(MemberSportTypeActivity::class.java, toTypes)
        val rv = types.findViewById<RecyclerView>(R.id.mMemberTypesRv)
        // The first row must be bound before its apply button can be tapped.
        AppRun.await("the member types") { AppRun.shows(types, "个人会员") && rv.findViewHolderForAdapterPosition(0) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.mApplyTv).performClick()
        // The type screen is returned so callers can wait either for a refusal dialog or for the
        // started application form.
        return types
    }

    private fun alreadyMemberMessage(types: FragmentActivity): String {
        // The wait needs the dialog's view, not just the fragment, because requireView below
        // throws until the view exists.
        AppRun.await("the refusal dialog") { types.supportFragmentManager.findFragmentByTag("DialogAlreadyMember")?.view != null }
        val dialog = types.supportFragmentManager.findFragmentByTag("DialogAlreadyMember") as DialogFragment
        return dialog.requireView().findViewById<TextView>(R.id.mMessageTv).text.toString()
    }

    @Test
    fun registeredMemberIsToldSo() {
        val login = login()
        AppRun.await("login") { login.isFinishing }
        val types = applyForPersonalMembership()
        assertEquals("该成员已是注册会员", alreadyMemberMessage(types))
        // After the refusal, no screen was started from the type list.
        assertEquals(null, shadowOf(types).nextStartedActivity)
    }

    @Test
    fun submitsAMembershipApplication() {
        // This account's password is changed by j7, so it signs in by SMS.
        val login = smsLogin("13800000003")
        AppRun.await("login") { login.isFinishing }
        val types = applyForPersonalMembership()
        var next: Intent? = null
        // Same polling as the phone change: the intent seen first is kept across later null reads.
        AppRun.await("the application form") { next = shadowOf(types).nextStartedActivity ?: next; next != null }
        // Applying on the first type asks for a PERSONAL application.
        assertEquals("PERSONAL", next!!.getStringExtra("type"))
        val apply = open(ApplyMemberActivity::class.java, next)
        // The form is prefilled with the applicant's name and ID number.
        assertTrue(AppRun.shows(apply, "王航模") && AppRun.shows(apply, "110101199203033456"))
        apply.findViewById<View>(R.id.mSubmitBtn).performClick()
        // Without a photo, the first submit is refused.
        assertEquals("请上传照片", ShadowToast.getTextOfLatestToast())
        // The picture selector hands its pick to the callback the screen registered.
        apply.onResult(mutableListOf(LocalMedia().apply { compressPath = photo().path }))
        // The picked file is uploaded, and the photo row then shows the uploaded state.
        AppRun.await("the photo upload") { AppRun.shows(apply, "已上传") }
        // Taps a row, then answers the activity that row started with the given result code and
        // data. nextStartedActivity is read right after the tap, so it belongs to that row.
        fun answer(row: Int, code: Int, data: Intent) {
            apply.findViewById<SuperTextView>(row).performClick()
            shadowOf(apply).receiveResult(shadowOf(apply).nextStartedActivity, code, data)
        }
        answer(R.id.mEmailTv, 1000, Intent().putExtra("edit_content", "wang@example.com"))
        // The local association row is answered with result code 3 and its id and name extras.
        answer(R.id.mLocalIsocTv, 3, Intent().putExtra("local_isoc_id", 1L).putExtra("local_isoc_name", "北京航空运动协会"))
        apply.findViewById<SuperTextView>(R.id.mProjectTv).performClick()
        val toProjects = shadowOf(apply).nextStartedActivity
        val projects = open(MemberProjectActivity::class.java, toProjects)
        // Tapping the first project row sets that screen's result, which is then passed back to
        // the form.
        AppRun.rowView(projects.findViewById(R.id.mProjectRv), 0).performClick()
        shadowOf(apply).receiveResult(toProjects, shadowOf(projects).resultCode, shadowOf(projects).resultIntent)
        Thread.sleep(700) // the submit button ignores a second tap within 600 ms
        apply.findViewById<View>(R.id.mSubmitBtn).performClick()
        AppRun.await("the application") { apply.isFinishing }
        // A successful submit closes the form and shows this toast.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        val stored = AppRun.stored("vipMembers")
        // The stored record must contain the email, the ID number and the chosen project as a JSON
        // field.
        assertTrue(stored, stored.contains("wang@example.com") && stored.contains("110101199203033456") && stored.contains("\"projectName\":\"滑翔伞\""))
        // A second application for the same type is refused while the first is under review.
        assertEquals("该成员有会员申请正在审核，暂时无法继续申请", alreadyMemberMessage(applyForPersonalMembership()))
    }

    @Test
    fun memberQrCodeOpensTheMemberPage() {
        val login = login()
        AppRun.await("login") { login.isFinishing }
        val qr = open(MemberQrCodeActivity::class.java, Intent().putExtra("member_id", "1"))
        val image = qr.findViewById<ImageView>(R.id.mQRCodeIv)
        // The QR image is made after opening, so its drawable is awaited.
        AppRun.await("the QR code") { image.drawable != null }
        image.performClick()
        val toPage = shadowOf(qr).nextStartedActivity
        assertEquals(MemberInfoH5Activity::class.java.name, toPage.component!!.className)
        // The URL extra carries the member id given at the start as its id query value.
        assertEquals("https://www.service.example/h5/member?id=1", toPage.getStringExtra("url"))
    }

    @Test
    fun thirdPartySignInBindsAPhoneThenSignsInDirectly() {
        // The same extras login() uses.
        val intent = Intent().putExtra("hasMain", "1").putExtra("isKicked", "0").putExtra("loginRongCloud", false)
        val login = open(LoginActivity::class.java, intent)
        login.findViewById<View>(R.id.mQQTv).performClick()
        // The sign-in SDK reports an authorised QQ account through the callback the screen registered.
        login.onComplete("QQ", "qq-7001", "飞友", "https://qq.example/head.png", 0, null)
        var toBind: Intent? = null
        // The binding screen is started after the callback, so its intent is polled and kept once
        // seen.
        AppRun.await("the phone binding screen") { toBind = shadowOf(login).nextStartedActivity ?: toBind; toBind != null }
        assertEquals(BindPhoneActivity::class.java.name, toBind!!.component!!.className)
        // A number the third party hands over is prefilled; it is registered, and corrected to a new one.
        val bind = open(BindPhoneActivity::class.java, Intent(toBind).putExtra("third_part_phone", "13800000001"))
        val mobile = "13800000077"
        // The prefilled number is overwritten by a new one.
        type(bind, R.id.mMobileEt, mobile)
        AppRun.settle() // the phone check
        type(bind, R.id.mVerifyCodeEt, requestSms(bind, mobile))
        bind.findViewById<View>(R.id.mConfirmBtn).performClick()
        AppRun.await("binding") { bind.isFinishing }
        // After binding, the app starts the main screen and saves the new number as the user name.
        assertEquals(MainActivity::class.java.name, shadowOf(bind).nextStartedActivity.component!!.className)
        assertEquals(mobile, AppPrefsUtils.getString("sp_user_name"))
        assertTrue(AppPrefsUtils.getBoolean("sp_bind_qq"))
        // The QQ id from the callback is stored on the backend's user record.
        assertTrue(stored("users").contains("\"qqId\":\"qq-7001\""))

        // Clearing preferences drops the local session. The next QQ callback must then sign in
        // from the backend binding alone.
        AppPrefsUtils.clear()
        val again = open(LoginActivity::class.java, intent)
        again.onComplete("QQ", "qq-7001", "飞友", "https://qq.example/head.png", 0, null)
        // With the QQ id bound, the login screen finishes without asking for a phone.
        AppRun.await("the direct sign-in") { again.isFinishing }
        assertEquals(mobile, AppPrefsUtils.getString("sp_user_name"))
        assertTrue(AppPrefsUtils.getBoolean("isLogin"))
    }

    @Test
    fun newMessageSwitchIsKept() {
        val login = login()
        AppRun.await("login") { login.isFinishing }
        // A new settings screen is opened for each tap. The second screen must therefore read the
        // saved value to turn it back off: the first tap gives true, the second gives false.
        open(SettingActivity::class.java).findViewById<View>(R.id.mNewMessageToggleBtn).performClick()
        assertTrue(AppPrefsUtils.getBoolean("sp_is_new_message_notify"))
        open(SettingActivity::class.java).findViewById<View>(R.id.mNewMessageToggleBtn).performClick()
        assertFalse(AppPrefsUtils.getBoolean("sp_is_new_message_notify"))
    }

    @Test
    fun bindsAndUnbindsQQInSettings() {
        val login = login()
        AppRun.await("login") { login.isFinishing }
        val setting = open(SettingActivity::class.java)
        setting.findViewById<View>(R.id.mQQToggleBtn).performClick()
        // The QQ toggle asks for confirmation first. The dialog is kept so the unbind wait can
        // tell a new dialog from it.
        val bindDialog = confirm(setting, "打开")
        // The sign-in SDK reports the authorised account through the callback the screen registered.
        setting.onComplete("QQ", "qq-1001", "张飞行", "https://qq.example/1.png", 0, null)
        // Binding finishes asynchronously, so the preference flag is awaited.
        AppRun.await("the binding") { AppPrefsUtils.getBoolean("sp_bind_qq") }
        assertTrue(stored("users").contains("\"qqId\":\"qq-1001\""))
        setting.findViewById<View>(R.id.mQQToggleBtn).performClick()
        // Passing bindDialog makes confirm wait for the new unbind dialog.
        confirm(setting, "确定", bindDialog)
        AppRun.await("the unbinding") { !AppPrefsUtils.getBoolean("sp_bind_qq") }
        // After unbinding, the QQ id is gone from the stored user record.
        assertFalse(stored("users").contains("qq-1001"))
    }

    @Test
    fun submitsIdentityForAuthentication() {
        val mobile = "13800000071"
        // A newly registered number starts without an identity, so the submit button is available.
        val register = register(mobile, "abc12345")
        AppRun.await("registration") { register.isFinishing }
        val login = login(mobile, "abc12345")
        AppRun.await("login") { login.isFinishing }
        val auth = open(AuthActivity::class.java)
        val submit = auth.findViewById<View>(R.id.mSubmitBtn)
        // The first submit, with every field empty, stops at the real name.
        submit.performClick()
        assertEquals("真实姓名不能为空", ShadowToast.getTextOfLatestToast())
        fun answer(row: Int, code: Int, data: Intent) {
            auth.findViewById<SuperTextView>(row).performClick()
            shadowOf(auth).receiveResult(shadowOf(auth).nextStartedActivity, code, data)
        }
        answer(R.id.mNameTv, 1000, Intent().putExtra("edit_content", "赵实名"))
        answer(R.id.mCardTypeTv, 1000, Intent().putExtra("edit_content", "身份证"))
        // A ten-digit number is entered so that the next submit fails the number format check.
        answer(R.id.mCardNumTv, 1000, Intent().putExtra("edit_content", "1101011990"))
        Thread.sleep(700) // the submit button ignores a second tap within 600 ms
        submit.performClick()
        assertEquals("证件号码格式不符", ShadowToast.getTextOfLatestToast())
        // An 18-character number replaces it before the photos are added.
        answer(R.id.mCardNumTv, 1000, Intent().putExtra("edit_content", "110101199003078035"))
        // The card photos: each picked picture is handed to the callback the photo screen registered.
        auth.findViewById<SuperTextView>(R.id.mCardPhotoTv).performClick()
        val toPhotos = shadowOf(auth).nextStartedActivity
        val photos = open(CardPhotoActivity::class.java, toPhotos)
        // Each slot is tapped and then handed a picked file. The loop waits for the matching image
        // before the next slot.
        for (slot in listOf(R.id.mPhoto1rl, R.id.mPhoto2rl)) {
            photos.findViewById<View>(slot).performClick()
            photos.onResult(mutableListOf(LocalMedia().apply { compressPath = photo().path }))
            // Maps each tapped slot container to the image view that shows its upload.
            val shown = if (slot == R.id.mPhoto1rl) R.id.mPhoto1 else R.id.mPhoto2
            AppRun.await("the upload") { photos.findViewById<View>(shown).visibility == View.VISIBLE }
        }
        photos.findViewById<HeaderBar>(R.id.mHeaderBar).rightView.performClick()
        // Saving in the photo header closes the photo screen right away, with its result set.
        assertTrue(photos.isFinishing)
        shadowOf(auth).receiveResult(toPhotos, shadowOf(photos).resultCode, shadowOf(photos).resultIntent)
        // Spaces this tap from the earlier submit, as before.
        Thread.sleep(700)
        submit.performClick()
        // The submit asks for confirmation; 确认 confirms it.
        confirm(auth, "确认")
        AppRun.await("the identity") { auth.isFinishing }
        // A successful submit opens the result screen and saves the auth flag, ID number and real
        // name.
        assertEquals(AuthResultActivity::class.java.name, shadowOf(auth).nextStartedActivity.component!!.className)
        assertTrue(AppPrefsUtils.getBoolean("sp_is_auth"))
        assertEquals("110101199003078035", AppPrefsUtils.getString("sp_user_id_card"))
        assertEquals("赵实名", AppPrefsUtils.getString("sp_full_name"))
        // The uploaded photos are stored as paths under upload/img/.
        assertTrue(stored("users").contains("upload/img/"))
    }

    @Test
    fun myHomeOpensPersonalQrCodeAndCareerPage() {
        val login = login()
        AppRun.await("login") { login.isFinishing }
        val home = open(MyHomeActivity::class.java)
        home.findViewById<View>(R.id.mQrCodeIv).performClick()
        val qr = open(MyQRCodeActivity::class.java, shadowOf(home).nextStartedActivity.also {
            assertEquals(MyQRCodeActivity::class.java.name, it.component!!.className)
        })
        // The QR screen raises window brightness to full, 1f.
        assertEquals(1f, qr.window.attributes.screenBrightness)
        val bitmap = (qr.findViewById<ImageView>(R.id.mQRCodeIv).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        // The bitmap's pixels feed ZXing's luminance source so the shown code can be decoded.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // The image is the code alone: without PURE_BARCODE the reader misses the finder patterns of about 1 in 600
        // contents (the content holds the current time, so the test failed now and then).
        val code = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))),
            mapOf(DecodeHintType.PURE_BARCODE to true))
        // Only the prefix of the decoded text is checked, and the text is the assertion message.
        assertTrue(code.text, code.text.startsWith("v001"))

        home.findViewById<View>(R.id.mCareerTv).performClick()
        val toCareer = shadowOf(home).nextStartedActivity
        // The career page gets the user id as its sp_user_id extra.
        assertEquals("1", toCareer.getStringExtra("sp_user_id"))
        val career = open(MyCareerActivity::class.java, toCareer)
        val web = career.mAgentWeb!!.webCreator.webView
        // The expected URL goes through the same ServerRedirect.rewrite, so the check holds
        // whether or not the rewrite changes it.
        assertEquals(ServerRedirect.rewrite("https://www.careers.example/me/resume/1"), shadowOf(web).lastLoadedUrl)
    }
}
