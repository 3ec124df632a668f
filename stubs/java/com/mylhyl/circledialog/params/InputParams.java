// Stand-in for CircleDialog (com.mylhyl.circledialog, not served by the registry here): only the members this app calls.
package com.mylhyl.circledialog.params;

/**
 * The input box: size in sp, height and padding (left, top, right, bottom) in px, its border
 * colour, and at most maxLen characters when maxLen &gt; 0 (whatever the maxLengthType).
 */
public class InputParams {
    public String hintText;
    public int textSize = 16;
    public int textColor = 0xFF000000;
    public int inputHeight = 160;
    public int[] padding = {40, 10, 40, 10};
    public int strokeColor = 0xFFDDDDDD;
    public int maxLen;
    public int maxLengthType;
    public boolean showSoftKeyboard;
}
