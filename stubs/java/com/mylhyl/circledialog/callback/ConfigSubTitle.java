// Stand-in for CircleDialog (com.mylhyl.circledialog, not served by the registry here): only the members this app calls.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.SubTitleParams;

/** Lets the caller adjust the SubTitleParams before the dialog is built. */
public interface ConfigSubTitle {
    void onConfig(SubTitleParams params);
}
