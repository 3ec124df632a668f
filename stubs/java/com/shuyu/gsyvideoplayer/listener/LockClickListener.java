// Plain stand-in for GSYVideoPlayer (not served by the registry here; the video renderer is not rebuilt): only the members this app calls.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

/** Told when the screen lock is switched; this stand-in has no lock button, so it is never called. */
public interface LockClickListener {
    void onClick(View view, boolean lock);
}
