// Stand-in for CircleDialog (com.mylhyl.circledialog, not served by the registry here): only the members this app calls.
package com.mylhyl.circledialog.params;

/** The message text; size in sp, padding (left, top, right, bottom) and minimum height in px. */
public class TextParams {
    public String text;
    public int textSize = 16;
    public int textColor = 0xFF333333;
    public int[] padding = {40, 30, 40, 30};
    public int height;
}
