// Stand-in for CircleDialog (com.mylhyl.circledialog, not served by the registry here): only the members this app calls.
package com.mylhyl.circledialog.params;

/** A button; size in sp. */
public class ButtonParams {
    public String text;
    public int textSize = 16;
    public int textColor = 0xFF007AFF;
}
