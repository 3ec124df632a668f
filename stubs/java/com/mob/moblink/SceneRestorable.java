// Plain stand-in for Mob MobLink (not served by the registry here; the link service is not rebuilt): only the members this app calls.
package com.mob.moblink;

/** An activity that a link can restore to a scene. */
public interface SceneRestorable {
    void onReturnSceneData(Scene scene);
}
