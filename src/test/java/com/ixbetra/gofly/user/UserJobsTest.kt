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
import com.ixbetra.gofly.R
import com.ixbetra.gofly.camp.ui.activity.CampActivityDetailActivity
import com.ixbetra.gofly.main.ui.activity.MainActivity
import com.ixbetra.gofly.user.ui.activity.ASFCMemberActivity
import com.ixbetra.gofly.user.ui.activity.ApplyMemberActivity
import com.ixbetra.gofly.user.ui.activity.AuthActivity
import com.ixbetra.gofly.user.ui.activity.ExamListActivity
import com.ixbetra.gofly.user.ui.activity.ExtensionInfoActivity
import com.ixbetra.gofly.user.ui.activity.ForgetPwdActivity
import com.ixbetra.gofly.user.ui.activity.MemberActivity
import com.ixbetra.gofly.user.ui.activity.MemberCardActivity
import com.ixbetra.gofly.user.ui.activity.MemberInfoDetailActivity
import com.ixbetra.gofly.user.ui.activity.MemberInfoHelicopterActivity
import com.ixbetra.gofly.user.ui.activity.MemberInfoH5Activity
import com.ixbetra.gofly.user.ui.activity.MemberManagerActivity
import com.ixbetra.gofly.user.ui.activity.MemberQrCodeActivity
import com.ixbetra.gofly.user.ui.activity.MemberSportTypeActivity
import com.ixbetra.gofly.user.ui.activity.MyCollectionActivity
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend
import java.net.URL

/** The jobs of the user's account and the Me tab, each driven through the app's own screens. */
@RunWith(RobolectricTestRunner::class)
class UserJobsTest {

    private fun <A : Activity> start(cls: Class<A>, intent: Intent? = null): A {
        AppRun.server
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun type(a: Activity, id: Int, text: String) =
        a.findViewById<EditTextItem>(id).contentEt.setText(text)

    private fun data(name: String) = URL(AppRun.server + "stub/data/" + name).readText()

    /** Clicks the first shown view with exactly this text under [root]. */
    private fun clickText(root: View, text: String): Boolean = when {
        root is TextView && root.isShown && root.text.toString() == text -> root.performClick().let { true }
        root is ViewGroup -> (0 until root.childCount).any { clickText(root.getChildAt(it), text) }
        else -> false
    }

    /** J1 as the login gate starts it: phone and password. */
    private fun login(mobile: String = "13800000001", pwd: String = "123456"): LoginActivity {
        val intent = Intent().putExtra("hasMain", "1").putExtra("isKicked", "0").putExtra("loginRongCloud", false)
        val login = start(LoginActivity::class.java, intent)
        type(login, R.id.mMobileEt, mobile)
        type(login, R.id.mPwdEt, pwd)
        login.findViewById<View>(R.id.mLoginBtn).performClick()
        return login
    }

    /** Image code dialog → SMS code, as RegisterActivity / SmsLoginActivity ask for it. */
    private fun requestSms(a: FragmentActivity, mobile: String): String {
        val before = Backend.smsCode(mobile)
        a.findViewById<View>(R.id.mVerifyCodeBtn).performClick()
        AppRun.await("the image code dialog") { a.supportFragmentManager.findFragmentByTag("DialogImageCode") != null }
        val dialog = (a.supportFragmentManager.findFragmentByTag("DialogImageCode") as DialogFragment).requireView()
        dialog.findViewById<EditText>(R.id.mImageCodeEt).setText(Backend.imageCode(mobile))
        dialog.findViewById<View>(R.id.mConfirmTv).performClick()
        AppRun.await("the SMS code") { Backend.smsCode(mobile).let { it != null && it != before } }
        return Backend.smsCode(mobile)
    }

    /** J2: mobile, image code, SMS code. */
    private fun smsLogin(mobile: String): SmsLoginActivity {
        val smsLogin = start(SmsLoginActivity::class.java)
        type(smsLogin, R.id.mMobileEt, mobile)
        type(smsLogin, R.id.mVerifyCodeEt, requestSms(smsLogin, mobile))
        smsLogin.findViewById<View>(R.id.mLoginBtn).performClick()
        return smsLogin
    }

    @Test
    fun j1_logsInWithPhoneAndPassword() {
        val login = login()
        AppRun.await("login") { login.isFinishing }
        assertTrue(AppPrefsUtils.getBoolean("isLogin"))
        assertTrue(AppPrefsUtils.getString("token").isNotEmpty())
        assertEquals("13800000001", AppPrefsUtils.getString("sp_user_name"))
        assertEquals("张飞行", AppPrefsUtils.getString("sp_full_name"))
    }

    @Test
    fun j1_wrongPasswordIsRefused() {
        val login = login(pwd = "654321")
        AppRun.await("the refusal") { ShadowToast.getTextOfLatestToast() == "用户名或密码错误" }
        assertFalse(login.isFinishing)
        assertFalse(AppPrefsUtils.getBoolean("isLogin"))
    }

    @Test
    fun j5_registersThenLogsIn() {
        val mobile = "13800000099"
        val register = start(RegisterActivity::class.java)
        type(register, R.id.mMobileEt, mobile)
        val sms = requestSms(register, mobile)
        type(register, R.id.mVerifyCodeEt, sms)
        type(register, R.id.mPwdEt, "abc12345")
        register.findViewById<View>(R.id.mRegisterBtn).performClick()
        AppRun.await("registration") { register.isFinishing }
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast())

        val login = login(mobile, "abc12345")
        AppRun.await("login of the new account") { login.isFinishing }
        assertEquals(mobile, AppPrefsUtils.getString("sp_user_name"))
    }

