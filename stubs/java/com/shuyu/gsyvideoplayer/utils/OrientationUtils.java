// Plain stand-in for GSYVideoPlayer (not served by the registry here; the video renderer is not rebuilt): only the members this app calls.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Turns the screen for the player. There is no orientation sensor listener in this stand-in, so
 * isEnable (whether the sensor may turn the screen) is only kept.
 */
public class OrientationUtils {
    private final Activity mActivity;
    private boolean mEnable = true;
    private boolean mLandscape;

    /**
     * The player argument is not kept here.
     */
    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) { mActivity = activity; }

    public boolean isEnable() { return mEnable; }
    public void setEnable(boolean enable) { mEnable = enable; }

    /** Switches between landscape and portrait. */
    public void resolveByClick() {
        mLandscape = !mLandscape;
        mActivity.setRequestedOrientation(mLandscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Back to portrait if this turned the screen to landscape. */
    public void backToProtVideo() {
        if (!mLandscape) return;
        mLandscape = false;
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void releaseListener() { mEnable = false; }
}
