/*
 * Shows the shared option's media list in a ViewPager, one picture per page, and lets the user
 * delete the current picture. Whatever is left is reported to the listener when the activity
 * finishes. mMedias is a working copy built from the option's list, so deletions never touch the
 * option's list itself. Across recreation, onSaveInstanceState stores the option-list indices of
 * the kept entries, and onCreate rebuilds the copy from them; this relies on the option's list
 * being unchanged in between.
 */
package com.lanvitor.android.sdk.media.ui.picker;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.lanvitor.android.sdk.media.R;
import com.lanvitor.android.sdk.media.SCPicker;
import com.lanvitor.android.sdk.media.core.PhoenixOption;
import com.lanvitor.android.sdk.media.core.listener.OnPickerListener;
import com.lanvitor.android.sdk.media.core.model.MediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture browser SCPicker opens (request type 3): the option's pictures one a page from its
 * current index, a delete button when deleting is enabled, and on leaving the pictures left go to
 * the option's listener.
 */
public class PictureBrowserActivity extends AppCompatActivity {
    /**
     * The list the adapter and the title read; deletions remove only from here, and this is what
     * finish reports.
     */
    private final List<MediaEntity> mMedias = new ArrayList<>();
    private OnPickerListener mListener;
    private ViewPager mPager;
    private TextView mTitle;
    /**
     * Set on the first finish, so the listener is told only once even if finish is called again.
     */
    private boolean mAnswered;
    private static final String KEY_KEPT = "picture_browser_kept";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phoenix_activity_picture_browser);
        PhoenixOption option = SCPicker.with();
        List<MediaEntity> all = option.getMediaList();
        ArrayList<Integer> kept = savedInstanceState == null ? null : savedInstanceState.getIntegerArrayList(KEY_KEPT);
        if (kept == null) {
            mMedias.addAll(all);
        } else {
            // Saved indices past the end of the current option list are dropped: kept [0, 2]
            // against a two-item list restores only item 0.
            for (int i : kept) {
                if (i < all.size()) {
                    mMedias.add(all.get(i));
                }
            }
        }
        mListener = option.getOnPickerListener();

        mTitle = findViewById(R.id.picture_browser_title);
        mPager = findViewById(R.id.picture_browser_pager);
        mPager.setAdapter(new BrowserAdapter());
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle();
            }
        });
        // An out-of-range index, such as -1 or the list size, falls back to the first page.
        int index = option.getCurrentIndex();
        mPager.setCurrentItem(index >= 0 && index < mMedias.size() ? index : 0, false);
        showTitle();

        findViewById(R.id.picture_browser_back).setOnClickListener(v -> finish());
        View delete = findViewById(R.id.picture_browser_delete);
        delete.setVisibility(option.isEnableDelete() ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(v -> deleteCurrent());
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        List<MediaEntity> all = SCPicker.with().getMediaList();
        ArrayList<Integer> kept = new ArrayList<>();
        int next = 0;
        // Walks both lists in step and matches by identity, which works because mMedias is an
        // ordered subsequence of the option list; with option [A, B, C] and kept [A, C], the saved
        // indices are [0, 2].
        for (int i = 0; i < all.size() && next < mMedias.size(); i++) {
            if (all.get(i) == mMedias.get(next)) {
                kept.add(i);
                next++;
            }
        }
        outState.putIntegerArrayList(KEY_KEPT, kept);
    }

    private void showTitle() {
        // Pages are counted from 1 for display, so the first of three pictures shows "1/3".
        mTitle.setText(mMedias.isEmpty() ? "0/0" : (mPager.getCurrentItem() + 1) + "/" + mMedias.size());
    }

    private void deleteCurrent() {
        if (mMedias.isEmpty()) {
            return;
        }
        int position = mPager.getCurrentItem();
        // Removing the last picture ends the browser, and finish then reports an empty list.
        mMedias.remove(position);
        if (mMedias.isEmpty()) {
            finish();
            return;
        }
        // A fresh adapter rebuilds every page, so the removed picture's view does not linger; min
        // keeps the position in range, so deleting position 2 of three moves to position 1.
        mPager.setAdapter(new BrowserAdapter());
        mPager.setCurrentItem(Math.min(position, mMedias.size() - 1), false);
        showTitle();
    }

    @Override
    public void finish() {
        // Back, the delete path and any other finish all go through here; only the first call
        // reports, but super.finish runs every time.
        if (!mAnswered) {
            mAnswered = true;
            if (mListener != null) {
                mListener.onPickSuccess(new ArrayList<>(mMedias));
            }
        }
        super.finish();
        // No enter animation is used, only the phoenix exit animation.
        overridePendingTransition(0, R.anim.phoenix_activity_out);
    }

    private class BrowserAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mMedias.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(image).load(mMedias.get(position).getFinalPath()).into(image);
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the ViewPager treat every existing page as gone and recreate it,
            // so a page never shows the picture that was deleted.
            return POSITION_NONE;
        }
    }
}