    @Test
    fun j2_logsInWithSmsCode() {
        val smsLogin = smsLogin("13800000001")
        AppRun.await("SMS login") { smsLogin.isFinishing }
        assertTrue(AppPrefsUtils.getBoolean("isLogin"))
        assertEquals("张飞行", AppPrefsUtils.getString("sp_full_name"))
    }

    @Test
    fun j12_savesPersonalInfo() {
        val login = login()
        AppRun.await("login") { login.isFinishing }
        val info = start(SignUpInfoActivity::class.java)
        AppRun.await("the stored profile") { info.findViewById<EditTextItem>(R.id.mAddressTv).getContentStr() == "东城区示例路1号" }
        type(info, R.id.mEmailTv, "fly@example.com")
        info.findViewById<HeaderBar>(R.id.mHeaderBar).rightView.performClick()
        AppRun.await("save") { info.isFinishing }
        assertTrue(data("users").contains("fly@example.com"))
        assertEquals("fly@example.com", AppPrefsUtils.getString("sp_user_email"))
    }

    @Test
    fun j10_logsOut() {
        val login = login()
        AppRun.await("login") { login.isFinishing }
        val setting = start(SettingActivity::class.java)
        setting.findViewById<View>(R.id.mLogoutTv).performClick()
        AppRun.await("the confirm dialog") { setting.supportFragmentManager.findFragmentByTag("circleDialog") != null }
        val dialog = setting.supportFragmentManager.findFragmentByTag("circleDialog") as DialogFragment
        assertTrue(clickText(dialog.requireDialog().window!!.decorView, "确定"))
        AppRun.await("logout") { setting.isFinishing }
        assertFalse(AppPrefsUtils.getBoolean("isLogin"))
        assertEquals("", AppPrefsUtils.getString("token"))
    }

