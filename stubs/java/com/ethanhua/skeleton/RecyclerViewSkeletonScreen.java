// Stand-in for Skeleton (com.ethanhua.skeleton, not served by the registry here): only the members this app calls.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * While shown, the RecyclerView lists count copies of a placeholder layout; hide() gives it back its
 * real adapter (the one passed to adapter(), else the one it had). No shimmer is drawn.
 */
public class RecyclerViewSkeletonScreen implements SkeletonScreen {
    private final RecyclerView mRecyclerView;
    private final RecyclerView.Adapter<?> mActualAdapter;
    private final RecyclerView.Adapter<?> mSkeletonAdapter;

    private RecyclerViewSkeletonScreen(Builder builder) {
        mRecyclerView = builder.mRecyclerView;
        mActualAdapter = builder.mActualAdapter != null ? builder.mActualAdapter : mRecyclerView.getAdapter();
        final int layout = builder.mLayout, count = builder.mCount;
        mSkeletonAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
                return new RecyclerView.ViewHolder(view) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }

            @Override
            public int getItemCount() { return count; }
        };
    }

    public void show() { mRecyclerView.setAdapter(mSkeletonAdapter); }

    @Override
    public void hide() {
        // Nothing happens once another adapter has replaced the placeholder; the library sets the
        // real adapter back regardless.
        if (mRecyclerView.getAdapter() == mSkeletonAdapter) mRecyclerView.setAdapter(mActualAdapter);
    }

    public static class Builder {
        private final RecyclerView mRecyclerView;
        private RecyclerView.Adapter<?> mActualAdapter;
        private int mCount = 10;
        private int mLayout;

        Builder(RecyclerView recyclerView) { mRecyclerView = recyclerView; }

        public Builder adapter(RecyclerView.Adapter<?> adapter) { mActualAdapter = adapter; return this; }

        /** The shimmer effect is not drawn by this stand-in. */
        public Builder shimmer(boolean shimmer) { return this; }

        public Builder count(int count) { mCount = count; return this; }

        public Builder load(int layoutResId) { mLayout = layoutResId; return this; }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
