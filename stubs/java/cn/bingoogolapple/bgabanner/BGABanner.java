// Stand-in for BGABanner (not served by the registry here): only the members this app calls.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/** A ViewPager of item views, one per model, filled by the Adapter; a click on one goes to the Delegate. */
public class BGABanner extends RelativeLayout {
    private final ViewPager mViewPager;
    private final List<View> mViews = new ArrayList<>();
    private Adapter mAdapter;
    private Delegate mDelegate;

    public BGABanner(Context context) { this(context, null); }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(-1, -1));
    }

    public void setAdapter(Adapter adapter) { mAdapter = adapter; }

    public void setDelegate(Delegate delegate) { mDelegate = delegate; }

    /** One item view per model, inflated from layoutResId. Tips (captions) are not shown by this stand-in. */
    @SuppressWarnings("unchecked")
    public void setData(int layoutResId, List<?> models, @Nullable List<String> tips) {
        mViews.clear();
        if (models != null) {
            for (int i = 0; i < models.size(); i++) {
                View view = LayoutInflater.from(getContext()).inflate(layoutResId, mViewPager, false);
                final Object model = models.get(i);
                final int position = i;
                // This stub fills each item once, here, so an adapter set after setData never
                // fills these views. BGABanner instead fills items as its pager creates them.
                if (mAdapter != null) mAdapter.fillBannerItem(this, view, model, position);
                view.setOnClickListener(v -> {
                    if (mDelegate != null) mDelegate.onBannerItemClick(this, v, model, position);
                });
                mViews.add(view);
            }
        }
        // This stub gives a plain pager that neither auto-plays nor shows indicator points, unlike
        // BGABanner, which auto-plays by default.
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() { return mViews.size(); }

            @Override
            public boolean isViewFromObject(View view, Object object) { return view == object; }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = mViews.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) { container.removeView((View) object); }
        });
    }

    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, @Nullable M model, int position);
    }

    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, @Nullable M model, int position);
    }
}