    @Test
    fun j15_listsTeamsAndEditsOne() {
        val login = login()
        AppRun.await("login") { login.isFinishing }
        val teams = start(MyTeamActivity::class.java)
        val rv = teams.findViewById<RecyclerView>(R.id.mTeamRv)
        AppRun.await("the team list") { AppRun.shows(teams, "蓝天滑翔队") && rv.findViewHolderForAdapterPosition(1) != null }
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val toTeam = shadowOf(teams).nextStartedActivity
        assertEquals(TeamActivity::class.java.name, toTeam.component!!.className)
        assertEquals("2", toTeam.getStringExtra("team_id"))
        assertEquals(101L, toTeam.getLongExtra("team_charge_game_id", 0L))

        val team = start(TeamActivity::class.java, toTeam)
        team.findViewById<SuperTextView>(R.id.mTeamInfoTv).performClick()
        val toInfo = shadowOf(team).nextStartedActivity
        val info = start(TeamInfoActivity::class.java, toInfo)
        val chargeGame = info.findViewById<SuperTextView>(R.id.mChargeGameTv)
        AppRun.await("the team detail") { chargeGame.rightString == "滑翔伞" }
        // The name row opens the text editor, which returns the new name.
        info.findViewById<SuperTextView>(R.id.mNameTv).performClick()
        val toEdit = shadowOf(info).nextStartedActivity
        assertEquals(UserEditActivity::class.java.name, toEdit.component!!.className)
        shadowOf(info).receiveResult(toEdit, 1000, Intent().putExtra("edit_content", "雄鹰航模一队"))
        info.findViewById<HeaderBar>(R.id.mHeaderBar).rightView.performClick()
        AppRun.await("save") { info.isFinishing }
        val stored = data("teams")
        assertTrue(stored, stored.contains("雄鹰航模一队"))
    }

    @Test
    fun j11_meTabShowsTheLoggedInUser() {
        val login = login()
        AppRun.await("login") { login.isFinishing }
        val main = start(MainActivity::class.java)
        main.switchTab(4)
        AppRun.await("the Me tab") { AppRun.shows(main, "张飞行") && AppRun.shows(main, "黄金飞手") }
        assertTrue(AppRun.shows(main, "已认证"))
        assertEquals("黄金飞手", AppPrefsUtils.getString("sp_user_grade"))
    }

    @Test
    fun j6_resetsForgottenPasswordAndLogsIn() {
        val mobile = "13800000002"
        val forget = start(ForgetPwdActivity::class.java)
        type(forget, R.id.mMobileEt, mobile)
        type(forget, R.id.mVerifyCodeEt, requestSms(forget, mobile))
        type(forget, R.id.mPwdEt, "fly2026")
        type(forget, R.id.mConfirmPwdEt, "fly2026")
        forget.findViewById<View>(R.id.mSaveAndLoginBtn).performClick()
        AppRun.await("reset and login") { forget.isFinishing }
        assertTrue(AppPrefsUtils.getBoolean("isLogin"))
        assertEquals(mobile, AppPrefsUtils.getString("sp_user_name"))
        assertTrue(data("users").contains("\"password\":\"fly2026\""))
    }

    @Test
    fun j7_changesPassword() {
        val login = login("13800000003")
        AppRun.await("login") { login.isFinishing }
        val modify = start(ModifyPwdActivity::class.java)
        val old = modify.findViewById<EditTextItem>(R.id.mOldPwdTv)
        assertEquals(View.VISIBLE, old.visibility)
        type(modify, R.id.mOldPwdTv, "123456")
        type(modify, R.id.mPwdTv, "fly2027")
        type(modify, R.id.mConfirmPwdTv, "fly2027")
        modify.findViewById<HeaderBar>(R.id.mHeaderBar).rightView.performClick()
        AppRun.await("password change") { modify.isFinishing }
        val again = login("13800000003", "fly2027")
        AppRun.await("login with the new password") { again.isFinishing }
    }

    @Test
    fun j8_changesPhoneNumberInTwoPasses() {
        // This account's password is reset by j6, so it signs in by SMS.
        val login = smsLogin("13800000002")
        AppRun.await("login") { login.isFinishing }
        val first = start(ModifyPhoneActivity::class.java)
        assertTrue(AppRun.shows(first, "138****0002"))
        type(first, R.id.mVerifyCodeEt, requestSms(first, "13800000002"))
        first.findViewById<View>(R.id.mSubmitBtn).performClick()
        var next: Intent? = null
        AppRun.await("the second pass") { next = shadowOf(first).nextStartedActivity ?: next; next != null }
        assertTrue(next!!.getBooleanExtra("is_verify_old_phone", false))
        val second = start(ModifyPhoneActivity::class.java, next)
        val newMobile = "13800000022"
        type(second, R.id.mMobileEt, newMobile)
        type(second, R.id.mVerifyCodeEt, requestSms(second, newMobile))
        second.findViewById<View>(R.id.mSubmitBtn).performClick()
        AppRun.await("the new number") { second.isFinishing }
        assertEquals(newMobile, AppPrefsUtils.getString("sp_user_mobile"))
        assertTrue(data("users").contains("\"mobile\":\"$newMobile\""))
    }

