// Stand-in for RichText (com.zzhoujay.richtext, not served by the registry here): only the members this app calls.
package com.zzhoujay.richtext;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** Renders HTML into a TextView with Html.fromHtml; links are clickable and <img> images load with Glide. */
public class RichText {
    private final String mSource;

    private RichText(String source) { mSource = source; }

    public static RichText from(String source) { return new RichText(source == null ? "" : source); }

    /** fit_xy, the only scale type here, is how images are always drawn. */
    public RichText scaleType(ImageHolder.ScaleType scaleType) { return this; }

    public RichText into(final TextView textView) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(Html.fromHtml(mSource, Html.FROM_HTML_MODE_LEGACY, source -> {
            final ImageDrawable drawable = new ImageDrawable();
            Glide.with(textView.getContext()).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                    if (width <= 0) width = bitmap.getWidth();
                    // fit_xy: the bitmap fills a box as wide as the text, as tall as the image at that width.
                    int height = (int) ((long) bitmap.getHeight() * width / Math.max(1, bitmap.getWidth()));
                    drawable.mInner = new BitmapDrawable(textView.getResources(), bitmap);
                    drawable.mInner.setBounds(0, 0, width, height);
                    drawable.setBounds(0, 0, width, height);
                    textView.setText(textView.getText());
                }

                @Override
                public void onLoadCleared(Drawable placeholder) { }
            });
            return drawable;
        }, null));
        return this;
    }

    /** Stands in the text for an image until it has loaded. */
    private static class ImageDrawable extends Drawable {
        Drawable mInner;

        @Override
        public void draw(Canvas canvas) { if (mInner != null) mInner.draw(canvas); }

        @Override
        public void setAlpha(int alpha) { }

        @Override
        public void setColorFilter(ColorFilter colorFilter) { }

        @Override
        public int getOpacity() { return PixelFormat.TRANSLUCENT; }
    }
}
