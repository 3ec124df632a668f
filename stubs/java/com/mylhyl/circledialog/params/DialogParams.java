// Stand-in for CircleDialog (com.mylhyl.circledialog, not served by the registry here): only the members this app calls.
package com.mylhyl.circledialog.params;

/** The dialog window: its animation style (0: none given). */
public class DialogParams {
    public int animStyle;
}
