// Stand-in for AgentWeb (not served by the registry here): only the members this app calls.
package com.just.agentweb;

import android.content.Context;
import android.webkit.WebStorage;

import java.io.File;

/** App-wide web settings. */
public class AgentWebConfig {
    /** Empties the WebView's on-disk cache folders and its web storage. */
    public static void clearDiskCache(Context context) {
        if (context == null) return;
        delete(new File(context.getCacheDir(), "WebView"));
        delete(new File(context.getCacheDir(), "org.chromium.android_webview"));
        WebStorage.getInstance().deleteAllData();
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child);
        file.delete();
    }
}
