// Plain stand-in for Mob MobLink (not served by the registry here; the link service is not rebuilt): only the members this app calls.
package com.mob.moblink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;

public class MobLink {
    /**
     * Hands the scene a new intent's web link carries to the activity: the query parameters of an
     * http(s) data URI. Any other intent carries no scene.
     */
    public static void updateNewIntent(Intent intent, Activity activity) {
        Uri data = intent == null ? null : intent.getData();
        if (data == null || !("http".equals(data.getScheme()) || "https".equals(data.getScheme()))
                || !(activity instanceof SceneRestorable)) return;
        HashMap<String, Object> params = new HashMap<>();
        for (String name : data.getQueryParameterNames()) params.put(name, data.getQueryParameter(name));
        ((SceneRestorable) activity).onReturnSceneData(new Scene(params));
    }
}
