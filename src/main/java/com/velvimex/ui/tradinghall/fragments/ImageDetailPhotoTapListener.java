/*
 * Handles a tap on a photo in ImageDetailFragment. If the fragment's attacher reports a scaled
 * state, the tap goes to the attacher's default double-tap handling; otherwise the picture pager
 * is hidden and the host activity's title is refreshed.
 */
package com.velvimex.ui.tradinghall.fragments;

import android.view.View;

import com.velvimex.ui.basecomponents.view.photoview.PhotoViewAttacher;
import com.velvimex.ui.tradinghall.activitys.CarPictureDetailesActivity;
import com.velvimex.ui.tradinghall.adapters.CarPagePictureAdapter;

/**
 * @describe 图片点击事件
 */
class ImageDetailPhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener {

    final ImageDetailFragment imageDetailFragment;

    ImageDetailPhotoTapListener(ImageDetailFragment imageDetailFragment) {
        this.imageDetailFragment = imageDetailFragment;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        if (imageDetailFragment.mAttacher.isScale()) {
            imageDetailFragment.mAttacher.defaultOnDoubleTap();
        } else {
            CarPagePictureAdapter.hideViewPager();
            // getActivity returns null once the fragment is detached; the cast expects a
            // CarPictureDetailesActivity host.
            if (imageDetailFragment.getActivity() != null) {
                ((CarPictureDetailesActivity) imageDetailFragment.getActivity()).setCarTitle();
            }
        }
    }
}
