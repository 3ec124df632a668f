// Stand-in for CircleDialog (com.mylhyl.circledialog, not served by the registry here): only the members this app calls.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.DialogParams;

/** Lets the caller adjust the DialogParams before the dialog is built. */
public interface ConfigDialog {
    void onConfig(DialogParams params);
}
