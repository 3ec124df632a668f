/*
 * Hosts the app's five bottom tabs, a launch splash, an in-app update check and the EventBus
 * handlers for share, stay-time and forced-logout events. initView shows the splash, starts the
 * update request, registers with EventBus and builds the pager and bottom bar, while loadData asks
 * the presenter for the boot ad that refreshes the splash data. The presenter answers through the
 * MainView callbacks, which can toast, repost events or open another screen. The update request's
 * callback sets isForce before the custom dialog reads it, and the EventBus registration made in
 * initView is undone in onDestroy.
 */
package com.ixbetra.gofly.main.ui.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder
import com.allenliu.versionchecklib.v2.builder.UIData
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener
import com.ixbetra.basiclib.data.net.ServerRedirect
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment
import com.ixbetra.basiclib.utils.DialogUtils
import com.ixbetra.basiclib.widgets.SplashHelper
import com.ixbetra.componentservice.data.entity.BannerBean
import com.ixbetra.componentservice.data.entity.CheckInMatchResult
import com.ixbetra.componentservice.event.ShareEvent
import com.ixbetra.componentservice.event.ShareSuccessEvent
import com.ixbetra.componentservice.event.StayTimeEvent
import com.ixbetra.gofly.R
import com.ixbetra.gofly.goToNewsDetail
import com.ixbetra.gofly.isLogin
import com.ixbetra.gofly.camp.ui.fragment.CampFragment
import com.ixbetra.gofly.game.ui.fragment.GameFragment
import com.ixbetra.gofly.main.data.entity.BootConfig
import com.ixbetra.gofly.main.data.entity.UpdateVersion
import com.ixbetra.gofly.main.di.component.DaggerHomeComponent
import com.ixbetra.gofly.main.di.module.HomeModule
import com.ixbetra.gofly.main.presenter.MainPresenter
import com.ixbetra.gofly.main.presenter.view.MainView
import com.ixbetra.gofly.main.ui.fragment.HomeFragment
import com.ixbetra.gofly.main.ui.widget.CustomTab
import com.ixbetra.gofly.training.ui.fragment.TrainingFragment
import com.ixbetra.gofly.user.ui.fragment.UserFragment
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_main.*
import me.majiajie.pagerbottomtabstrip.NavigationController
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class MainActivity : BaseMvpActivity<MainPresenter>(), MainView {
  /**
   * Time of the last back press in milliseconds; starting at 0 means the first press always shows
   * the toast instead of exiting.
   */
  private var pressTime: Long = 0
  /**
   * Assigned only in initUpdateVersion, so any read before initView runs throws.
   */
  private lateinit var mBuilder: DownloadBuilder
  /**
   * Written from the version response and read when the update dialog is built, deciding whether
   * it can be dismissed.
   */
  private var isForce = false
  /**
   * Assigned in initBottomNav, so switchTab must not be called before initView.
   */
  private lateinit var bottomBar: NavigationController
  override fun setLayoutId(): Int {
    return R.layout.activity_main
  }

  override fun initView() {
    // Tapping the splash image opens the news detail page with that image's title and action URL;
    // dismissal needs no handling.
    SplashHelper.showSplashView(this, 5, null,
      object : SplashHelper.OnSplashViewActionListener{
        override fun onSplashViewDismiss(initiativeDismiss: Boolean) {

        }

        override fun onSplashImageClick(actionUrl: String, title: String) {
          goToNewsDetail(this@MainActivity,title, actionUrl)
        }
      })
    //检查更新
    initUpdateVersion()
    // Enables the main-thread subscribers below; it must be paired with the unregister in
    // onDestroy.
    EventBus.getDefault().register(this)
    initFragment()
    initBottomNav()
    getConversationPush()
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
  }
  private fun isGoToCircle(intent: Intent){
    val data = intent.data
    if (data != null) {
      val groupId = data.getQueryParameter("groupId")
    }
    if (data != null) {
      val groupName = data.getQueryParameter("groupName")
    }
    if (data != null) {
      val matchId = data.getQueryParameter("matchId")
    }
  }

  override fun injectComponent() {
    // Builds the component from the shared activity component and a new HomeModule and injects the
    // presenter; mView is then set so presenter results come back to this activity.
    DaggerHomeComponent.builder()
      .activityComponent(mActivityComponent)
      .homeModule(HomeModule())
      .build()
      .inject(this)
    mPresenter.mView = this
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun share(event: ShareEvent) {
    // The presenter reports success through onShareResult.
    mPresenter.updateShareCount(event.objectType, event.objectId)
  }


  override fun onGetBootConfig(result: BootConfig) {
    // Only the exact text "false" opens the page; null or any other value does nothing. This runs
    // after every tab switch, so the page can open again each time.
    if(result.isService=="false"){
      startActivity(Intent(this,NationalDayActivity::class.java).apply {
        putExtra("url",result.url)
      })
    }
  }

  override fun onShareResult(event: ShareEvent) {
    // Reposts the original event wrapped in ShareSuccessEvent so other subscribers learn the share
    // was counted.
    EventBus.getDefault().post(ShareSuccessEvent(event))
  }

  override fun onJoinGroupResult(groupId: String, groupName: String) {

  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun stayTime(event: StayTimeEvent) {
    // Stay-time events are dropped while the user is logged out.
    if (isLogin()) {
      mPresenter.stayTime(event.clickId,event.deviceId,event.deviceOs,event.objectId,event.objectType,event.stayDuration)
    }
  }

  override fun loadData() {
    // The banners arrive in onBootAdResult and become the splash content.
    mPresenter.getBootAd()
  }

  override fun onCheckGroupInMatchResult(result: CheckInMatchResult) {
    if (result.flag == 1) {
      val group = result.group
      // With a null group, the safe call gives null and toString turns it into the text "null".
      mPresenter.applyGroup(group?.id.toString())

    }
  }

  override fun onApplyGroupResult(result: String) {
    toast(this,result)
  }

  override fun onBootAdResult(result: List<BannerBean>) {
      // An empty list clears the splash data. Otherwise only the first banner is used, with its
      // image path appended to the server base.
      if(result.isEmpty()){
      SplashHelper.updateSplashData(this,"","","")
    }else{
      SplashHelper.updateSplashData(this,"https://www.skyapp.example"+result[0].img,result[0].url,result[0].title)
    }
  }
  private fun initUpdateVersion() {
    //判断版本
    mBuilder = AllenVersionChecker
      .getInstance()
      .requestVersion()
      .setRequestUrl(ServerRedirect.rewrite("https://www.skyapp.example/api/user/appVersions.go?appType=ANDROID&versionCode=${getVersionName(this)}"))
      .request(object : RequestVersionListener {
        override fun onRequestVersionSuccess(result: String): UIData? {
          // Any response containing "error" anywhere shows no dialog.
          if (result.contains("error")) return null
          val gson = Gson()
          val data = gson.fromJson(result, UpdateVersion::class.java).data
          // Returning null tells the version checker there is nothing to show. A null constraint
          // counts as not forced.
          if (data == null || !data.needUpdate) return null
          this@MainActivity.isForce = data.constraint ?: false
          return if (data.needUpdate) crateUIData(data.url ?: "", data.remark ?: "", data.version ?: "")
          else null
        }

        override fun onRequestVersionFailure(message: String) {
          Timber.e("获取新版本失败")
        }
      })
      //自定义dialog
      .setCustomVersionDialogListener(createDownloadDialog())
      //是否强制更新回调
      .setForceUpdateListener {

      }
      .setOnCancelListener {

      }
    //直接执行下载任务
    mBuilder.executeMission(this)

  }

  private fun createDownloadDialog(): CustomVersionDialogListener {
    return object : CustomVersionDialogListener {
      override fun getCustomVersionDialog(context: Context, versionBundle: UIData): Dialog {
        // When isForce is true, back and outside taps cannot close the dialog and the close icon
        // is hidden. When it is false, the icon cancels the dialog.
        val dialog = Dialog(context, R.style.DownloadDialog)
        dialog.setContentView(R.layout.layout_download_dialog)
        val tvTitle = dialog.findViewById<TextView>(R.id.versionNameTv)
        val tvDesc = dialog.findViewById<TextView>(R.id.descTv)
        val cancel = dialog.findViewById<ImageView>(R.id.mCloseIv)
        tvTitle.text = versionBundle.title
        tvDesc.text = versionBundle.content
        cancel.clickWithTrigger(){
          dialog.cancel()
        }
        dialog.setCanceledOnTouchOutside(!isForce)
        dialog.setCancelable(!isForce)
        cancel.visibility = if(isForce) View.GONE else View.VISIBLE
        return dialog
      }

    }
  }


  /**
   * Maps the version to the dialog title and the remark to its body text.
   */
  private fun crateUIData(downloadUrl: String, remark: String, version: String): UIData {
    val uiData = UIData.create()
    uiData.title = version
    uiData.downloadUrl = downloadUrl
    uiData.content = remark
    return uiData
  }


  /**
   * Returns the installed versionName, or "" if the lookup throws, in which case the update URL
   * carries an empty versionCode.
   */
  @Synchronized
  fun getVersionName(context: Context): String {
    var verName = ""
    try {
      verName = context.packageManager.getPackageInfo(
        context.packageName,
        0
      ).versionName
    } catch (e: Exception) {
      e.printStackTrace()
    }

    return verName
  }

  /**
   * 初始化
   */
  private fun initFragment() {
  }

  /**
   * 底部导航
   */
  private fun initBottomNav() {
    // The same five instances are returned by createFragment, so each tab keeps one fragment
    // object.
    val fragments = listOf(HomeFragment(), GameFragment(),
        TrainingFragment(), CampFragment(), UserFragment())
    // Swiping is disabled so pages change only through the bottom bar. A limit of 5 with 5 pages
    // keeps every page alive.
    mViewPager.isUserInputEnabled = false
    mViewPager.offscreenPageLimit = 5
    mViewPager.adapter = object : FragmentStateAdapter(this) {
      override fun getItemCount(): Int {
        return fragments.size
      }
      override fun createFragment(position: Int): BaseMvpFragment<*> {
        return fragments[position]
      }
    }

    // Tabs are added in the same order as the fragments list because the selected index is used
    // directly as the page position.
    bottomBar = mBottomBar.custom()
        .addItem(CustomTab(this).apply {
          init(R.mipmap.tab_home_normal, R.mipmap.tab_home_press, "首页")
        })
        .addItem(CustomTab(this).apply {
          init(R.mipmap.tab_game_normal, R.mipmap.tab_game_press, "赛事")
        })
        .addItem(CustomTab(this).apply {
          init(R.mipmap.tab_train_normal, R.mipmap.tab_train_press, "培训")
        })
        .addItem(CustomTab(this).apply {
          init(R.mipmap.tab_camp_normal, R.mipmap.tab_camp_press, "营地")
        })
        .addItem(CustomTab(this).apply {
          init(R.mipmap.tab_my_normal, R.mipmap.tab_my_press, "我的")
        })
        .build()
          .apply {
            addSimpleTabItemSelectedListener(object : SimpleTabItemSelectedListener() {
              override fun onSelected(index: Int, old: Int) {
                switchFragment(index)
              }
            })
          }
  }

  /**
   * 切换Fragment
   */
  private fun switchFragment(position: Int) {
    // Jumps without animation, then asks for the boot config on every switch.
    mViewPager.setCurrentItem(position,false)
    mPresenter.getBootConfig()
  }


  fun switchTab(position: Int) {
    // Selects a tab from code, for example from a fragment, and also requests the boot config.
    bottomBar.setSelect(position)
    mPresenter.getBootConfig()
  }
  private fun getConversationPush() {
    // Both push extras must be present before either is read.
    if (intent != null
      && intent.hasExtra("PUSH_CONVERSATIONTYPE")
      && intent.hasExtra("PUSH_TARGETID")
    ) {
      val conversationType = intent.getStringExtra("PUSH_CONVERSATIONTYPE")
      val targetId = intent.getStringExtra("PUSH_TARGETID")
    }
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onQuitEvent(event: String) {
    // Any String posted on EventBus reaches this method, but only "quit" shows the forced-logout
    // tip.
    if (event == "quit") {
      val dialog =
          DialogUtils.createTip(this,"您的账号在别的设备上登录，您被迫下线!")
      dialog.show(supportFragmentManager)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Unregistering stops EventBus from delivering events to a destroyed activity. Cancelling
    // stops version work tied to this context.
    EventBus.getDefault().unregister(this)
    AllenVersionChecker.getInstance().cancelAllMission(this)
  }

  override fun onBackPressed() {
    val currentTime = System.currentTimeMillis()
    // Exits only if two presses come within 2000 ms. For example, presses at 10000 and 11500 exit,
    // while a press at 12500 after 10000 shows the toast again.
    if (currentTime - pressTime > 2000) {
      toast(this,"再按一次退出程序")
      pressTime = currentTime
    } else {
      super.onBackPressed()
    }
  }
}
