package com.ixbetra.gofly

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.basiclib.widgets.EditTextItem
import com.ixbetra.gofly.user.ui.activity.LoginActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import org.robolectric.shadows.ShadowDialog
import java.util.Base64
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Ends each test cleanly for the next one in its JVM: waits for the app's requests (they run on Schedulers.io()),
 * stops its timers (countdowns, polling on the computation scheduler) and closes its windows. Else an answer, a tick
 * or a pending layout pass landing after the test ran in the next test's set-up, where the old screens' callbacks throw.
 */
class Leftovers : ExternalResource() {
    private val timers = RxJavaPlugins.createComputationScheduler(Executors.defaultThreadFactory())

    override fun before() {
        val pool = Executors.newCachedThreadPool()
        val io = Schedulers.from(Executor { r -> AppRun.requests.incrementAndGet(); pool.execute { try { r.run() } finally { AppRun.requests.decrementAndGet() } } })
        RxJavaPlugins.setIoSchedulerHandler { io }
        RxJavaPlugins.setComputationSchedulerHandler { timers }
    }

    override fun after() {
        AppRun.settle()
        timers.shutdown()
        WindowManagerGlobal.getInstance().closeAll(null, null, null)
        shadowOf(Looper.getMainLooper()).idle()
        RxJavaPlugins.setIoSchedulerHandler(null)
        RxJavaPlugins.setComputationSchedulerHandler(null)
    }
}

/** Runs the app against the backend stand-in, started once per test JVM on a free port. */
object AppRun {
    val server: String by lazy { Backend.start().also { System.setProperty("gofly.server", it) } }

    /** Lets the main looper and the app's background requests run until [done] holds. */
    fun await(what: String, seconds: Int = 10, done: () -> Boolean) {
        server
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** Every text the view tree shows. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun shows(activity: Activity, text: String) = texts(activity.window.decorView).any { text in it }

    /** Draws the activity's window to a PNG. */
    fun shot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Logs the demo account (or the seeded account [mobile]) in through the login screen; returns the screen the login opens next. */
    fun login(mobile: String = "13800000001"): Intent? {
        AppRun.server
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditTextItem>(R.id.mMobileEt).contentEt.setText(mobile)
        login.findViewById<EditTextItem>(R.id.mPwdEt).contentEt.setText("123456")
        login.findViewById<View>(R.id.mLoginBtn).performClick()
        // the screen closes on this sign-in's answer (a second account's prefs are set before it)
        AppRun.await("login", 40) { login.isFinishing && AppPrefsUtils.getString("sp_user_id_card").isNotEmpty() }
        return shadowOf(login).nextStartedActivity
    }

    fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T {
        server
        return Robolectric.buildActivity(cls, intent ?: Intent()).setup().get().also { settle() }
    }

    /** The app's requests still running on Schedulers.io(), counted while a [Leftovers] rule is on. */
    val requests = AtomicInteger()

    /** Lets every request the app has sent answer, and the screens take the answers in. */
    fun settle() {
        await("the app's outstanding requests") { requests.get() == 0 }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The screen [from] started last, checked to be [cls], opened with the intent the app built. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return open(cls, intent)
    }

    /** The intent the screen [activity] starts next, once the app has started it. */
    fun next(activity: Activity): Intent {
        var next: Intent? = null
        await("the next screen") { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }

    fun row(activity: Activity, list: Int, position: Int): View {
        val rv = activity.findViewById<RecyclerView>(list)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** [rv] laid out on a 1080x1920 screen once it holds [rows] rows. */
    fun laidOut(rv: RecyclerView, rows: Int): RecyclerView {
        await("list rows") { (rv.adapter?.itemCount ?: 0) >= rows }
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv
    }

    fun rowView(rv: RecyclerView, position: Int): View = laidOut(rv, position + 1).findViewHolderForAdapterPosition(position)!!.itemView

    /** [view] and every view below it. */
    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    fun tapText(root: View, text: String) = views(root).first { it is TextView && it.text.toString() == text }.performClick()

    fun stored(name: String) = URL(AppRun.server + "stub/data/" + name).readText()

    /** Replaces a collection or object of the backend stand-in's data. */
    fun put(name: String, json: String) {
        val c = URL(AppRun.server + "stub/data/" + name).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(json.toByteArray()) }
        assertEquals(200, c.responseCode)
        c.disconnect()
    }

    /** Replaces [old] with [new] in the stand-in's [name] data; fails when [old] is not there. */
    fun change(name: String, old: Regex, new: String) {
        val json = stored(name)
        assertTrue("no $old in $name: $json", old.containsMatchIn(json))
        put(name, json.replace(old, new))
    }

    fun change(name: String, old: String, new: String) = change(name, Regex(Regex.escape(old)), Regex.escapeReplacement(new))

    /** Runs [block] while the stand-in's [name] list also holds a copy of its item [of] for each of [ids], made by [copy]. */
    fun <T> withCopies(name: String, ids: IntRange, copy: JsonObject.(Int) -> Unit, of: Int = 0, block: () -> T): T {
        val saved = stored(name)
        put(name, JsonParser.parseString(saved).asJsonArray.apply { for (id in ids) add(get(of).asJsonObject.deepCopy().apply { copy(id) }) }.toString())
        try {
            return block()
        } finally {
            put(name, saved)
        }
    }

    /** Pulls up [root]'s refresh layout for the next page and waits until it has arrived. */
    fun loadMore(root: View) {
        val layout = root.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).apply { autoLoadMore() }
        await("the next page") { layout.state == RefreshState.None }
    }

    /** A small real PNG. */
    val PNG: ByteArray = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==")

    /** Hands [screen] a picture file the way PictureSelector 2.7 does: to the OnResultCallbackListener given to forResult. */
    fun pick(screen: OnResultCallbackListener<LocalMedia>) {
        val file = File.createTempFile("pic", ".png").apply { writeBytes(PNG) }
        screen.onResult(mutableListOf(LocalMedia().apply { path = file.path; realPath = file.path; compressPath = file.path; isCompressed = true; mimeType = "image/png" }))
    }

    /** Waits until [screen] holds the address of a new upload in its field [field]. */
    fun awaitUpload(screen: Activity, field: String) {
        val f = screen.javaClass.getDeclaredField(field).apply { isAccessible = true }
        await("the upload") { f.get(screen).toString().matches(Regex("/upload/img/\\d+\\.png")) }
    }

    /** [json] holds under [field] the address the upload of the picked picture answered (a new upload/img/<n>.png). */
    fun uploaded(json: String, field: String) {
        assertTrue("no new $field in $json", Regex("\"$field\":\"/upload/img/\\d+\\.png\"").containsMatchIn(json))
    }

    /** Confirms the open wheel picker with its current values. */
    fun confirmPicker() {
        val content = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)
        (((content.getChildAt(0) as ViewGroup).getChildAt(0)) as ViewGroup).getChildAt(2).performClick()
    }

    /** The window of the dialog fragment [activity] shows last. */
    fun dialogOf(activity: FragmentActivity): View {
        await("a dialog") { activity.supportFragmentManager.fragments.any { it is DialogFragment } }
        return (activity.supportFragmentManager.fragments.last { it is DialogFragment } as DialogFragment).dialog!!.window!!.decorView
    }

    /** Every view of the dialog fragment [activity] shows last. */
    fun inDialog(activity: FragmentActivity): List<View> = views(dialogOf(activity))

    /** Taps [view] again once its guard against repeated taps (600 ms) has passed. */
    fun tapAgain(view: View) {
        Thread.sleep(650)
        view.performClick()
    }
}
