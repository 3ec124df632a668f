// Stand-in for CircleDialog (com.mylhyl.circledialog, not served by the registry here): only the members this app calls.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.ItemsParams;

/** Lets the caller adjust the ItemsParams before the dialog is built. */
public interface ConfigItems {
    void onConfig(ItemsParams params);
}
