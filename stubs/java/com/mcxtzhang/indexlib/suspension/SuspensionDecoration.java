// Stand-in for mcxtzhang indexlib (not served by the registry here): only the members this app calls.
package com.mcxtzhang.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

/** Draws a section title above the first item of each tag, and keeps the current one pinned at the top. */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private List<? extends BaseIndexPinyinBean> mDatas;
    private int mTitleHeight;
    private int mColorTitleBg = Color.parseColor("#FFDFDFDF");
    private int mColorTitleFont = Color.parseColor("#FF999999");
    private int mHeaderViewCount;

    public SuspensionDecoration(Context context, List<? extends BaseIndexPinyinBean> datas) {
        mDatas = datas;
        mDensity = context.getResources().getDisplayMetrics().density;
        mTitleHeight = (int) (30 * mDensity);
        mPaint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public SuspensionDecoration setmDatas(List<? extends BaseIndexPinyinBean> datas) { mDatas = datas; return this; }
    public SuspensionDecoration setmTitleHeight(int height) { mTitleHeight = height; return this; }
    public SuspensionDecoration setColorTitleBg(int color) { mColorTitleBg = color; return this; }
    public SuspensionDecoration setColorTitleFont(int color) { mColorTitleFont = color; return this; }
    /** Header rows above the data in the list; they get no title. */
    public SuspensionDecoration setHeaderViewCount(int count) { mHeaderViewCount = count; return this; }

    private String tagAt(int dataIndex) {
        return mDatas == null || dataIndex < 0 || dataIndex >= mDatas.size() ? null : mDatas.get(dataIndex).getSuspensionTag();
    }

    private boolean startsSection(int dataIndex) {
        String tag = tagAt(dataIndex);
        // Every item whose tag differs from the one before gets a title here; the library's
        // decoration also skips items whose isShowSuspension() is false, a check this stub does
        // not make.
        return tag != null && (dataIndex == 0 || !tag.equals(tagAt(dataIndex - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int index = parent.getChildAdapterPosition(view) - mHeaderViewCount;
        outRect.set(0, startsSection(index) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int index = parent.getChildAdapterPosition(child) - mHeaderViewCount;
            if (startsSection(index)) {
                int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                drawTitle(c, parent, bottom - mTitleHeight, tagAt(index));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) return;
        View first = parent.getChildAt(0);
        int index = parent.getChildAdapterPosition(first) - mHeaderViewCount;
        String tag = tagAt(index);
        if (tag == null) return;
        int top = parent.getPaddingTop();
        // The next section's title pushes the pinned one up.
        String next = tagAt(index + 1);
        if (next != null && !next.equals(tag) && first.getBottom() < top + mTitleHeight) top = first.getBottom() - mTitleHeight;
        drawTitle(c, parent, top, tag);
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String tag) {
        mPaint.setColor(mColorTitleBg);
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mTitleHeight, mPaint);
        mPaint.setColor(mColorTitleFont);
        float y = top + mTitleHeight / 2f - (mPaint.ascent() + mPaint.descent()) / 2f;
        c.drawText(tag, parent.getPaddingLeft() + 16 * mDensity, y, mPaint);
    }
}
