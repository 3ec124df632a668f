// Stand-in for CheckVersionLib (com.allenliu.versionchecklib, not served by the registry here): only the members this app calls.
package com.allenliu.versionchecklib.v2;

import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.RequestVersionBuilder;

import java.util.ArrayList;
import java.util.List;

/** Starts update checks and cancels the ones still running. */
public class AllenVersionChecker {
    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();
    private final List<DownloadBuilder> missions = new ArrayList<>();

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    public RequestVersionBuilder requestVersion() {
        return new RequestVersionBuilder();
    }

    /** Keeps a started mission so cancelAllMission can stop it. */
    public synchronized void add(DownloadBuilder mission) {
        if (!missions.contains(mission)) missions.add(mission);
    }

    public synchronized void cancelAllMission(Context context) {
        for (DownloadBuilder mission : missions) mission.cancel();
        missions.clear();
    }
}
