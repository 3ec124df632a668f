// Stand-in for the choices RecyclerView divider library (com.choices.divider, not served by the registry here): only the members this app calls.
package com.choices.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws, below each item, the horizontal divider its lookup gives for the item's adapter
 * position (null: none), and leaves room for it.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private DividerLookup dividerLookup = new SimpleDividerLookup();

    public interface DividerLookup {
        Divider getVerticalDivider(int position);

        Divider getHorizontalDivider(int position);
    }

    /** Gives no dividers; override the kind wanted. */
    public static class SimpleDividerLookup implements DividerLookup {
        @Override
        public Divider getVerticalDivider(int position) {
            return null;
        }

        @Override
        public Divider getHorizontalDivider(int position) {
            return null;
        }
    }

    public DividerLookup getDividerLookup() {
        return dividerLookup;
    }

    public void setDividerLookup(DividerLookup dividerLookup) {
        this.dividerLookup = dividerLookup == null ? new SimpleDividerLookup() : dividerLookup;
    }

    private Divider dividerOf(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        return position == RecyclerView.NO_POSITION ? null : dividerLookup.getHorizontalDivider(position);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Divider divider = dividerOf(view, parent);
        outRect.set(0, 0, 0, divider == null ? 0 : divider.size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Divider divider = dividerOf(child, parent);
            if (divider == null) continue;
            paint.setColor(divider.color);
            int top = child.getBottom() + Math.round(child.getTranslationY());
            c.drawRect(child.getLeft() + divider.marginStart, top, child.getRight() - divider.marginEnd, top + divider.size, paint);
        }
    }
}
