// Stands in for Skeleton (com.ethanhua:skeleton, not served by a registry):
// while shown, the placeholder layout takes the view's place in its parent (same position and size);
// hide() puts the view back. No shimmer is drawn.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

public class ViewSkeletonScreen implements SkeletonScreen {
    private final View mActualView;
    private final int mLayout;
    private final int mColor;
    private View mSkeletonView;

    private ViewSkeletonScreen(Builder builder) {
        mActualView = builder.mView;
        mLayout = builder.mSkeletonLayoutResID;
        mColor = builder.mColor;
    }

    @Override
    public void show() {
        if (mSkeletonView != null || !(mActualView.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) mActualView.getParent();
        mSkeletonView = LayoutInflater.from(mActualView.getContext()).inflate(mLayout, parent, false);
        if (mColor != 0) {
            mSkeletonView.setBackgroundColor(ContextCompat.getColor(mActualView.getContext(), mColor));
        }
        int index = parent.indexOfChild(mActualView);
        ViewGroup.LayoutParams params = mActualView.getLayoutParams();
        parent.removeViewAt(index);
        mSkeletonView.setId(mActualView.getId());
        parent.addView(mSkeletonView, index, params);
    }

    @Override
    public void hide() {
        if (mSkeletonView == null || !(mSkeletonView.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) mSkeletonView.getParent();
        int index = parent.indexOfChild(mSkeletonView);
        parent.removeViewAt(index);
        parent.addView(mActualView, index, mSkeletonView.getLayoutParams());
        mSkeletonView = null;
    }

    public static class Builder {
        private final View mView;
        private int mSkeletonLayoutResID;
        private int mColor;

        public Builder(View view) {
            mView = view;
        }

        public Builder load(int skeletonLayoutResID) {
            mSkeletonLayoutResID = skeletonLayoutResID;
            return this;
        }

        /** The placeholder colour (a colour resource). */
        public Builder color(int shimmerColor) {
            mColor = shimmerColor;
            return this;
        }

        /**
         * The flag is ignored in this stub, unlike the library, where it turns the shimmer
         * animation on or off.
         */
        public Builder shimmer(boolean shimmer) {
            return this;
        }

        /**
         * This and angle() drop their argument in this stub, while the library uses them as the
         * shimmer's sweep duration and angle.
         */
        public Builder duration(int shimmerDuration) {
            return this;
        }

        public Builder angle(int shimmerAngle) {
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
