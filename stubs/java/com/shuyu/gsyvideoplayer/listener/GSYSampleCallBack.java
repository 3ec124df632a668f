// Plain stand-in for GSYVideoPlayer (not served by the registry here; the video renderer is not rebuilt): only the members this app calls.
package com.shuyu.gsyvideoplayer.listener;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** Player events; objects are the video title and the player. */
public class GSYSampleCallBack {
    /** The start icon was clicked: starts the player that sent it. */
    public void onClickStartIcon(String url, Object... objects) {
        // The library's version is empty; here an override that skips super never starts playback.
        for (Object o : objects) {
            if (o instanceof StandardGSYVideoPlayer) ((StandardGSYVideoPlayer) o).startPlayLogic();
        }
    }

    public void onPrepared(String url, Object... objects) { }

    public void onQuitFullscreen(String url, Object... objects) { }
}
