// Stand-in for CircleDialog (com.mylhyl.circledialog, not served by the registry here): only the members this app calls.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.TextParams;

/** Lets the caller adjust the TextParams before the dialog is built. */
public interface ConfigText {
    void onConfig(TextParams params);
}
