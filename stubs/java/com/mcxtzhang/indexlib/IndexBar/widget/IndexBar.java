// Stand-in for mcxtzhang indexlib (not served by the registry here): only the members this app calls.
package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.mcxtzhang.indexlib.IndexBar.helper.IndexBarDataHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The side bar of index letters (A-Z and #, or only the tags the data has when "real index" is on).
 * Touching a letter shows it in the hint TextView and scrolls the list to the first item with that tag.
 */
public class IndexBar extends View {
    private static final List<String> ALL = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final IndexBarDataHelper mDataHelper = new IndexBarDataHelper();
    private List<String> mIndexes = ALL;
    private List<? extends BaseIndexPinyinBean> mSourceDatas;
    private TextView mPressedShowTextView;
    private boolean mNeedRealIndex;
    private LinearLayoutManager mLayoutManager;
    private int mHeaderViewCount;

    public IndexBar(Context context) { this(context, null); }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Text size and colour are fixed here at 12sp grey, and layout attributes are ignored; the
        // library's IndexBar takes them, and a pressed background, from its indexBar attributes.
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setColor(Color.GRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public IndexBarDataHelper getDataHelper() { return mDataHelper; }

    public IndexBar setmPressedShowTextView(TextView textView) { mPressedShowTextView = textView; return this; }

    public IndexBar setNeedRealIndex(boolean needRealIndex) { mNeedRealIndex = needRealIndex; updateIndexes(); return this; }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) { mLayoutManager = layoutManager; return this; }

    /** Header rows above the data in the list, skipped when scrolling to a letter. */
    public IndexBar setHeaderViewCount(int count) { mHeaderViewCount = count; return this; }

    /** Takes the list's items, giving them tags and sorting them in place. */
    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        mSourceDatas = datas;
        mDataHelper.sortSourceDatas(datas);
        updateIndexes();
        return this;
    }

    private void updateIndexes() {
        if (!mNeedRealIndex || mSourceDatas == null) {
            mIndexes = ALL;
        } else {
            List<String> tags = new ArrayList<>();
            for (BaseIndexPinyinBean bean : mSourceDatas) {
                if (bean.getBaseIndexTag() != null && !tags.contains(bean.getBaseIndexTag())) tags.add(bean.getBaseIndexTag());
            }
            mIndexes = tags;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIndexes.isEmpty()) return;
        float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) mIndexes.size();
        for (int i = 0; i < mIndexes.size(); i++) {
            float y = getPaddingTop() + cell * i + cell / 2f - (mPaint.ascent() + mPaint.descent()) / 2f;
            canvas.drawText(mIndexes.get(i), getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIndexes.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) mIndexes.size();
                int i = Math.max(0, Math.min(mIndexes.size() - 1, (int) ((event.getY() - getPaddingTop()) / cell)));
                String tag = mIndexes.get(i);
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(VISIBLE);
                    mPressedShowTextView.setText(tag);
                }
                scrollTo(tag);
                return true;
            default:
                if (mPressedShowTextView != null) mPressedShowTextView.setVisibility(GONE);
                return true;
        }
    }

    private void scrollTo(String tag) {
        if (mLayoutManager == null || mSourceDatas == null) return;
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (tag.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                mLayoutManager.scrollToPositionWithOffset(i + mHeaderViewCount, 0);
                return;
            }
        }
    }
}
