/*
 * Shows one course source's video units in a list and plays the chosen unit in an embedded player
 * that can go fullscreen. loadData asks the presenter for the units. onCourseSourceDetailResult
 * fills the list, checks the first unit and builds the player options from it, keeping the builder
 * for later. Picking another unit, or confirming the mobile-data tip, goes through playVideo,
 * which reuses that builder, so the builder must already exist. The isPlay and isPause flags, set
 * by player callbacks and lifecycle methods, decide when rotation drives fullscreen and whether
 * the player is released on destroy.
 */
package com.ixbetra.gofly.training.ui.activity

import android.content.res.Configuration
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.training.data.entity.CourseUnit
import com.ixbetra.gofly.training.di.component.DaggerTrainingComponent
import com.ixbetra.gofly.training.di.module.TrainingModule
import com.ixbetra.gofly.training.presenter.CourseSourceDetailPresenter
import com.ixbetra.gofly.training.presenter.view.CourseSourceDetailView
import com.ixbetra.gofly.training.ui.adapter.UnitAdapter
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import kotlinx.android.synthetic.main.activity_course_video_detail.*

class CourseVideoDetailActivity : BaseMvpActivity<CourseSourceDetailPresenter>(), CourseSourceDetailView {
    // True from onPause until onResume; while true, rotation does not drive fullscreen.
    private var isPause: Boolean = false
    // Set when a video reports prepared and never cleared; it gates rotation handling and the
    // release in onDestroy.
    private var isPlay: Boolean = false
    private var isRelease = false
    private lateinit var orientationUtils: OrientationUtils
    private lateinit var mAdapter: UnitAdapter
    // mUrl and mTitle hold the pending video, so the continue button can play it after the
    // mobile-data tip.
    private var mUrl = ""
    private var mTitle = ""
    // Assigned only in onCourseSourceDetailResult and only for a non-empty result; playVideo uses
    // it, so it must be assigned before playVideo runs.
    private lateinit var gsyVideoOptionBuilder: GSYVideoOptionBuilder

    override fun setLayoutId(): Int = R.layout.activity_course_video_detail
    override fun injectComponent() {
        DaggerTrainingComponent.builder().activityComponent(mActivityComponent)
                .trainingModule(TrainingModule()).build().inject(this)
        // Results reach this activity through onCourseSourceDetailResult, so the presenter needs
        // its view before loadData sends a request.
        mPresenter.mView = this
    }

    override fun initView() {
        mBackIv.clickWithTrigger {
            finish()
        }
        // Title and back button stay hidden inline; the fullscreen button shows them and
        // onQuitFullscreen hides them again.
        mPlayer.titleTextView.visibility = View.GONE
        mPlayer.backButton.visibility = View.GONE
        mTitleTv.text = intent.getStringExtra("source_name")
        mDescTv.text = intent.getStringExtra("source_desc")
        //外部辅助的旋转，帮助全屏
        orientationUtils = OrientationUtils(this, mPlayer)
        //初始化不打开外部的旋转
        orientationUtils.isEnable = false

        val adapter = UnitAdapter()
        mUnitRv.adapter = adapter
        // The lambda's adapter parameter shadows the local one and hands back untyped data, hence
        // the casts to CourseUnit.
        adapter.setOnItemClickListener { adapter, _, position ->
            val unit = adapter.data[position] as CourseUnit
            // Single selection: every unit is unchecked, then the clicked one is checked, and the
            // whole list is redrawn.
            adapter.data.forEach {
                val element = it as CourseUnit
                element.isChecked = false
            }
            unit.isChecked = true
            mAdapter.notifyDataSetChanged()
            mUrl = formatUrl(unit.attachUrl)
            mTitle = unit.attachName
            // On Wi-Fi the video plays at once. Otherwise the tip shows the unit's size, so a
            // fileSize of 25 gives a 25M prompt, and playback waits for mContinueBtn.
            if (CommonUtil.isWifiConnected(this)) {
                playVideo(mUrl, mTitle)
            } else {
                mTipRl.visibility = View.VISIBLE
                mTipTv.text = "播放视频将消耗${unit.fileSize}M流量，是否继续播放？"
            }
        }
        mAdapter = adapter
    }

    override fun loadData() {
        // The training_id extra must be present because `!!` throws if it is missing; an empty
        // value selects the request without a training id.
        val trainingId = intent.getStringExtra("training_id")!!
        if (trainingId.isEmpty()) {
            mPresenter.getCourseSourceDetail(intent.getStringExtra("source_id") ?: "")
        } else {
            mPresenter.getCourseSourceDetailWithTrainId(intent.getStringExtra("source_id") ?: "", trainingId)
        }
    }

