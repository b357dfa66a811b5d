// Stands in for Skeleton (com.ethanhua:skeleton, not served by a registry):
// while shown, the list shows count rows of the placeholder layout in the placeholder colour instead of its
// own adapter; hide() gives the list its adapter back. No shimmer is drawn.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike the library, this stub does not tint a shimmer with the colour set by color(); it paints
 * that colour as the background of each inflated placeholder row, and colour 0 leaves the row's
 * own background.
 */
public class RecyclerViewSkeletonScreen implements SkeletonScreen {
    private final RecyclerView mRecyclerView;
    private final RecyclerView.Adapter mActualAdapter;
    private final RecyclerView.Adapter mSkeletonAdapter;
    private final boolean mFrozen;

    private RecyclerViewSkeletonScreen(Builder builder) {
        mRecyclerView = builder.mRecyclerView;
        mActualAdapter = builder.mActualAdapter;
        mFrozen = builder.mFrozen;
        mSkeletonAdapter = new Rows(builder.mItemResID, builder.mItemCount,
                builder.mColor == 0 ? 0 : ContextCompat.getColor(mRecyclerView.getContext(), builder.mColor));
    }

    @Override
    public void show() {
        mRecyclerView.setAdapter(mSkeletonAdapter);
        if (mFrozen) {
            mRecyclerView.setLayoutFrozen(true);
        }
    }

    @Override
    public void hide() {
        if (mRecyclerView.isLayoutFrozen()) {
            mRecyclerView.setLayoutFrozen(false);
        }
        mRecyclerView.setAdapter(mActualAdapter);
    }

    private static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int mLayout;
        private final int mCount;
        private final int mColor;

        Rows(int layout, int count, int color) {
            mLayout = layout;
            mCount = count;
            mColor = color;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(mLayout, parent, false);
            if (mColor != 0) {
                row.setBackgroundColor(mColor);
            }
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return mCount;
        }
    }

    public static class Builder {
        private final RecyclerView mRecyclerView;
        private RecyclerView.Adapter mActualAdapter;
        private int mItemCount = 10;
        private int mItemResID;
        private int mColor;
        private boolean mFrozen = true;

        public Builder(RecyclerView recyclerView) {
            mRecyclerView = recyclerView;
            mActualAdapter = recyclerView.getAdapter();
        }

        /** The list's own adapter, given back on hide(). */
        public Builder adapter(RecyclerView.Adapter adapter) {
            mActualAdapter = adapter;
            return this;
        }

        public Builder count(int itemCount) {
            mItemCount = itemCount;
            return this;
        }

        /** The layout of one placeholder row. */
        public Builder load(int skeletonLayoutResID) {
            mItemResID = skeletonLayoutResID;
            return this;
        }

        /**
         * shimmer, angle and duration ignore their arguments and only return this builder, while
         * in the library they set up the shimmer animation, which is on by default there and is
         * never drawn here.
         */
        public Builder shimmer(boolean shimmer) {
            return this;
        }

        /** The placeholder colour (a colour resource). */
        public Builder color(int shimmerColor) {
            mColor = shimmerColor;
            return this;
        }

        public Builder angle(int shimmerAngle) {
            return this;
        }

        public Builder duration(int shimmerDuration) {
            return this;
        }

        /** Whether the list ignores touches while the placeholder shows. */
        public Builder frozen(boolean frozen) {
            mFrozen = frozen;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
