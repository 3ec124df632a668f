// Stand-in for CheckVersionLib (com.allenliu.versionchecklib, not served by the registry here): only the members this app calls.
package com.allenliu.versionchecklib.v2.callback;

/** Called when the update dialog is cancelled. */
public interface OnCancelListener {
    void onCancel();
}
