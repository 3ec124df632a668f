// Plain stand-in for GSYVideoPlayer (not served by the registry here; the video renderer is not rebuilt): only the members this app calls.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.util.AttributeSet;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * The player view: thumbnail, start/pause icon, a top bar with back button and title, and a full-screen
 * button. It keeps the play state (idle, playing, paused) and moves itself over the whole window for
 * full screen; no video is decoded or drawn.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    private static final int IDLE = 0, PLAYING = 1, PAUSED = 2;
    private final FrameLayout mThumb;
    private final ImageView mStart;
    private final ImageView mBack;
    private final TextView mTitle;
    private final ImageView mFullscreen;
    private String mUrl;
    private String mVideoTitle;
    private GSYSampleCallBack mCallBack;
    private int mEnlargeRes, mShrinkRes;
    private int mState = IDLE;
    private boolean mNeedShowWifiTip = true;
    private ViewGroup mOriginParent;
    private int mOriginIndex;
    private ViewGroup.LayoutParams mOriginParams;
    private boolean mHidActionBar, mHidStatusBar;

    public StandardGSYVideoPlayer(Context context) { this(context, null); }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int dp = (int) getResources().getDisplayMetrics().density;
        mThumb = new FrameLayout(context);
        addView(mThumb, new LayoutParams(-1, -1));
        mStart = new ImageView(context);
        mStart.setImageResource(android.R.drawable.ic_media_play);
        addView(mStart, new LayoutParams(48 * dp, 48 * dp, Gravity.CENTER));
        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        mBack = new ImageView(context);
        mBack.setImageResource(android.R.drawable.ic_menu_revert);
        top.addView(mBack, new LinearLayout.LayoutParams(44 * dp, 44 * dp));
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setSingleLine(true);
        top.addView(mTitle, new LinearLayout.LayoutParams(0, -2, 1f));
        addView(top, new LayoutParams(-1, -2, Gravity.TOP));
        mFullscreen = new ImageView(context);
        mFullscreen.setPadding(8 * dp, 8 * dp, 8 * dp, 8 * dp);
        addView(mFullscreen, new LayoutParams(40 * dp, 40 * dp, Gravity.BOTTOM | Gravity.END));
        mStart.setOnClickListener(v -> clickStart());
        mBack.setOnClickListener(v -> { if (mOriginParent != null) exitWindowFullscreen(); });
    }

    public TextView getTitleTextView() { return mTitle; }
    public ImageView getBackButton() { return mBack; }
    public ImageView getFullscreenButton() { return mFullscreen; }
    /** The player that is showing: this one, in place or in full screen. */
    public StandardGSYVideoPlayer getCurrentPlayer() { return this; }
    /** The Wi-Fi tip is the app's own here; the flag is only kept. */
    public void setNeedShowWifiTip(boolean need) { mNeedShowWifiTip = need; }

    /** Applied by GSYVideoOptionBuilder.build. */
    public void setUp(String url, String title, View thumb, int enlargeRes, int shrinkRes, GSYSampleCallBack callBack) {
        mUrl = url;
        mVideoTitle = title;
        mTitle.setText(title);
        mCallBack = callBack;
        mEnlargeRes = enlargeRes;
        mShrinkRes = shrinkRes;
        if (thumb != null && thumb.getParent() != mThumb) {
            if (thumb.getParent() != null) ((ViewGroup) thumb.getParent()).removeView(thumb);
            mThumb.removeAllViews();
            mThumb.addView(thumb, new LayoutParams(-1, -1));
        }
        showFullscreenIcon();
    }

    private void clickStart() {
        if (mState == PLAYING) onVideoPause();
        else if (mState == PAUSED) onVideoResume(false);
        else if (mCallBack != null) mCallBack.onClickStartIcon(mUrl, mVideoTitle, this);
        else startPlayLogic();
    }

    /**
     * Only marks the player as playing and calls onPrepared at once; GSYVideoPlayer first prepares
     * the media and calls onPrepared later, once it is ready.
     */
    public void startPlayLogic() {
        if (mUrl == null) return;
        setState(PLAYING);
        if (mCallBack != null) mCallBack.onPrepared(mUrl, mVideoTitle, this);
    }

    public void onVideoPause() { if (mState == PLAYING) setState(PAUSED); }

    /**
     * The seek flag is ignored in this stub, while in GSYVideoPlayer true seeks back to the saved
     * position when playback resumes.
     */
    public void onVideoResume(boolean seek) { if (mState == PAUSED) setState(PLAYING); }

    public void release() { setState(IDLE); }

    private void setState(int state) {
        mState = state;
        mThumb.setVisibility(state == IDLE ? VISIBLE : GONE);
        mStart.setImageResource(state == PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    /** Moves this player over the whole window, optionally hiding the action bar and the status bar. */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // GSYVideoPlayer builds and returns a separate full-screen player, but this stub returns
        // nothing and moves this same view, so getCurrentPlayer stays this one.
        Activity activity = activity(context);
        if (activity == null || mOriginParent != null || getParent() == null) return;
        mHidActionBar = actionBar;
        mHidStatusBar = statusBar;
        if (actionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) bar.hide();
        }
        if (statusBar) activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mOriginParent = (ViewGroup) getParent();
        mOriginIndex = mOriginParent.indexOfChild(this);
        mOriginParams = getLayoutParams();
        mOriginParent.removeView(this);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(this, new ViewGroup.LayoutParams(-1, -1));
        GSYVideoManager.setFullPlayer(this);
        showFullscreenIcon();
    }

    /** Puts a full-screen player back where it was. */
    public void exitWindowFullscreen() {
        if (mOriginParent == null) return;
        Activity activity = activity(getContext());
        ((ViewGroup) getParent()).removeView(this);
        mOriginParent.addView(this, mOriginIndex, mOriginParams);
        mOriginParent = null;
        GSYVideoManager.setFullPlayer(null);
        if (activity != null) {
            if (mHidActionBar && activity instanceof AppCompatActivity) {
                ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
                if (bar != null) bar.show();
            }
            if (mHidStatusBar) activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        showFullscreenIcon();
        if (mCallBack != null) mCallBack.onQuitFullscreen(mUrl, mVideoTitle, this);
    }

    /** Landscape takes the player to full screen, portrait brings it back. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils, boolean actionBar, boolean statusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) startWindowFullscreen(activity, actionBar, statusBar);
        else exitWindowFullscreen();
    }

    private void showFullscreenIcon() {
        int res = mOriginParent != null ? mShrinkRes : mEnlargeRes;
        if (res != 0) mFullscreen.setImageResource(res);
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return context instanceof Activity ? (Activity) context : null;
    }
}
