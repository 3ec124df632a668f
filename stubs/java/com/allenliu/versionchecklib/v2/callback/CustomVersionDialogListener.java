// Stand-in for CheckVersionLib (com.allenliu.versionchecklib, not served by the registry here): only the members this app calls.
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

/**
 * Makes the update dialog. Its views with the ids named versionchecklib_version_dialog_commit
 * (starts the download) and versionchecklib_version_dialog_cancel (cancels) are wired up when the
 * layout has them.
 */
public interface CustomVersionDialogListener {
    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
