// Stand-in for CircleDialog (com.mylhyl.circledialog, not served by the registry here): only the members this app calls.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.InputParams;

/** Lets the caller adjust the InputParams before the dialog is built. */
public interface ConfigInput {
    void onConfig(InputParams params);
}
