// Plain stand-in for GSYVideoPlayer (not served by the registry here; the video renderer is not rebuilt): only the members this app calls.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** Knows the player that is in full screen, if any. */
public class GSYVideoManager {
    static StandardGSYVideoPlayer sFullPlayer;

    /** Brings a full-screen player back to its place; false when none is in full screen. */
    public static boolean backFromWindowFull(Context context) {
        if (sFullPlayer == null) return false;
        sFullPlayer.exitWindowFullscreen();
        return true;
    }

    /** Kept by the player when it enters and leaves full screen. */
    public static void setFullPlayer(StandardGSYVideoPlayer player) { sFullPlayer = player; }
}