    @Test
    fun j14_listsMyExams() {
        val login = login()
        AppRun.await("login") { login.isFinishing }
        val exams = start(ExamListActivity::class.java)
        AppRun.await("the exam list") { AppRun.shows(exams, "滑翔伞初级理论考试") && AppRun.shows(exams, "滑翔伞初级实操考试") }
    }

    @Test
    fun j17_editsASportLicenceCard() {
        val login = login()
        AppRun.await("login") { login.isFinishing }
        val ext = start(ExtensionInfoActivity::class.java)
        AppRun.await("the licence cards") { AppRun.shows(ext, "MC-001") }
        val page = ext.supportFragmentManager.fragments.first { it.arguments?.getString("sport_type_id") == "1" }
        val rv = page.requireView().findViewById<RecyclerView>(R.id.mExtensionRv)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.mEditIv).performClick()
        val toCard = shadowOf(ext).nextStartedActivity
        val card = start(MemberCardActivity::class.java, toCard)
        assertEquals("MC-001", card.findViewById<SuperTextView>(R.id.mNumTv).rightString)
        card.findViewById<SuperTextView>(R.id.mNumTv).performClick()
        val toEdit = shadowOf(card).nextStartedActivity
        shadowOf(card).receiveResult(toEdit, 1000, Intent().putExtra("edit_content", "MC-001B"))
        card.findViewById<HeaderBar>(R.id.mHeaderBar).rightView.performClick()
        AppRun.await("the confirm dialog") { card.supportFragmentManager.findFragmentByTag("circleDialog") != null }
        val dialog = card.supportFragmentManager.findFragmentByTag("circleDialog") as DialogFragment
        assertTrue(clickText(dialog.requireDialog().window!!.decorView, "确定"))
        AppRun.await("save") { card.isFinishing }
        assertTrue(data("memberCards").contains("MC-001B"))
    }

    @Test
    fun j16_listsTeamMembersAndOpensOne() {
        val login = login()
        AppRun.await("login") { login.isFinishing }
        val intent = Intent().putExtra("team_id", "1").putExtra("team_name", "蓝天滑翔队").putExtra("team_charge_game_id", 101L)
        val team = start(TeamActivity::class.java, intent)
        team.findViewById<SuperTextView>(R.id.mMemberTv).performClick()
        val members = start(MemberActivity::class.java, shadowOf(team).nextStartedActivity)
        AppRun.await("the members") { AppRun.shows(members, "陈队员") && AppRun.shows(members, "刘队员") }
        assertFalse(AppRun.shows(members, "周队员"))
        val rv = members.findViewById<RecyclerView>(R.id.mMemberRv)
        val row = (0 until rv.adapter!!.itemCount).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }
            .first { AppRun.texts(it).contains("陈队员") }
        row.findViewById<View>(R.id.content).performClick()
        val toEdit = shadowOf(members).nextStartedActivity
        assertEquals(MemberInfoHelicopterActivity::class.java.name, toEdit.component!!.className)
        assertEquals("1", toEdit.getStringExtra("team_id"))
        assertEquals(101L, toEdit.getLongExtra("team_charge_game_id", 0L))
        val edit = start(MemberInfoHelicopterActivity::class.java, toEdit)
        assertTrue(AppRun.shows(edit, "陈队员"))
    }

    @Test
    fun j13_authenticatedUserSeesStoredIdentity() {
        val login = login()
        AppRun.await("login") { login.isFinishing }
        val auth = start(AuthActivity::class.java)
        AppRun.await("the stored identity") { AppRun.shows(auth, "110101199001011234") }
        assertTrue(AppRun.shows(auth, "张飞行") && AppRun.shows(auth, "身份证") && AppRun.shows(auth, "已上传"))
        assertEquals(View.GONE, auth.findViewById<View>(R.id.mSubmitBtn).visibility)
    }

    @Test
    fun j19_listsMemberRecordsAndOpensOne() {
        val login = login()
        AppRun.await("login") { login.isFinishing }
        val records = start(MemberManagerActivity::class.java)
        val rv = records.findViewById<RecyclerView>(R.id.mMemberRv)
        AppRun.await("the member records") {
            AppRun.shows(records, "会员编号：M-2024-001") && AppRun.shows(records, "会员编号：M-2024-002") &&
                rv.findViewHolderForAdapterPosition(0) != null
        }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val toDetail = shadowOf(records).nextStartedActivity
        assertEquals(MemberInfoDetailActivity::class.java.name, toDetail.component!!.className)
        assertEquals("1", toDetail.getStringExtra("member_id"))
        assertEquals("M-2024-001", toDetail.getStringExtra("member_no"))
        val detail = start(MemberInfoDetailActivity::class.java, toDetail)
        val type = detail.findViewById<SuperTextView>(R.id.mTypeTv)
        AppRun.await("the member detail") { type.rightString == "个人会员" }
        assertEquals(View.VISIBLE, detail.findViewById<HeaderBar>(R.id.mHeaderBar).rightView.visibility)
    }

    @Test
    fun j23_collectedCampActivityShowsInMyCollections() {
        val login = login()
        AppRun.await("login") { login.isFinishing }
        val detail = start(CampActivityDetailActivity::class.java, Intent().putExtra("camp_activity_id", "1"))
        AppRun.await("the activity") { AppRun.shows(detail, "滑翔伞双人带飞体验") }
        detail.findViewById<View>(R.id.mCollectionTv).performClick()
        AppRun.await("the favourite") { data("favorites").contains("CAMP_ACTIVITY") }
        val collections = start(MyCollectionActivity::class.java)
        // The tab strip's click sits on the title's parent view.
        fun tab(v: View): View? = when {
            v is TextView && v.text.toString() == "营地项目" -> v.parent as View
            v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { tab(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        tab(collections.findViewById(R.id.mTabLayout))!!.performClick()
        AppRun.await("the collected activity") { AppRun.shows(collections, "滑翔伞双人带飞体验") }
    }

    @Test
    fun j18_appliesForAsfcMembership() {
        val login = login()
        AppRun.await("login") { login.isFinishing }
        val asfc = start(ASFCMemberActivity::class.java)
        asfc.findViewById<HeaderBar>(R.id.mHeaderBar).rightView.performClick()
        val toTypes = shadowOf(asfc).nextStartedActivity
        assertEquals(MemberSportTypeActivity::class.java.name, toTypes.component!!.className)
        val types = start(MemberSportTypeActivity::class.java, toTypes)
        val rv = types.findViewById<RecyclerView>(R.id.mMemberTypesRv)
        AppRun.await("the member types") { AppRun.shows(types, "个人会员") && rv.findViewHolderForAdapterPosition(0) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.mApplyTv).performClick()
        var next: Intent? = null
        AppRun.await("the application form") { next = shadowOf(types).nextStartedActivity ?: next; next != null }
        assertEquals(ApplyMemberActivity::class.java.name, next!!.component!!.className)
        assertEquals("PERSONAL", next!!.getStringExtra("type"))
    }

    @Test
    fun j20_memberQrCodeOpensTheMemberPage() {
        val login = login()
        AppRun.await("login") { login.isFinishing }
        val qr = start(MemberQrCodeActivity::class.java, Intent().putExtra("member_id", "1"))
        val image = qr.findViewById<ImageView>(R.id.mQRCodeIv)
        AppRun.await("the QR code") { image.drawable != null }
        image.performClick()
        val toPage = shadowOf(qr).nextStartedActivity
        assertEquals(MemberInfoH5Activity::class.java.name, toPage.component!!.className)
        assertEquals("https://www.service.example/h5/member?id=1", toPage.getStringExtra("url"))
    }
}
