package com.velvimex.ui.basecomponents.view.photoview;

import android.widget.ImageView;

/**
 * The zoom handler of the photo pages: the library's attacher, plus whether the photo is zoomed
 * and the reset to its unzoomed size that a tap on a zoomed photo asks for.
 */
public class PhotoViewAttacher extends uk.co.senab.photoview.PhotoViewAttacher {

    public PhotoViewAttacher(ImageView imageView) {
        super(imageView);
    }

    /** True while the photo is shown larger than its smallest size. */
    public boolean isScale() {
        return getScale() > getMinimumScale();
    }

    /** Back to the smallest size, animated, as a double tap on a zoomed photo does. */
    public void defaultOnDoubleTap() {
        setScale(getMinimumScale(), true);
    }
}
