// Stand-in for RichText (com.zzhoujay.richtext, not served by the registry here): only the members this app calls.
package com.zzhoujay.richtext;

/**
 * The library's ScaleType has more members than fit_xy.
 */
public class ImageHolder {
    /** fit_xy: an image is stretched to fill its box, the width of the text. */
    public enum ScaleType { fit_xy }
}
