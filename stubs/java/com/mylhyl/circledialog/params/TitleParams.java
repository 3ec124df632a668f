// Stand-in for CircleDialog (com.mylhyl.circledialog, not served by the registry here): only the members this app calls.
package com.mylhyl.circledialog.params;

/** The title; sizes in sp. */
public class TitleParams {
    public String text;
    public int textSize = 18;
    public int textColor = 0xFF000000;
}
