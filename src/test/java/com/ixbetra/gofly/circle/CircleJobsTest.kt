package com.ixbetra.gofly.circle

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixbetra.basiclib.widgets.HeaderBar
import com.ixbetra.gofly.AppRun
import com.ixbetra.gofly.R
import com.ixbetra.gofly.circle.ui.activity.EditHomeActivity
import com.ixbetra.gofly.circle.ui.activity.EditNickNameActivity
import com.ixbetra.gofly.circle.ui.activity.FlyCircleActivity
import com.ixbetra.gofly.circle.ui.activity.GroupDetailActivity
import com.ixbetra.gofly.circle.ui.activity.MyHomeActivity
import com.ixbetra.gofly.circle.ui.activity.UpdateGroupNoticeActivity
import com.ixbetra.gofly.score.ui.activity.MyScoreActivity
import com.ixbetra.gofly.score.ui.activity.MyScoreItemActivity
import com.ixbetra.gofly.user.ui.activity.LoginActivity
import kotlinx.android.synthetic.main.activity_login.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** The most used circle and score jobs, each driven through the app's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CircleJobsTest {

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

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun laidOut(rv: RecyclerView, rows: Int): RecyclerView {
        AppRun.await("list rows") { (rv.adapter?.itemCount ?: 0) >= rows }
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv
    }

    private fun next(activity: Activity): Intent {
        var next: Intent? = null
        AppRun.await("the next screen") { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }

    private fun confirm(activity: FragmentActivity) {
        AppRun.await("a dialog") { activity.supportFragmentManager.fragments.any { it is DialogFragment } }
        val root = (activity.supportFragmentManager.fragments.last { it is DialogFragment } as DialogFragment).dialog!!.window!!.decorView
        views(root).first { it is TextView && it.text.toString() == "确定" }.performClick()
    }

    @Test
    fun joinACircleFromTheList() {
        val circles = Robolectric.buildActivity(FlyCircleActivity::class.java).setup().get()
        AppRun.await("the circles") { AppRun.shows(circles, "航模技术交流") }
        val rv = views(circles.window.decorView).filterIsInstance<RecyclerView>().first()
        laidOut(rv, 3).findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.mJoinTv).performClick()
        AppRun.await("joined") {
            laidOut(rv, 3).findViewHolderForAdapterPosition(2)?.itemView?.findViewById<TextView>(R.id.mJoinTv)?.text == "已加入"
        }
        assertTrue(Regex("\"id\":3,\"groupName\":\"航模技术交流\",[^}]*\"joinStatus\":1").containsMatchIn(data("groups")))
    }

    @Test
    fun groupDetailShowsMembersAndQuits() {
        val detail = Robolectric.buildActivity(GroupDetailActivity::class.java, Intent().putExtra("groups_id", "2")).setup().get()
        AppRun.await("the circle") { AppRun.shows(detail, "北京滑翔伞爱好者") && AppRun.shows(detail, "退出圈子") }
        detail.findViewById<View>(R.id.mQuitBtn).performClick()
        confirm(detail)
        AppRun.await("quit") { detail.isFinishing }
        val groups = data("groups").replace(" ", "")
        assertTrue(groups, groups.contains("\"id\":2,\"groupName\":\"北京滑翔伞爱好者\"") &&
            Regex("\"id\":2,[^}]*\"joinStatus\":0").containsMatchIn(groups))
    }

    @Test
    fun creatorEditsTheCircleNotice() {
        val detail = Robolectric.buildActivity(GroupDetailActivity::class.java, Intent().putExtra("groups_id", "1")).setup().get()
        AppRun.await("my circle") { AppRun.shows(detail, "本周六集体飞行") && AppRun.shows(detail, "解散圈子") }
        detail.findViewById<View>(R.id.mNoticeTv).performClick()
        val request = shadowOf(detail).nextStartedActivityForResult
        val notice = Robolectric.buildActivity(UpdateGroupNoticeActivity::class.java, request.intent).setup().get()
        notice.findViewById<EditText>(R.id.mEditTv).setText("周日改为场地维护")
        notice.findViewById<HeaderBar>(R.id.mHeaderBar).rightView.performClick()
        AppRun.await("saved") { notice.isFinishing }
        shadowOf(detail).receiveResult(request.intent, shadowOf(notice).resultCode, shadowOf(notice).resultIntent)
        assertTrue(AppRun.shows(detail, "周日改为场地维护"))
        assertTrue(data("groups").contains("周日改为场地维护"))
    }

    @Test
    fun myCircleHomeShowsMeAndMyCircles() {
        val home = Robolectric.buildActivity(MyHomeActivity::class.java).setup().get()
        AppRun.await("my home") { AppRun.shows(home, "热爱滑翔伞") && AppRun.shows(home, "北京滑翔伞爱好者") }
    }

    @Test
    fun editMyCircleNickname() {
        val home = Robolectric.buildActivity(MyHomeActivity::class.java).setup().get()
        AppRun.await("my home") { AppRun.shows(home, "张飞行") }
        home.findViewById<View>(R.id.mModifyInfoTv).performClick()
        val editHome = Robolectric.buildActivity(EditHomeActivity::class.java, shadowOf(home).nextStartedActivityForResult.intent).setup().get()
        editHome.findViewById<View>(R.id.mNickNameTv).performClick()
        val request = shadowOf(editHome).nextStartedActivityForResult
        assertEquals(EditNickNameActivity::class.java.name, request.intent.component!!.className)
        val edit = Robolectric.buildActivity(EditNickNameActivity::class.java, request.intent).setup().get()
        edit.findViewById<EditText>(R.id.mNickNameEt).setText("飞行张")
        edit.findViewById<HeaderBar>(R.id.mHeaderBar).rightView.performClick()
        AppRun.await("saved") { edit.isFinishing }
        assertEquals(1, shadowOf(edit).resultCode)
        assertTrue(data("circleUsers").contains("飞行张"))
        shadowOf(editHome).receiveResult(request.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        assertTrue(AppRun.shows(editHome, "飞行张"))
    }

    @Test
    fun myScoresOpenTheMatchItems() {
        val scores = Robolectric.buildActivity(MyScoreActivity::class.java).setup().get()
        AppRun.await("my matches") { AppRun.shows(scores, "全国滑翔伞锦标赛") }
        val rv = views(scores.window.decorView).filterIsInstance<RecyclerView>().first { it.isShown }
        laidOut(rv, 1).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = next(scores)
        assertEquals(MyScoreItemActivity::class.java.name, intent.component!!.className)
        assertEquals(1L, intent.getLongExtra("game_id", 0))
        val items = Robolectric.buildActivity(MyScoreItemActivity::class.java, intent).setup().get()
        AppRun.await("the match items") { AppRun.shows(items, "个人定点") }
    }

    @Test
    fun anEmptyCircleNicknameIsRefused() {
        val edit = Robolectric.buildActivity(EditNickNameActivity::class.java, Intent().putExtra("sp_nick_name", "张飞行")).setup().get()
        edit.findViewById<EditText>(R.id.mNickNameEt).setText("")
        edit.findViewById<HeaderBar>(R.id.mHeaderBar).rightView.performClick()
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast())
    }
}
