// Plain stand-in for Mob MobLink (not served by the registry here; the link service is not rebuilt): only the members this app calls.
package com.mob.moblink;

import java.util.HashMap;

/** The scene a link opens: its parameters. */
public class Scene {
    private final HashMap<String, Object> params;

    public Scene(HashMap<String, Object> params) { this.params = params; }

    public HashMap<String, Object> getParams() { return params; }
}
