// Stand-in for CircleDialog (com.mylhyl.circledialog, not served by the registry here): only the members this app calls.
package com.mylhyl.circledialog.params;

/** The item rows; size in sp. */
public class ItemsParams {
    public int textSize = 16;
    public int textColor = 0xFF007AFF;
}
