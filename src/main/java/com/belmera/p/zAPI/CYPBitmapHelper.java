/*
 * Configuration calls return the same instance so they can be chained before display. The view's
 * tag under cyp_bitmap_uri links each request to its view: display sets it first, a background
 * thread runs load, and the result is posted back through MAIN, where it is applied only if the
 * tag still holds the same uri.
 */
package com.belmera.p.zAPI;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.belmera.p.zAPI.bitmap.core.BitmapDisplayConfig;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Shows images from the network in views: the loading image first, then the loaded bitmap (in
 * an ImageView as its image, in other views as background), or the fail image. Loading runs on
 * a background thread; a view asked for another url meanwhile keeps the later one.
 */
public class CYPBitmapHelper {

    /**
     * Results are applied through this main-looper handler because views may only be changed on
     * the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    /**
     * A value of 0 means no image; each use checks for 0 before showing it.
     */
    private int loadingImage;
    private int loadfailImage;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    private CYPBitmapHelper(Context context) {
        // Keeps the application context, so a helper that lives longer than a screen does not hold
        // on to that screen's activity.
        this.context = context.getApplicationContext();
    }

    public static CYPBitmapHelper create(Context context) {
        return new CYPBitmapHelper(context);
    }

    /** The disk cache path is not used: images are loaded each time. */
    public static CYPBitmapHelper create(Context context, String diskCachePath) {
        return new CYPBitmapHelper(context);
    }

    /** Images are not cached on disk, so the format to store them in is only remembered. */
    public CYPBitmapHelper configCompressFormat(Bitmap.CompressFormat format) {
        compressFormat = format;
        return this;
    }

    public CYPBitmapHelper configLoadingImage(int resId) {
        loadingImage = resId;
        return this;
    }

    public CYPBitmapHelper configLoadfailImage(int resId) {
        loadfailImage = resId;
        return this;
    }

    public void display(View view, String uri) {
        display(view, uri, 0, 0);
    }

    public void display(View view, String uri, BitmapDisplayConfig config) {
        // A null config gives 0 x 0, which load takes to mean the decoded size is kept.
        display(view, uri, config == null ? 0 : config.getBitmapWidth(), config == null ? 0 : config.getBitmapHeight());
    }

    public void display(final View view, final String uri, final int width, final int height) {
        if (view == null) {
            return;
        }
        // The tag is set before any work starts, so a later display call on the same view
        // overwrites it and makes this request's result stale.
        view.setTag(com.velvimex.ui.R.id.cyp_bitmap_uri, uri);
        if (loadingImage != 0) {
            showRes(view, loadingImage);
        }
        // No thread is started for a null or empty uri; the fail image replaces the loading image
        // if one is configured, otherwise the loading image stays.
        if (uri == null || uri.length() == 0) {
            if (loadfailImage != 0) {
                showRes(view, loadfailImage);
            }
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // load returns null on any error, and that null selects the fail-image branch
                // below.
                Bitmap bitmap = load(uri, width, height);
                final Bitmap shown = bitmap;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        // For example, display(v, "a") then display(v, "b"): if "a" finishes last,
                        // the tag reads "b" and its bitmap is dropped. uri cannot be null here
                        // because of the earlier return.
                        if (!uri.equals(view.getTag(com.velvimex.ui.R.id.cyp_bitmap_uri))) {
                            return;
                        }
                        if (shown != null) {
                            if (view instanceof ImageView) {
                                ((ImageView) view).setImageBitmap(shown);
                            } else {
                                // The application's resources give the drawable the screen
                                // density.
                                view.setBackground(new android.graphics.drawable.BitmapDrawable(context.getResources(), shown));
                            }
                        } else if (loadfailImage != 0) {
                            showRes(view, loadfailImage);
                        }
                    }
                });
            }
        }, "CYPBitmapHelper").start();
    }

    /**
     * Uses the same ImageView-or-background split as the loaded-bitmap branch.
     */
    private static void showRes(View view, int resId) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(resId);
        } else {
            view.setBackgroundResource(resId);
        }
    }

    private static Bitmap load(String uri, int width, int height) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(uri).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            InputStream in = null;
            try {
                in = conn.getInputStream();
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // Scales only when both sizes are positive, to exactly that size: 800x600 with
                // 200x200 becomes 200x200, while 200x0 keeps 800x600.
                if (bitmap != null && width > 0 && height > 0) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                }
                return bitmap;
            } finally {
                if (in != null) {
                    in.close();
                }
                conn.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
