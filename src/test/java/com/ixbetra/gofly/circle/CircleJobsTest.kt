/*
 * Drives the app's circle, friend and score screens under Robolectric and checks both what each
 * screen shows and what lands in the stored JSON text that `stored` returns for a table name.
 * Every test first logs in through `AppRun.login`. Robolectric records a started activity's intent
 * but does not launch it, so a test takes the next intent from the shadow and opens it with
 * `AppRun.open` or `AppRun.next`. Where the first screen waits for a result, the test hands the
 * second screen's result code and intent back with `receiveResult`. The private helpers find list
 * rows by text, confirm dialogs, feed a picked picture and open my home or my score detail.
 */
package com.ixbetra.gofly.circle

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixbetra.basiclib.widgets.HeaderBar
import com.ixbetra.gofly.AppRun
import com.ixbetra.gofly.AppRun.dialogOf
import com.ixbetra.gofly.AppRun.laidOut
import com.ixbetra.gofly.AppRun.next
import com.ixbetra.gofly.AppRun.rowView
import com.ixbetra.gofly.AppRun.stored
import com.ixbetra.gofly.AppRun.tapText
import com.ixbetra.gofly.AppRun.views
import com.ixbetra.gofly.R
import com.ixbetra.gofly.circle.ui.activity.EditHomeActivity
import com.ixbetra.gofly.circle.ui.activity.EditNickNameActivity
import com.ixbetra.gofly.circle.ui.activity.FlyCircleActivity
import com.ixbetra.gofly.circle.ui.activity.GroupDetailActivity
import com.ixbetra.gofly.circle.ui.activity.MyHomeActivity
import com.ixbetra.gofly.circle.ui.activity.UpdateGroupNoticeActivity
import com.ixbetra.gofly.score.ui.activity.MyScoreActivity
import com.ixbetra.gofly.score.ui.activity.MyScoreItemActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import com.ixbetra.gofly.Leftovers
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.widget.ListView
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.basiclib.widgets.EditTextItem
import com.ixbetra.gofly.circle.ui.activity.ContactsActivity
import com.ixbetra.gofly.circle.ui.activity.ConversationActivity
import com.ixbetra.gofly.circle.ui.activity.CreateGroupActivity
import com.ixbetra.gofly.circle.ui.activity.EditDescActivity
import com.ixbetra.gofly.circle.ui.activity.FriendApplyActivity
import com.ixbetra.gofly.circle.ui.activity.FriendVerifyActivity
import com.ixbetra.gofly.circle.ui.activity.MyGroupListActivity
import com.ixbetra.gofly.circle.ui.activity.SelectFriendsActivity
import com.ixbetra.gofly.circle.ui.activity.ShareGroupActivity
import com.ixbetra.gofly.circle.ui.activity.UpdateGroupNameActivity
import com.ixbetra.gofly.circle.ui.activity.UpdateMyGroupNickNameActivity
import com.ixbetra.gofly.circle.ui.activity.UserApplyActivity
import com.ixbetra.gofly.circle.ui.activity.UserHomeActivity
import com.ixbetra.gofly.news.ui.activity.NewsDetailActivity
import com.ixbetra.gofly.score.ui.activity.MyAppealDetailActivity
import com.ixbetra.gofly.score.ui.activity.MyAppealListActivity
import com.ixbetra.gofly.score.ui.activity.PlayerScoreDetailActivity
import com.ixbetra.gofly.score.ui.activity.PlayerScoreListActivity
import com.ixbetra.gofly.score.ui.activity.ScoreAppealActivity
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertFalse
import org.robolectric.RuntimeEnvironment
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The most used circle and score jobs, each driven through the app's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CircleJobsTest {

    @get:Rule
    val leftovers = Leftovers()

    @Before
    fun login() {
        // Runs before every test. The stored-data assertions below all look for user id 1, so they
        // assume this login makes user 1 the acting user.
        AppRun.login()
    }

    /**
     * Taps the "确定" button of the dialog that `dialogOf` finds on the activity, so call it only
     * after an action that opens a confirm dialog.
     */
    private fun confirm(activity: FragmentActivity) = tapText(dialogOf(activity), "确定")

    @Test
    fun joinACircleFromTheList() {
        val circles = AppRun.open(FlyCircleActivity::class.java)
        AppRun.await("the circles") { AppRun.shows(circles, "航模技术交流") }
        // Looks up the row again inside the await rather than keeping a reference, since the
        // adapter may rebind or replace the row once the join succeeds.
        rowWith(circles, R.id.mCircleRv, "航模技术交流").findViewById<View>(R.id.mJoinTv).performClick()
        AppRun.await("joined") { rowWith(circles, R.id.mCircleRv, "航模技术交流").findViewById<TextView>(R.id.mJoinTv).text == "已加入" }
        // The group id is matched as a quoted string and the user id as a bare number, so the
        // check depends on that exact JSON shape and field order.
        assertTrue(stored("groupMembers").contains("\"groupId\":\"3\",\"userId\":1,"))
    }

    @Test
    fun groupDetailShowsMembersAndQuits() {
        val detail = AppRun.open(GroupDetailActivity::class.java, Intent().putExtra("groups_id", "2"))
        AppRun.await("the circle") { AppRun.shows(detail, "北京滑翔伞爱好者") && AppRun.shows(detail, "退出圈子") }
        detail.findViewById<View>(R.id.mQuitBtn).performClick()
        confirm(detail)
        AppRun.await("quit") { detail.isFinishing }
        // Quitting must leave circle 2 itself in `groups` and remove only user 1's membership row.
        assertTrue(stored("groups").contains("\"id\":2,\"groupName\":\"北京滑翔伞爱好者\""))
        assertFalse(stored("groupMembers").contains("\"groupId\":\"2\",\"userId\":1,"))
    }

    @Test
    fun creatorEditsTheCircleNotice() {
        val detail = AppRun.open(GroupDetailActivity::class.java, Intent().putExtra("groups_id", "1"))
        AppRun.await("my circle") { AppRun.shows(detail, "本周六集体飞行") && AppRun.shows(detail, "解散圈子") }
        detail.findViewById<View>(R.id.mNoticeTv).performClick()
        // Takes the intent the tap started for a result; the notice editor is then opened by hand
        // with that same intent, so it gets the extras the detail screen put in it.
        val request = shadowOf(detail).nextStartedActivityForResult
        val notice = AppRun.open(UpdateGroupNoticeActivity::class.java, request.intent)
        notice.findViewById<EditText>(R.id.mEditTv).setText("周日改为场地维护")
        notice.findViewById<HeaderBar>(R.id.mHeaderBar).rightView.performClick()
        AppRun.await("saved") { notice.isFinishing }
        // Feeds the editor's result back into the detail screen; without this step the detail
        // screen never learns of the new notice, and the shown-text check on the next line would
        // fail.
        shadowOf(detail).receiveResult(request.intent, shadowOf(notice).resultCode, shadowOf(notice).resultIntent)
        assertTrue(AppRun.shows(detail, "周日改为场地维护"))
        assertTrue(stored("groups").contains("周日改为场地维护"))
    }

    @Test
    fun editMyCircleNickname() {
        val home = AppRun.open(MyHomeActivity::class.java)
        AppRun.await("my home") { AppRun.shows(home, "张飞行") && AppRun.shows(home, "热爱滑翔伞") && AppRun.shows(home, "北京滑翔伞爱好者") }
        home.findViewById<View>(R.id.mModifyInfoTv).performClick()
        // The edit screen is opened from the intent my home started for a result, which passes
        // along whatever extras my home puts in it.
        val editHome = AppRun.open(EditHomeActivity::class.java, shadowOf(home).nextStartedActivityForResult.intent)
        editHome.findViewById<View>(R.id.mNickNameTv).performClick()
        val request = shadowOf(editHome).nextStartedActivityForResult
        // Checks the target class before opening it, so that a tap on the wrong field fails here
        // with a clear message instead of later inside the wrong screen.
        assertEquals(EditNickNameActivity::class.java.name, request.intent.component!!.className)
        val edit = AppRun.open(EditNickNameActivity::class.java, request.intent)
        edit.findViewById<EditText>(R.id.mNickNameEt).setText("飞行张")
        edit.findViewById<HeaderBar>(R.id.mHeaderBar).rightView.performClick()
        AppRun.await("saved") { edit.isFinishing }
        // A save has to finish with result code 1; the same code is then passed on to the edit
        // home screen.
        assertEquals(1, shadowOf(edit).resultCode)
        assertTrue(stored("circleUsers").contains("飞行张"))
        shadowOf(editHome).receiveResult(request.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        assertTrue(AppRun.shows(editHome, "飞行张"))
    }

    @Test
    fun myScoresOpenTheMatchItems() {
        val scores = AppRun.open(MyScoreActivity::class.java)
        AppRun.await("my matches") { AppRun.shows(scores, "全国滑翔伞锦标赛") }
        // Takes the first RecyclerView that is shown, because the window may hold more than one
        // list and a hidden one would be empty or stale.
        val rv = views(scores.window.decorView).filterIsInstance<RecyclerView>().first { it.isShown }
        // The other match must not appear in my scores list at all.
        assertFalse(AppRun.texts(rv).any { "青少年航模公开赛" in it })
        rowView(rv, 0).performClick()
        val intent = next(scores)
        assertEquals(MyScoreItemActivity::class.java.name, intent.component!!.className)
        // `getLongExtra` defaults to 0 here, so a missing `game_id` extra fails as 0 against the
        // expected 1.
        assertEquals(1L, intent.getLongExtra("game_id", 0))
        val items = AppRun.open(MyScoreItemActivity::class.java, intent)
        AppRun.await("the match items") { AppRun.shows(items, "个人定点") }
    }

    @Test
    fun anEmptyCircleNicknameIsRefused() {
        val edit = AppRun.open(EditNickNameActivity::class.java, Intent().putExtra("sp_nick_name", "张飞行"))
        edit.findViewById<EditText>(R.id.mNickNameEt).setText("")
        edit.findViewById<HeaderBar>(R.id.mHeaderBar).rightView.performClick()
        // No wait is needed: the empty check fails at once on the tap and shows its toast
        // synchronously.
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast())
    }

    /**
     * The text of the most recent toast, or null when none has been shown since the shadow was
     * reset.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** The shown row of the list whose texts contain [text]. */
    private fun rowWith(activity: Activity, list: Int, text: String): View {
        // Only rows that are currently attached as children are searched, so the wanted row must
        // be laid out within the visible part of the list.
        val rv = activity.findViewById<RecyclerView>(list)
        AppRun.await("a row with $text") { laidOut(rv, 1); (0 until rv.childCount).any { AppRun.texts(rv.getChildAt(it)).any { t -> text in t } } }
        // Runs the same search again after the await to return the row; `first` throws if the row
        // has gone away between the two passes.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { AppRun.texts(it).any { t -> text in t } }
    }

    /** The picker (PictureSelector) can't run here: after "从相册选择" in the app's dialog opens it, a real small JPEG
     *  is handed to the result listener the app registered, as the picker hands its pick back. */
    private fun pickPicture(activity: FragmentActivity) {
        Thread.sleep(900) // the picker ignores a second start within its double-click interval
        // Item position 1 is the second entry of the first ListView inside the app's dialog.
        views(dialogOf(activity)).filterIsInstance<ListView>().first().performItemClick(null, 1, 1L)
        // Confirms that the picker activity was actually started, which is when the app's result
        // listener has been set on `PictureSelectionConfig`.
        assertTrue(next(activity).component!!.className.startsWith("com.luck.picture.lib"))
        // An 8 by 8 RGB image written as JPEG into a temp file gives the upload a real, decodable
        // picture.
        val file = File.createTempFile("pick", ".jpg").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        // Both `path` and `compressPath` point at the file and `isCompressed` is true, so the app
        // uploads this file whichever of the two paths it reads.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { path = file.path; compressPath = file.path; isCompressed = true }))
    }

    private fun myHome(): MyHomeActivity {
        val home = AppRun.open(MyHomeActivity::class.java)
        // A non-empty nickname means the profile request has finished and bound its data, so the
        // screen's buttons can be used.
        AppRun.await("my home") { home.findViewById<TextView>(R.id.mNickNameTv).text.isNotEmpty() }
        return home
    }

    @Test
    fun changeMyCoverPicture() {
        val home = myHome()
        home.findViewById<View>(R.id.mCameraIv).performClick()
        pickPicture(home)
        AppRun.await("the cover saved") { toast() == "更新成功" }
        // `[^}]*` keeps the match inside the one JSON object that has user id 1, and the cover
        // must be an `/upload/img/<digits>.jpg` path.
        assertTrue(Regex("\"userId\":1,[^}]*\"userCoverPicture\":\"/upload/img/\\d+\\.jpg\"").containsMatchIn(stored("circleUsers")))
    }

    @Test
    fun changeMyAvatar() {
        val home = myHome()
        home.findViewById<View>(R.id.mModifyInfoTv).performClick()
        val editHome = AppRun.open(EditHomeActivity::class.java, shadowOf(home).nextStartedActivityForResult.intent)
        editHome.findViewById<View>(R.id.mUserIconView).performClick()
        pickPicture(editHome)
        AppRun.await("the avatar saved") { toast() == "更新成功" }
        val icon = AppPrefsUtils.getString("sp_user_icon")
        // The first argument is the failure message, so a failure shows the saved icon path. The
        // same path has to be in prefs and be user 1's `headPortrait` in `users`.
        assertTrue(icon, icon.matches(Regex("/upload/img/\\d+\\.jpg")) && stored("users").contains("\"headPortrait\":\"$icon\""))
        editHome.onBackPressed()
        // Leaving the edit home screen after a change reports result code 1 to my home.
        assertEquals(1, shadowOf(editHome).resultCode)
    }

    @Test
    fun createACircleWithItsPicture() {
        val circles = AppRun.open(FlyCircleActivity::class.java)
        AppRun.await("the circles") { AppRun.shows(circles, "航模技术交流") }
        circles.findViewById<HeaderBar>(R.id.mHeaderBar).rightIcon.performClick()
        // The header's right icon opens a popup window, and its add-circle entry is reached
        // through the application shadow's latest popup.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.addCircleTv).performClick()
        val request = shadowOf(circles).nextStartedActivityForResult
        val create = AppRun.open(CreateGroupActivity::class.java, request.intent)
        val save = create.findViewById<HeaderBar>(R.id.mHeaderBar).rightView
        save.performClick()
        // With no picture and no name, the picture check fails first, which shows the order in
        // which the checks run.
        assertEquals("请上传圈子头像", toast())
        create.findViewById<View>(R.id.mGroupHeaderIv).performClick()
        pickPicture(create)
        create.findViewById<EditText>(R.id.mGroupNameEt).setText("滑")
        // Tapping save again and again until the name-length toast appears shows that the picture
        // upload has finished: the one-character name "滑" now fails the two-character minimum
        // rather than the picture check.
        AppRun.await("the picture uploaded") { save.performClick(); toast() == "圈子名称不能少于2个字" }
        create.findViewById<EditText>(R.id.mGroupNameEt).setText("滑翔新手营")
        AppRun.tapAgain(save)
        AppRun.await("created") { create.isFinishing }
        // The regex expects `groupName`, then `headPortrait` right after it as an uploaded jpg
        // path, and `createUserId` 1 later in the same object.
        assertTrue(Regex("\"groupName\":\"滑翔新手营\",\"headPortrait\":\"/upload/img/\\d+\\.jpg\",[^}]*\"createUserId\":1").containsMatchIn(stored("groups")))
        // Passes the create screen's result to the circles list; the await after it expects the
        // list to reload and show the new circle.
        shadowOf(circles).receiveResult(request.intent, shadowOf(create).resultCode, shadowOf(create).resultIntent)
        AppRun.await("the new circle listed") { AppRun.shows(circles, "滑翔新手营") }
    }

    @Test
    fun editMyDescriptionWithItsCounter() {
        val home = myHome()
        home.findViewById<View>(R.id.mModifyInfoTv).performClick()
        val editHome = AppRun.open(EditHomeActivity::class.java, shadowOf(home).nextStartedActivityForResult.intent)
        editHome.findViewById<View>(R.id.mDescTv).performClick()
        val request = shadowOf(editHome).nextStartedActivityForResult
        val edit = AppRun.open(EditDescActivity::class.java, request.intent)
        edit.findViewById<EditText>(R.id.mDescEt).setText("热爱滑翔伞，周末去飞")
        // The counter counts characters: the five of "热爱滑翔伞", the comma and the four of "周末去飞"
        // make 10.
        assertEquals("10", edit.findViewById<TextView>(R.id.mTextLenTv).text.toString())
        edit.findViewById<HeaderBar>(R.id.mHeaderBar).rightView.performClick()
        AppRun.await("saved") { edit.isFinishing }
        assertTrue(Regex("\"userId\":1,[^}]*\"description\":\"热爱滑翔伞，周末去飞\"").containsMatchIn(stored("circleUsers")))
        shadowOf(editHome).receiveResult(request.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        assertTrue(AppRun.shows(editHome, "热爱滑翔伞，周末去飞"))
    }

    /** My test record opens from my home (its QR code and career page run in UserJobsTest). */
    @Test
    fun myHomeOpensMyTestRecord() {
        val home = myHome()
        home.findViewById<View>(R.id.mTestRecordTv).performClick()
        val record = next(home)
        assertEquals(NewsDetailActivity::class.java.name, record.component!!.className)
        // The record URL must end with type 2, the token saved in prefs and user id 1, in that
        // order.
        assertTrue(record.getStringExtra("news_url")!!.endsWith("testonline-app?type=2&token=" + AppPrefsUtils.getString("token") + "&userId=1"))
    }

    @Test
    fun contactsOpenMyCirclesNewFriendsAndAFriend() {
        // An accepted request that the server marks expired too
        AppRun.change("friendApplies", "\"isExpired\":false,\"userId\":3", "\"isExpired\":true,\"userId\":3")
        // With `un_read_num` 1 the unread badge must read "1", as checked a few lines below.
        val contacts = AppRun.open(ContactsActivity::class.java, Intent().putExtra("un_read_num", 1))
        AppRun.await("my friends") { AppRun.shows(contacts, "李滑翔") }
        rowWith(contacts, R.id.mFriendRv, "李滑翔").findViewById<View>(R.id.content).performClick()
        assertEquals("1", contacts.findViewById<TextView>(R.id.unReadTv).text.toString())
        val friend = next(contacts)
        assertEquals(UserHomeActivity::class.java.name, friend.component!!.className)
        assertEquals("2", friend.getStringExtra("sp_user_id"))
        contacts.findViewById<View>(R.id.re_mygroup).performClick()
        val groups = AppRun.next(contacts, MyGroupListActivity::class.java)
        AppRun.await("my circles") { AppRun.shows(groups, "全国滑翔伞锦标赛") }
        contacts.findViewById<View>(R.id.re_newfriends).performClick()
        // Tapping new friends sets the contacts screen's result code to 1 before the apply list
        // opens.
        assertEquals(1, shadowOf(contacts).resultCode)
        val applies = AppRun.next(contacts, FriendApplyActivity::class.java)
        // This application was accepted but is also marked expired by the change above, and its
        // row must still read "已添加", so the accepted status wins over the expiry.
        assertEquals("已添加", rowWith(applies, R.id.mFriendApplyRv, "营地认识的").findViewById<TextView>(R.id.mStatusTv).text.toString())
        rowWith(applies, R.id.mFriendApplyRv, "一起飞吧").performClick()
        val applicant = next(applies)
        assertEquals(UserHomeActivity::class.java.name, applicant.component!!.className)
        // Tapping an application row opens the applicant's home with their id as a string extra.
        assertEquals("4", applicant.getStringExtra("sp_user_id"))
    }

    @Test
    fun deleteAFriendAfterConfirming() {
        val contacts = AppRun.open(ContactsActivity::class.java)
        rowWith(contacts, R.id.mFriendRv, "王航模").findViewById<View>(R.id.mBtnDelete).performClick()
        confirm(contacts)
        AppRun.await("deleted") { !AppRun.shows(contacts, "王航模") }
        // The deleted friend's row must be gone from `friends` as well as from the list.
        assertFalse(stored("friends").contains("\"friendId\":3"))
    }

    @Test
    fun acceptAFriendRequestOnTheirPage() {
        val page = AppRun.open(UserHomeActivity::class.java, Intent().putExtra("sp_user_id", "4"))
        // User 4 has a request waiting for me, so their page offers "通过验证" rather than "添加好友".
        AppRun.await("their page") { AppRun.shows(page, "韩伞友") && AppRun.shows(page, "通过验证") }
        page.findViewById<View>(R.id.mAddOrSendBtn).performClick()
        AppRun.await("accepted") { AppRun.shows(page, "发消息") }
        // `"?1"?` lets the application id be stored with or without quotes; status 1 marks it
        // accepted.
        assertTrue(stored("friends").contains("\"friendId\":4") && Regex("\"id\":\"?1\"?,[^}]*\"status\":1").containsMatchIn(stored("friendApplies")))
    }

    @Test
    fun sendAFriendRequestWithANote() {
        // SelectFriends opens a member's page with the circle id
        val page = AppRun.open(UserHomeActivity::class.java, Intent().putExtra("sp_user_id", "5").putExtra("groups_id", "2"))
        AppRun.await("their page") { AppRun.shows(page, "赵伞友") && AppRun.shows(page, "添加好友") }
        val button = page.findViewById<TextView>(R.id.mAddOrSendBtn)
        var request: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // Taps until a started intent carries the circle name, because the name arrives in a
        // separate load. `?: request` keeps the last intent when a tap starts nothing new.
        AppRun.await("the circle name") { button.performClick(); request = shadowOf(page).nextStartedActivityForResult ?: request; request?.intent?.getStringExtra("groups_name") == "北京滑翔伞爱好者" }
        val verify = AppRun.open(FriendVerifyActivity::class.java, request!!.intent)
        // The note starts filled in from the circle name and my nickname as saved in prefs.
        assertEquals("我是圈子“北京滑翔伞爱好者”的" + AppPrefsUtils.getString("sp_nick_name"), verify.findViewById<EditText>(R.id.mInfoEt).text.toString())
        verify.findViewById<HeaderBar>(R.id.mHeaderBar).rightView.performClick()
        AppRun.await("sent") { verify.isFinishing }
        // The stored application must go to user 5 as a string id, start with the prefilled note
        // and come from user 1.
        assertTrue(Regex("\"toUserId\":\"5\",\"applyNote\":\"我是圈子“北京滑翔伞爱好者”的[^\"]*\"[^}]*\"userId\":1,").containsMatchIn(stored("friendApplies")))
        shadowOf(page).receiveResult(request!!.intent, shadowOf(verify).resultCode, shadowOf(verify).resultIntent)
        // After the result comes back, the button reads "等待验证" and is disabled so that a second
        // request can't be sent.
        assertTrue(button.text == "等待验证" && !button.isEnabled)
        val again = AppRun.open(UserHomeActivity::class.java, Intent().putExtra("sp_user_id", "5"))
        // A fresh page for user 5 also shows the waiting state, so it comes from the stored
        // application and not only from the earlier screen's state.
        AppRun.await("still waiting") { AppRun.shows(again, "等待验证") }
    }

    @Test
    fun addAndRemoveCircleMembers() {
        // `GroupId` and one of the boolean extras choose the screen's mode: adding to circle 3
        // here, removing or listing all members further down.
        val add = AppRun.open(SelectFriendsActivity::class.java, Intent().putExtra("GroupId", "3").putExtra("isAddGroupMember", true))
        val addSave = add.findViewById<HeaderBar>(R.id.mHeaderBar).rightView
        addSave.performClick()
        // Saving with nothing selected is refused with a toast.
        assertEquals("请选择人员", toast())
        rowWith(add, R.id.mMemberRv, "李滑翔").performClick()
        // The save button's text counts the selected members, so one pick shows "确定(1)".
        assertEquals("确定(1)", addSave.text.toString())
        AppRun.tapAgain(addSave)
        AppRun.await("added") { add.isFinishing }
        // The result intent lists the added user ids as strings under `addMember`.
        assertEquals(arrayListOf("2"), shadowOf(add).resultIntent.getStringArrayListExtra("addMember"))
        assertTrue(stored("groupMembers").contains("\"groupId\":\"3\",\"userId\":2,"))
        val remove = AppRun.open(SelectFriendsActivity::class.java, Intent().putExtra("GroupId", "1").putExtra("isDeleteGroupMember", true))
        rowWith(remove, R.id.mMemberRv, "王航模").performClick()
        remove.findViewById<HeaderBar>(R.id.mHeaderBar).rightView.performClick()
        // Removing members asks for confirmation before anything is stored.
        confirm(remove)
        AppRun.await("removed") { remove.isFinishing }
        assertFalse(stored("groupMembers").contains("\"groupId\":\"1\",\"userId\":3,"))
    }

    @Test
    fun allMembersOpenTheirHomes() {
        val all = AppRun.open(SelectFriendsActivity::class.java, Intent().putExtra("GroupId", "1").putExtra("isAllGroupMember", true))
        rowWith(all, R.id.mMemberRv, "李滑翔").performClick()
        val other = next(all)
        assertEquals(UserHomeActivity::class.java.name, other.component!!.className)
        // The member's home gets both the user id and the circle id, compared here as one pair.
        assertEquals("2" to "1", other.getStringExtra("sp_user_id") to other.getStringExtra("groups_id"))
        rowWith(all, R.id.mMemberRv, "张飞行").performClick()
        // Tapping my own row opens my home instead of a user home.
        assertEquals(MyHomeActivity::class.java.name, next(all).component!!.className)
        // The search colours just the match in a long nickname, also when the query runs past the shown part.
        AppRun.put("groupMembers", stored("groupMembers").dropLast(1) + ",{\"groupId\":\"9\",\"userId\":9,\"groupUserNickname\":\"abcdefghijklmnopqrstuvwxyz0123\",\"headPortrait\":\"\"}]")
        val search = AppRun.open(SelectFriendsActivity::class.java, Intent().putExtra("GroupId", "9").putExtra("isAllGroupMember", true))
        for (query in listOf("ijklmnop", "ijklmnopqrst")) {
            search.findViewById<EditText>(R.id.mSearchEt).setText(query)
            // The cast fails if the title is plain text, so this also checks that a search
            // produces a styled title.
            val name = rowWith(search, R.id.mMemberRv, "ijkl").findViewById<TextView>(R.id.mTitleTv).text as Spanned
            // `single()` demands exactly one colour span in the title.
            val span = name.getSpans(0, name.length, ForegroundColorSpan::class.java).single()
            // The coloured part is at most 9 characters: "ijklmnop" (8) is coloured whole, while
            // "ijklmnopqrst" (12) is coloured only as "ijklmnopq".
            assertEquals(query.take(9), name.substring(name.getSpanStart(span), name.getSpanEnd(span)))
        }
    }

    @Test
    fun creatorRenamesTheCircle() {
        val detail = AppRun.open(GroupDetailActivity::class.java, Intent().putExtra("groups_id", "1"))
        AppRun.await("my circle") { AppRun.shows(detail, "解散圈子") }
        detail.findViewById<View>(R.id.mGroupNameTv).performClick()
        val request = shadowOf(detail).nextStartedActivityForResult
        val rename = AppRun.open(UpdateGroupNameActivity::class.java, request.intent)
        val name = rename.findViewById<EditTextItem>(R.id.mEditTv).contentEt
        val save = rename.findViewById<HeaderBar>(R.id.mHeaderBar).rightView
        name.setText("滑")
        save.performClick()
        // The one-character name "滑" is below the 2 to 10 character range, so saving is refused
        // with a toast.
        assertEquals("群名称应为2-10字", toast())
        name.setText("锦标赛飞友群")
        AppRun.tapAgain(save)
        AppRun.await("renamed") { rename.isFinishing }
        // `"?1"?` accepts the circle id stored with or without quotes, directly before the new
        // name.
        assertTrue(Regex("\"id\":\"?1\"?,\"groupName\":\"锦标赛飞友群\"").containsMatchIn(stored("groups")))
        shadowOf(detail).receiveResult(request.intent, shadowOf(rename).resultCode, shadowOf(rename).resultIntent)
        AppRun.await("the new name") { AppRun.shows(detail, "锦标赛飞友群") }
    }

    @Test
    fun editMyNicknameInACircle() {
        val detail = AppRun.open(GroupDetailActivity::class.java, Intent().putExtra("groups_id", "2"))
        AppRun.await("the circle") { AppRun.shows(detail, "退出圈子") && AppRun.shows(detail, "张飞行") }
        detail.findViewById<View>(R.id.mMyNickNameTv).performClick()
        val request = shadowOf(detail).nextStartedActivityForResult
        val edit = AppRun.open(UpdateMyGroupNickNameActivity::class.java, request.intent)
        val name = edit.findViewById<EditTextItem>(R.id.mEditTv).contentEt
        val save = edit.findViewById<HeaderBar>(R.id.mHeaderBar).rightView
        name.setText("")
        save.performClick()
        // An empty circle nickname is refused before any request is made.
        assertEquals("圈子昵称不能为空", toast())
        name.setText("北京张")
        AppRun.tapAgain(save)
        AppRun.await("saved") { edit.isFinishing }
        // The new nickname must be stored on user 1's membership row in circle 2.
        assertTrue(stored("groupMembers").contains("\"groupId\":\"2\",\"userId\":1,\"groupUserNickname\":\"北京张\""))
        shadowOf(detail).receiveResult(request.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        assertTrue(AppRun.shows(detail, "北京张"))
    }

    @Test
    fun approveAnApplicationToJoinACircle() {
        val apply = AppRun.open(UserApplyActivity::class.java, Intent().putExtra("sp_apply_id", "2"))
        // Application 2 is user 4's request to join circle 2, and both are shown before the pass
        // button is used.
        AppRun.await("the application") { AppRun.shows(apply, "韩伞友") && AppRun.shows(apply, "申请加入“北京滑翔伞爱好者”圈子") }
        apply.findViewById<View>(R.id.mPassBtn).performClick()
        AppRun.await("passed") { apply.isFinishing }
        // Passing the application adds user 4 to circle 2's members.
        assertTrue(stored("groupMembers").contains("\"groupId\":\"2\",\"userId\":4,"))
    }

    @Test
    fun shareACircleLinkFromItsChat() {
        // the chat is opened by the (removed) IM SDK with a conversation URI
        val uri = Uri.parse("rong://com.ixbetra.gofly/conversation/group?targetId=3&title=" + Uri.encode("航模技术交流"))
        val chat = AppRun.open(ConversationActivity::class.java, Intent(Intent.ACTION_VIEW, uri))
        val share = chat.findViewById<HeaderBar>(R.id.mHeaderBar).rightIcon2
        // The share icon turns visible only after the chat has loaded its circle, so the test
        // waits before tapping it.
        AppRun.await("the share icon") { share.visibility == View.VISIBLE }
        share.performClick()
        val page = AppRun.next(chat, ShareGroupActivity::class.java)
        assertTrue(AppRun.shows(page, "我刚刚加入了去飞行航模技术交流圈"))
        page.findViewById<View>(R.id.mCopy).performClick()
        // The copy button puts the link on the system clipboard as the first item of the primary
        // clip.
        val link = (page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        // The first argument is the failure message. The link must carry the circle name and id as
        // query parameters.
        assertTrue(link, link.contains("groupName=航模技术交流&") && link.contains("&groupId=3&"))
    }

    @Test
    fun rankingOpensAPlayersScoreDetail() {
        // Changes round 21's span time from 120.5 to 95, so that the origin-score row below shows
        // a whole minute of 1.
        AppRun.change("playerScoreDetails", "\"resultId\":21,\"result\":\"89\",\"spanTime\":120.5", "\"resultId\":21,\"result\":\"89\",\"spanTime\":95")
        val items = AppRun.open(MyScoreItemActivity::class.java, Intent().putExtra("game_id", 1L).putExtra("is_history", 0))
        AppRun.await("the match items") { AppRun.shows(items, "个人定点") }
        rowView(views(items.window.decorView).filterIsInstance<RecyclerView>().first { it.isShown }, 0).performClick()
        val ranking = AppRun.next(items, PlayerScoreListActivity::class.java)
        // The ranking shows players, the event type and the chief judge once it has loaded.
        AppRun.await("the ranking") { AppRun.shows(ranking, "蒋选手") && AppRun.shows(ranking, "竞时项目") && AppRun.shows(ranking, "郑裁判长") }
        rowWith(ranking, R.id.mPlayerScoreListRv, "张飞行").performClick()
        val mine = AppRun.next(ranking, PlayerScoreDetailActivity::class.java)
        AppRun.await("my score detail") { AppRun.shows(mine, "蓝天滑翔队") && AppRun.shows(mine, "30岁") }
        // The appeal button is visible on my own score detail, while the other player's detail
        // below hides it.
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.mAppealBtn).visibility)
        rowWith(ranking, R.id.mPlayerScoreListRv, "蒋选手").performClick()
        val other = AppRun.next(ranking, PlayerScoreDetailActivity::class.java)
        AppRun.await("their score detail") { AppRun.shows(other, "002") }
        assertEquals("1", rowView(other.findViewById(R.id.mOriginScoreRv), 0).findViewById<EditText>(R.id.mMinuteEt).text.toString()) // 95 s
        assertEquals(View.GONE, other.findViewById<View>(R.id.mAppealBtn).visibility)
    }

    private fun myScoreDetail(): PlayerScoreDetailActivity {
        // Built directly with `setup()`, which runs the activity through create, start and resume.
        // The extras pick game 1, item 11, joiner and member 1, a single joiner, and mark the
        // result as mine.
        val detail = Robolectric.buildActivity(PlayerScoreDetailActivity::class.java, Intent().putExtra("game_id", 1L).putExtra("game_item_id", 11L)
            .putExtra("score_joiner_id", 1L).putExtra("score_member_id", 1L).putExtra("score_joiner_type", "single").putExtra("score_is_my_joiner", true)).setup().get()
        AppRun.await("my score detail") { AppRun.shows(detail, "蓝天滑翔队") }
        return detail
    }

    @Test
    fun fileAnAppealThenSeeItReadOnly() {
        // The first round has no time recorded, the second none at all.
        AppRun.change("playerScoreDetails", "\"resultId\":11,\"result\":\"89\",\"spanTime\":120.5", "\"resultId\":11,\"result\":\"89\",\"spanTime\":null")
        // Removes round 12's whole object together with its leading comma, so the array stays
        // valid JSON.
        AppRun.change("playerScoreDetails", Regex(",\\{\"resultId\":12,[^}]*\\}"), "")
        val detail = myScoreDetail()
        detail.findViewById<View>(R.id.mAppealBtn).performClick()
        val appeal = AppRun.next(detail, ScoreAppealActivity::class.java)
        // A round without a recorded time is shown as "- S".
        assertTrue(AppRun.shows(appeal, "- S"))
        val send = appeal.findViewById<View>(R.id.mAppealBtn)
        send.performClick()
        // Sending with no appeal time typed is refused with a toast.
        assertEquals("请填写申诉时间", toast())
        appeal.findViewById<EditText>(R.id.mTimeOneEt).setText("118.2")
        appeal.findViewById<EditText>(R.id.mTimeTwoEt).setText("119")
        appeal.findViewById<EditText>(R.id.mRemarkEt).setText("第一轮计时晚按")
        AppRun.tapAgain(send)
        // A filed appeal hides the send button and shows the tip text instead.
        AppRun.await("filed") { send.visibility == View.GONE && appeal.findViewById<View>(R.id.mTipTv).visibility == View.VISIBLE }
        // The stored appeal must keep the remark and the first round's time as a number.
        assertTrue(stored("appeals").let { it.contains("\"appeal_note\":\"第一轮计时晚按\"") && it.contains("\"appeal_span_time\":118.2") })
        val again = myScoreDetail()
        again.findViewById<View>(R.id.mAppealBtn).performClick()
        val filed = AppRun.next(again, ScoreAppealActivity::class.java)
        AppRun.await("the filed appeal") { filed.findViewById<EditText>(R.id.mTimeOneEt).text.toString() == "118.2" }
        // Only the remark and the first time come back, because round two's result was removed
        // above; the "119" typed for it is not shown again.
        assertEquals("第一轮计时晚按" to "", filed.findViewById<EditText>(R.id.mRemarkEt).text.toString() to filed.findViewById<EditText>(R.id.mTimeTwoEt).text.toString())
        // A filed appeal is read-only: its time field is disabled and its send button hidden.
        assertFalse(filed.findViewById<View>(R.id.mTimeOneEt).isEnabled)
        assertEquals(View.GONE, filed.findViewById<View>(R.id.mAppealBtn).visibility)
    }

    @Test
    fun myAppealsOpenTheirDetail() {
        // Replaces the empty result list with one appealed round, round 2 with time 119.5, for the
        // detail page to show.
        AppRun.change("appeals", "\"resultList\":[]", "\"resultList\":[{\"joiner_result_id\":12,\"round\":2,\"appeal_span_time\":119.5,\"id\":1,\"appeal_id\":1,\"appeal_note\":\"第二轮计时有误\"}]")
        val list = AppRun.open(MyAppealListActivity::class.java)
        // The row is found by its timestamp text.
        rowWith(list, R.id.mAppealRV, "2026-05-02 10:00:00").performClick()
        val detail = AppRun.next(list, MyAppealDetailActivity::class.java)
        AppRun.await("the appeal") { AppRun.shows(detail, "第二轮计时有误") && AppRun.shows(detail, "蓝天滑翔队") && AppRun.shows(detail, "张飞行") }
        // The round number 2 and the appealed time 119.5 from the changed data appear on the page.
        AppRun.await("the appealed round") { AppRun.shows(detail, "第2轮时间：") && AppRun.shows(detail, "119.5") }
        assertTrue(AppRun.texts(detail.window.decorView).contains("-")) // the round had no recorded time
    }
}