    override fun onCourseSourceDetailResult(result: List<CourseUnit>) {
        mAdapter.setNewData(result)
        //增加封面
        val imageView = ImageView(this)
        // With an empty list no unit is checked and the player is never configured.
        if (!result.isNullOrEmpty()) {
            (mAdapter.data[0] as CourseUnit).isChecked = true
            mAdapter.notifyItemChanged(0)
            // Glide's video frame time is in microseconds, so 1000000 takes the frame at one
            // second as the cover.
            val option = RequestOptions() //加载缩略图
                    .frame(1000000)
                    .centerCrop()
            Glide.with(applicationContext).setDefaultRequestOptions(option).load(formatUrl(result[0].attachUrl)).into(imageView)

            gsyVideoOptionBuilder = GSYVideoOptionBuilder()
            gsyVideoOptionBuilder
                    .setThumbImageView(imageView)
                    .setShrinkImageRes(R.mipmap.ic_video_shrink)
                    .setEnlargeImageRes(R.mipmap.ic_video_enlarge)
                    .setIsTouchWiget(true)
                    .setRotateViewAuto(false)
                    .setLockLand(false)
                    .setAutoFullWithSize(true)
                    .setShowFullAnimation(false)
                    .setNeedLockFull(false)
                    .setUrl(formatUrl(result[0].attachUrl))
                    .setCacheWithPlay(false)
                    .setVideoTitle(result[0].attachName)
                    .setVideoAllCallBack(object : GSYSampleCallBack() {
                        // The start icon always refers to the first unit. On Wi-Fi, super starts
                        // playback. On mobile data, super is skipped, the tip appears, and the
                        // release is posted to the view's queue instead of running inside the
                        // callback.
                        override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                            mUrl = formatUrl(result[0].attachUrl)
                            mTitle = result[0].attachName
                            if (CommonUtil.isWifiConnected(this@CourseVideoDetailActivity)) {
                                super.onClickStartIcon(url, *objects)
                            } else {
                                mTipRl.visibility = View.VISIBLE
                                mTipTv.text = "播放视频将消耗${result[0].fileSize}M流量，是否继续播放？"
                                mPlayer.post {
                                    mPlayer.currentPlayer.release()
                                }
                            }
                        }

                        // Rotation stays off until this point, so the screen cannot turn to
                        // landscape before a video is playing.
                        override fun onPrepared(url: String, vararg objects: Any?) {
                            super.onPrepared(url, objects)
                            //开始播放了才能旋转和全屏
                            orientationUtils.isEnable = true
                            isPlay = true
                        }

                        // Returns the screen to portrait and hides the controls that only
                        // fullscreen shows.
                        override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                            super.onQuitFullscreen(url, objects)
                            orientationUtils.backToProtVideo()
                            mPlayer.titleTextView.visibility = View.GONE
                            mPlayer.backButton.visibility = View.GONE
                        }
                    }).setLockClickListener { _, lock ->
                        //配合下方的onConfigurationChanged
                        orientationUtils.isEnable = !lock
                    }.build(mPlayer)
            // The player's built-in Wi-Fi tip is turned off because mTipRl shows the mobile-data
            // prompt instead.
            mPlayer.setNeedShowWifiTip(false)
            mPlayer.fullscreenButton.setOnClickListener {
                //直接横屏
                orientationUtils.resolveByClick()
                mPlayer.titleTextView.visibility = View.VISIBLE
                mPlayer.backButton.visibility = View.VISIBLE
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                mPlayer.startWindowFullscreen(this, true, true)
            }
        }

        // Continue plays whatever mUrl and mTitle were last set by an item click or by the start
        // icon.
        mContinueBtn.clickWithTrigger {
            mTipRl.visibility = View.GONE
            playVideo(mUrl, mTitle)
        }
    }

    // Absolute http or https URLs pass through unchanged; a relative path such as "/v/1.mp4" is
    // appended to a fixed https host.
    private fun formatUrl(url: String): String {
        return if (url.startsWith("https:") || url.startsWith("http:")) {
            url
        } else {
            "https://upload.media-host.example$url"
        }
    }

    // Releases the current player, rebuilds the options with the new URL and title, and starts
    // playback after a one-second delay.
    private fun playVideo(url: String, title: String) {
        mPlayer.release()
        gsyVideoOptionBuilder.setUrl(url)
                .setCacheWithPlay(false)
                .setVideoTitle(title)
                .build(mPlayer)
        gsyVideoOptionBuilder.build(mPlayer)
        mPlayer.postDelayed({
            mPlayer.startPlayLogic()
        }, 1000)
    }

    // Restores portrait first. If the player was in window fullscreen, back only leaves fullscreen
    // and the activity stays open.
    override fun onBackPressed() {
        //先处理返回键
        orientationUtils.backToProtVideo()
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    // Pauses the video before the activity pauses; onResume resumes it the same way.
    override fun onPause() {
        mPlayer.currentPlayer.onVideoPause()
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        mPlayer.currentPlayer.onVideoResume(false)
        super.onResume()
        isPause = false
    }

    // The player is released only if a video was prepared; the orientation listener is always
    // released.
    override fun onDestroy() {
        super.onDestroy()
        isRelease = true
        if (isPlay) {
            mPlayer.currentPlayer.release()
        }
        orientationUtils.releaseListener()
    }

    // Rotation drives fullscreen only after a video has played and while the activity is not
    // paused.
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        //如果旋转了就全屏
        if (isPlay && !isPause) {
            mPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }
}
