// Plain stand-in for GSYVideoPlayer (not served by the registry here; the video renderer is not rebuilt): only the members this app calls.
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Collects a player's options and applies them with build(player). Touch gestures, auto rotation, the
 * landscape lock, full-screen animation and caching belong to the renderer, which is not rebuilt: those
 * setters are accepted and have no effect.
 */
public class GSYVideoOptionBuilder {
    private View mThumbImageView;
    private int mShrinkImageRes;
    private int mEnlargeImageRes;
    private String mUrl;
    private String mVideoTitle;
    private GSYSampleCallBack mCallBack;

    public GSYVideoOptionBuilder setThumbImageView(View view) { mThumbImageView = view; return this; }
    public GSYVideoOptionBuilder setShrinkImageRes(int res) { mShrinkImageRes = res; return this; }
    public GSYVideoOptionBuilder setEnlargeImageRes(int res) { mEnlargeImageRes = res; return this; }
    public GSYVideoOptionBuilder setIsTouchWiget(boolean enabled) { return this; }
    public GSYVideoOptionBuilder setRotateViewAuto(boolean enabled) { return this; }
    public GSYVideoOptionBuilder setLockLand(boolean enabled) { return this; }
    public GSYVideoOptionBuilder setAutoFullWithSize(boolean enabled) { return this; }
    public GSYVideoOptionBuilder setShowFullAnimation(boolean enabled) { return this; }
    public GSYVideoOptionBuilder setNeedLockFull(boolean enabled) { return this; }
    public GSYVideoOptionBuilder setCacheWithPlay(boolean enabled) { return this; }
    /**
     * The listener is not kept here; the library calls it when its lock button is tapped.
     */
    public GSYVideoOptionBuilder setLockClickListener(LockClickListener listener) { return this; }
    public GSYVideoOptionBuilder setUrl(String url) { mUrl = url; return this; }
    public GSYVideoOptionBuilder setVideoTitle(String title) { mVideoTitle = title; return this; }
    public GSYVideoOptionBuilder setVideoAllCallBack(GSYSampleCallBack callBack) { mCallBack = callBack; return this; }

    public void build(StandardGSYVideoPlayer player) {
        player.setUp(mUrl, mVideoTitle, mThumbImageView, mEnlargeImageRes, mShrinkImageRes, mCallBack);
    }
}
